/*
 * View binding for the collecting-order row, whose FrameLayout root holds three FrameLayout
 * containers found by id. inflate builds the view and then calls bind, which checks every required
 * child before building the binding. parentLayout is the root itself rather than a child.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class AdapterOrderCollectingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout orderFragment1;

  @NonNull
  public final FrameLayout orderFragment2;

  @NonNull
  public final FrameLayout orderFragment3;

  /**
   * parentLayout holds the same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final FrameLayout parentLayout;

  private AdapterOrderCollectingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout orderFragment1, @NonNull FrameLayout orderFragment2,
      @NonNull FrameLayout orderFragment3, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.orderFragment1 = orderFragment1;
    this.orderFragment2 = orderFragment2;
    this.orderFragment3 = orderFragment3;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderCollectingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderCollectingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the parent still supplies layout params,
    // then added separately only when requested.
    View root = inflater.inflate(R.layout.adapter_order_collecting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderCollectingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // child, and the exception below names it.
    missingId: {
      id = R.id.order_fragment_1;
      FrameLayout orderFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (orderFragment1 == null) {
        break missingId;
      }

      id = R.id.order_fragment_2;
      FrameLayout orderFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (orderFragment2 == null) {
        break missingId;
      }

      id = R.id.order_fragment_3;
      FrameLayout orderFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (orderFragment3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AdapterOrderCollectingItemBinding((FrameLayout) rootView, orderFragment1,
          orderFragment2, orderFragment3, parentLayout);
    }
    // The id is turned into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
