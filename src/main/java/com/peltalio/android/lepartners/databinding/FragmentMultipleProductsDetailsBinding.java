/*
 * Holds typed references to the views of the fragment_multiple_products_details layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up three children
 * by id, treats the CoordinatorLayout root as parentLayout, and throws naming the first missing id
 * before anything is constructed.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentMultipleProductsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView orderInfoViewPager;

  /**
   * The same object as the private root returned by getRoot; bind fills it by casting rather than
   * by lookup.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMultipleProductsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView orderInfoViewPager, @NonNull CoordinatorLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderInfoViewPager = orderInfoViewPager;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleProductsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleProductsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind gets the layout root, not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multiple_products_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleProductsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order order_info_view_pager, recycler_view, toolbar; the first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.order_info_view_pager;
      RecyclerView orderInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoViewPager == null) {
        break missingId;
      }

      // A search of the root's children cannot return the root, so it is cast instead; a root that
      // is not a CoordinatorLayout throws ClassCastException before recycler_view is checked.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMultipleProductsDetailsBinding((CoordinatorLayout) rootView,
          orderInfoViewPager, parentLayout, recyclerView, toolbar);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
