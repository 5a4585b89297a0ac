/*
 * Typed handle for the catalog layout. inflate inflates R.layout.fragment_catalog, and bind looks
 * up each required child view by ID and fails as soon as one is absent. The returned object only
 * holds references; getRoot gives the LinearLayout to hand to a fragment or parent. The products
 * field and the root are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ConstraintLayout layoutForSearchAndIcon;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout products;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView stores;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout typeTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentCatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout appBarLayout, @NonNull ImageView filter,
      @NonNull ConstraintLayout layoutForSearchAndIcon, @NonNull LinearLayout products,
      @NonNull ImageView scan, @NonNull CustomEditText search, @NonNull LinearLayout searchLayout,
      @NonNull ImageView stores, @NonNull TextView title, @NonNull TabLayout typeTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.add = add;
    this.appBarLayout = appBarLayout;
    this.filter = filter;
    this.layoutForSearchAndIcon = layoutForSearchAndIcon;
    this.products = products;
    this.scan = scan;
    this.search = search;
    this.searchLayout = searchLayout;
    this.stores = stores;
    this.title = title;
    this.typeTab = typeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root itself, so bind receives the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first missing view breaks out of this
    // block with id still naming it, and no later views are checked.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.layoutForSearchAndIcon;
      ConstraintLayout layoutForSearchAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSearchAndIcon == null) {
        break missingId;
      }

      // Not looked up, because the root view itself serves as products.
      LinearLayout products = (LinearLayout) rootView;

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stores;
      ImageView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_tab;
      TabLayout typeTab = ViewBindings.findChildViewById(rootView, id);
      if (typeTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new FragmentCatalogBinding((LinearLayout) rootView, add, appBarLayout, filter,
          layoutForSearchAndIcon, products, scan, search, searchLayout, stores, title, typeTab,
          viewPager);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message; when
    // scan is absent, for example, the message ends with the package name followed by :id/scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
