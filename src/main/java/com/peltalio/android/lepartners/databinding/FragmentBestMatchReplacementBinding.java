/*
 * Binds the best-match replacement screen through plain view binding, with no variables or
 * observers. inflate inflates the layout, adds it to the parent when asked and hands it to bind.
 * bind looks up each required child by id, wraps the replacement_product view in its own
 * AdapterCompletedProductItemBinding, and then builds the instance. The first lookup that fails
 * leaves a labelled block and leads to a NullPointerException naming that id. The root view must
 * be a LinearLayout.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentBestMatchReplacementBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final ConstraintLayout layoutForSearchAndIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingButton replace;

  /**
   * A nested binding for the replacement_product view rather than the view itself; its own fields
   * reach that view's children.
   */
  @NonNull
  public final AdapterCompletedProductItemBinding replacementProduct;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentBestMatchReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addProduct, @NonNull ConstraintLayout layoutForSearchAndIcon,
      @NonNull RecyclerView recyclerView, @NonNull LoadingButton replace,
      @NonNull AdapterCompletedProductItemBinding replacementProduct, @NonNull ImageView scan,
      @NonNull CustomEditText search, @NonNull LinearLayout searchLayout,
      @NonNull StateLayout stateLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.layoutForSearchAndIcon = layoutForSearchAndIcon;
    this.recyclerView = recyclerView;
    this.replace = replace;
    this.replacementProduct = replacementProduct;
    this.scan = scan;
    this.search = search;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestMatchReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and any layout parameters from the layout's
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestMatchReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so the returned
    // binding wraps the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_best_match_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures in bind surface here as the same NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentBestMatchReplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The order of the checks decides which id is reported: if both add_product and scan are
    // missing, add_product is named, because the first break skips the rest.
    missingId: {
      id = R.id.add_product;
      ImageView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.layoutForSearchAndIcon;
      ConstraintLayout layoutForSearchAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSearchAndIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replace;
      LoadingButton replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replacement_product;
      // Looked up as a plain View and then bound with AdapterCompletedProductItemBinding.bind,
      // which can itself throw if that view's own children are missing.
      View replacementProduct = ViewBindings.findChildViewById(rootView, id);
      if (replacementProduct == null) {
        break missingId;
      }
      AdapterCompletedProductItemBinding binding_replacementProduct = AdapterCompletedProductItemBinding.bind(replacementProduct);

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

      // Casting rootView fails with a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentBestMatchReplacementBinding((LinearLayout) rootView, addProduct,
          layoutForSearchAndIcon, recyclerView, replace, binding_replacementProduct, scan, search,
          searchLayout, stateLayout, toolbar);
    }
    // getResourceName returns the full package:type/name form of the id recorded by the last
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
