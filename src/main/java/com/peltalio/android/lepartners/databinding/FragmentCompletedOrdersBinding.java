/*
 * Typed handle for the completed-orders layout: a FrameLayout root holding one RecyclerView, which
 * bind finds by ID.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class FragmentCompletedOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller.
   */
  private FragmentCompletedOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // The root keeps no layout params from a parent and is not attached to any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent if requested; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_completed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedOrdersBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means recycler_view is missing, and the exception
    // names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCompletedOrdersBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
