/*
 * Gives typed access to the adapter_partially_warning_item layout, whose root is a single
 * TextView. inflate builds that view, adds it to a parent if asked, and hands it to bind, which
 * wraps it.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

/**
 * A view binding class for the layout {@code adapter_partially_warning_item.xml}.
 */
public final class AdapterPartiallyWarningItemBinding implements ViewBinding {
  /**
   * The root is the layout's only view, so no child fields are needed.
   */
  @NonNull
  private final TextView rootView;

  private AdapterPartiallyWarningItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartiallyWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartiallyWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the view is added
    // separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_partially_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartiallyWarningItemBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming the parameter, despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new AdapterPartiallyWarningItemBinding((TextView) rootView);
  }
}
