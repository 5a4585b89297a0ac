package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

/**
 * View binding for activity_add_modification. The root FrameLayout, which holds the add-
 * modification nav host, is also exposed as parentLayout.
 */
public final class ActivityAddModificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  private ActivityAddModificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout parentLayout = (FrameLayout) rootView;

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityAddModificationBinding((FrameLayout) rootView, parentLayout);
  }
}
