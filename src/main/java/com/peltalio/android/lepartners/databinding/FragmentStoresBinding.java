/*
 * Binds the fragment_stores layout by resolving five child views: the log out text, the store
 * RecyclerView, the SwipeRefreshLayout, the CustomEditText search field and the StateLayout. Every
 * inflation passes through bind, which checks each id in turn and builds the holder only when
 * every view exists. The first absent view ends the lookup with a NullPointerException naming its
 * resource. The fields are final and public, and getRoot exposes the root as a LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

/**
 * View binding for fragment_stores: the log out action, the search field and the pull-to-refresh
 * store list.
 */
public final class FragmentStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Each argument is stored as given; bind is the only caller and has already rejected nulls.
   */
  private FragmentStoresBinding(@NonNull LinearLayout rootView, @NonNull TextView logOut,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
      @NonNull CustomEditText search, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.logOut = logOut;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.search = search;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, with both log_out
      // and search missing, id still holds log_out when the break runs.
      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each lookup searches below rootView by id alone, so if an id occurred twice in the layout,
      // the first match found would be the one bound.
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
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The LinearLayout cast requires the
      // layout's root to be of that type.
      return new FragmentStoresBinding((LinearLayout) rootView, logOut, recyclerView, refresher,
          search, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
