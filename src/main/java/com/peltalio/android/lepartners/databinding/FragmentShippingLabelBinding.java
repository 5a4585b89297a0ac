/*
 * Wraps an inflated fragment_shipping_label tree in a holder with direct references to its list,
 * its shipping and total texts and its state layout. Both inflate overloads lead into bind. bind
 * looks up every child once and either returns a fully filled instance or throws, so a holder
 * never has a null field. Callers keep the binding and read its public fields instead of looking
 * views up again, and getRoot returns the LinearLayout a fragment would use as its view.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

/**
 * View binding for fragment_shipping_label: the parcel list and the shipping and total prices.
 */
public final class FragmentShippingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView total;

  /**
   * Private so that only bind can create an instance, after it has checked each view; the fields
   * are final and set once here.
   */
  private FragmentShippingLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView shipping,
      @NonNull StateLayout stateLayout, @NonNull TextView total) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shipping = shipping;
    this.stateLayout = stateLayout;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params; whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingLabelBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // The views are checked in a fixed order: recycler_view, shipping, state_layout, total. If
    // both shipping and total were absent, the message would name shipping.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new FragmentShippingLabelBinding((LinearLayout) rootView, recyclerView, shipping,
          stateLayout, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
