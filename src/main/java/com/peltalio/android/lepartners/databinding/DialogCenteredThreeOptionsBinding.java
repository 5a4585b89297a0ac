/*
 * Binds the dialog_centered_three_options layout to typed fields for a title, a description and
 * three buttons under a LinearLayout root. Both inflate overloads hand the inflated root to bind.
 * bind looks up the five ids in alphabetical order of id name and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

/**
 * View binding for dialog_centered_three_options: a title, a description and three buttons.
 */
public final class DialogCenteredThreeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This button is checked first, even though its name marks it as the last option. When several
   * ids are missing, bottom_item is the one the error names.
   */
  @NonNull
  public final Button bottomItem;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button firstItem;

  @NonNull
  public final Button secondItem;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind with all five views already
   * checked for null.
   */
  private DialogCenteredThreeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomItem, @NonNull TextView description, @NonNull Button firstItem,
      @NonNull Button secondItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.description = description;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenteredThreeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenteredThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_centered_three_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only at the return. A root of another type therefore throws
   * ClassCastException after all five lookups have succeeded.
   */
  @NonNull
  public static DialogCenteredThreeOptionsBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_item;
      Button bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A view under this id that is not a Button throws ClassCastException at this assignment,
      // before the null check runs.
      id = R.id.first_item;
      Button firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      Button secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCenteredThreeOptionsBinding((LinearLayout) rootView, bottomItem, description,
          firstItem, secondItem, title);
    }
    // For example, with first_item and title both absent, the break comes at first_item, so the
    // message names first_item and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
