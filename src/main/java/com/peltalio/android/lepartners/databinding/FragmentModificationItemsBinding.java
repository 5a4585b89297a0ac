/*
 * Gives typed access to the fragment_modification_items layout, whose root is itself a StateLayout
 * holding a refresh container and a list. inflate creates the layout and hands it to bind. bind
 * looks up the two children by ID and throws with the missing resource name if either is absent.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentModificationItemsBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentModificationItemsBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_modification_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModificationItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out reports the child that was not found.
    missingId: {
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

      // The root is the state layout, so stateLayout and getRoot return the same object and no
      // lookup is needed. A root of any other type fails this cast.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentModificationItemsBinding((StateLayout) rootView, recyclerView, refresher,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
