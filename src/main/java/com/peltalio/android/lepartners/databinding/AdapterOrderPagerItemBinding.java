/*
 * Holds only the root FrameLayout of the order pager item layout; it exposes no child views.
 * inflate always inflates without attaching and then adds the root to the parent itself when
 * asked, and bind wraps an existing view.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

import java.util.Objects;

public final class AdapterOrderPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterOrderPagerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against a container, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means that attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_order_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderPagerItemBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException whose message is "rootView"; a non-FrameLayout
    // view then fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new AdapterOrderPagerItemBinding((FrameLayout) rootView);
  }
}
