/*
 * View binding for the header pager row; its only exposed view is the ConstraintLayout root, with
 * no child lookups.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

public final class AdapterOrderHeaderPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterOrderHeaderPagerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderHeaderPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderHeaderPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while attaching is done
    // by addView only when asked.
    View root = inflater.inflate(R.layout.adapter_order_header_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderHeaderPagerItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new AdapterOrderHeaderPagerItemBinding((ConstraintLayout) rootView);
  }
}
