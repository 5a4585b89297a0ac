/*
 * Maps an inflated fragment_deli_relationship_items_selection layout onto typed fields for its
 * apply and cancel texts, the item list and the state layout. Both inflate overloads feed the new
 * root to bind. bind resolves the four children by id in a fixed order beneath the root and throws
 * naming the first absent id. Otherwise it builds the binding with the root cast to LinearLayout.
 * Each field is final, so the view references are fixed once bind returns.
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
 * View binding for fragment_deli_relationship_items_selection: the item list and the cancel and
 * apply actions.
 */
public final class FragmentDeliRelationshipItemsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentDeliRelationshipItemsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apply, @NonNull TextView cancel, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliRelationshipItemsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes from the XML are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliRelationshipItemsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deli_relationship_items_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliRelationshipItemsSelectionBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    missingId: {
      id = R.id.apply;
      // apply and cancel are typed as TextView, so any class extending TextView under these ids is
      // accepted. Another class fails with ClassCastException at the assignment.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // StateLayout is the app's own widget. It is found the same way and must be a descendant of
      // the root, not the root itself.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view. The root cast still throws
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentDeliRelationshipItemsSelectionBinding((LinearLayout) rootView, apply,
          cancel, recyclerView, stateLayout);
    }
    // Example: a layout with apply and cancel but no recycler_view breaks with id equal to
    // R.id.recycler_view. The exception then names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
