/*
 * Wraps an inflated fragment_accept_order layout and hands out typed references to its three
 * required children. Both inflate overloads end in bind. bind looks up each child by id beneath
 * the root and stops at the first one that is absent, reporting it by resource name. Otherwise
 * bind passes the views to the private constructor, which stores them in final fields once.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

/**
 * View binding for fragment_accept_order: the order list above the decline and accept buttons.
 */
public final class FragmentAcceptOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton acceptOrder;

  @NonNull
  public final Button negativeAction;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAcceptOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton acceptOrder, @NonNull Button negativeAction,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.acceptOrder = acceptOrder;
    this.negativeAction = negativeAction;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptOrderBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    missingId: {
      id = R.id.accept_order;
      // findChildViewById searches only the root's descendants, so a matching id elsewhere in the
      // window is not found.
      LoadingButton acceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.negative_action;
      Button negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when all three children were found.
      return new FragmentAcceptOrderBinding((LinearLayout) rootView, acceptOrder, negativeAction,
          recyclerView);
    }
    // Example: if negative_action is absent, id holds R.id.negative_action, and the message ends
    // with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
