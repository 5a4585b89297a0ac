/*
 * Holds typed references to the views of the fragment_order_details layout, including an included
 * layout wrapped in its own binding. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order, throws naming the first
 * missing one, and otherwise builds the binding. The included layout is found as a plain view and
 * then handed to AdapterSingleOrderInfoItemBinding.bind, and any failure there propagates out of
 * this bind.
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
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptOrder;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView declineOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding object built from the view with id user_info_layout, not a view itself.
   */
  @NonNull
  public final AdapterSingleOrderInfoItemBinding userInfoLayout;

  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptOrder, @NonNull LinearLayout actionLayout,
      @NonNull TextView declineOrder, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull Toolbar toolbar,
      @NonNull AdapterSingleOrderInfoItemBinding userInfoLayout) {
    this.rootView = rootView;
    this.acceptOrder = acceptOrder;
    this.actionLayout = actionLayout;
    this.declineOrder = declineOrder;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, and attaching happens
    // afterward. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is absent ends the block with id still set to it, so the message
    // names only that one.
    missingId: {
      id = R.id.accept_order;
      TextView acceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.decline_order;
      TextView declineOrder = ViewBindings.findChildViewById(rootView, id);
      if (declineOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      // Looked up as a plain View because only the nested binding below needs it.
      View userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }
      // Runs only after the lookup above succeeded; if the nested bind throws, its exception
      // leaves this method as is, not through the missingId path.
      AdapterSingleOrderInfoItemBinding binding_userInfoLayout = AdapterSingleOrderInfoItemBinding.bind(userInfoLayout);

      return new FragmentOrderDetailsBinding((LinearLayout) rootView, acceptOrder, actionLayout,
          declineOrder, recyclerView, stateLayout, toolbar, binding_userInfoLayout);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
