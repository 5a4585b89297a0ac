/*
 * Binds dialog_with_input to typed fields for one EditText and two buttons under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind finds the three
 * ids in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

/**
 * View binding for dialog_with_input: one number field and two buttons.
 */
public final class DialogWithInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The constructor is private, so callers get instances only through inflate or bind, where each
   * view has been checked.
   */
  private DialogWithInputBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.input = input;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithInputBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    missingId: {
      // A view under R.id.input that is not an EditText throws ClassCastException at this
      // assignment, before the null check.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // This line runs only when all three views were found; the root cast here throws if the root
      // is not a LinearLayout.
      return new DialogWithInputBinding((LinearLayout) rootView, input, negativeButton,
          positiveButton);
    }
    // For example, if negative_button is missing, input has already been found, id holds
    // R.id.negative_button, and positive_button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
