/*
 * Gives typed access to the dialog_builder views: the ConstraintLayout root, stored twice as
 * rootView and constraintLayout, plus six children found by id. Both inflate overloads end in
 * bind, which casts the root first and then looks the children up in a fixed order. If a child is
 * absent, bind throws a NullPointerException naming the first id it could not find.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

/**
 * View binding for dialog_builder. The ConstraintLayout root is also exposed as constraintLayout
 * so a ConstraintSet can be applied to it.
 */
public final class DialogBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, so a change made through either one shows on the
   * other.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private DialogBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView description,
      @NonNull EditText input, @NonNull ImageView logo, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.input = input;
    this.logo = logo;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // Because the root is cast before any id is checked, a root of the wrong type fails at once,
    // before the first lookup.
    missingId: {
      // The root itself, not a lookup; a root of another type throws here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when several are missing; here
      // description is reported before input, logo and the rest.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Other layouts also use the id name input, but the search stays under this rootView, so
      // those views are never matched.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same view, cast a second time.
      return new DialogBuilderBinding((ConstraintLayout) rootView, constraintLayout, description,
          input, logo, negativeButton, positiveButton, title);
    }
    // For example, if title is the only missing view, the five earlier lookups succeed, id ends as
    // R.id.title, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
