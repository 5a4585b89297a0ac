/*
 * Holds typed references to the views of the fragment_orders layout, from the app bar controls to
 * the list, its refresher and the state layout. Either inflate overload inflates the layout and
 * hands its root to bind, which looks up all eleven child views by id in a fixed order. The first
 * lookup that returns null ends the search, and a NullPointerException names that id. Only when
 * every lookup succeeds is the private constructor called with the LinearLayout root, and the
 * final fields are set once.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final LoadingButton collectOrders;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final SwitchMaterial isMultipleCollecting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Typed as CustomEditText, so the layout must use that class for this id or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText search;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView stores;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every view has been found, so no field is ever null.
   */
  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull LoadingButton collectOrders,
      @NonNull ImageView filter, @NonNull SwitchMaterial isMultipleCollecting,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
      @NonNull CustomEditText search, @NonNull StateLayout stateLayout, @NonNull ImageView stores,
      @NonNull TabLayout tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collectOrders = collectOrders;
    this.filter = filter;
    this.isMultipleCollecting = isMultipleCollecting;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.search = search;
    this.stateLayout = stateLayout;
    this.stores = stores;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false keeps the returned view the layout root that bind expects. Attaching then happens by
    // hand, and a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the failing id after a break.
    int id;
    // Each step sets id first and then looks up the view; a null result breaks out at once, so
    // later ids are never checked. For example, if filter and tabs are both absent, only filter is
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // The result is cast to the declared type, and a view of another class throws
      // ClassCastException.
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collect_orders;
      LoadingButton collectOrders = ViewBindings.findChildViewById(rootView, id);
      if (collectOrders == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.is_multiple_collecting;
      SwitchMaterial isMultipleCollecting = ViewBindings.findChildViewById(rootView, id);
      if (isMultipleCollecting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // In this layout state_layout is a descendant, not the root, so it is found by lookup like
      // the others.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stores;
      ImageView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((LinearLayout) rootView, appBarLayout, collectOrders, filter,
          isMultipleCollecting, recyclerView, refresher, search, stateLayout, stores, tabs, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
