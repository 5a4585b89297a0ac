/*
 * Holds direct references to the views of the fragment_add_product_on_order layout. inflate loads
 * the layout and hands the root to bind, which looks up nine required child views by id in a fixed
 * order. The first view it cannot find stops the lookup with a NullPointerException that names
 * that view's resource. The root itself must be a LinearLayout, since bind casts it to one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentAddProductOnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LoadingButton add;

  @NonNull
  public final LoadingButton gift;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private FragmentAddProductOnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LoadingButton add, @NonNull LoadingButton gift,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scan, @NonNull CustomEditText search,
      @NonNull LinearLayout searchLayout, @NonNull StateLayout stateLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.add = add;
    this.gift = gift;
    this.recyclerView = recyclerView;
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
  public static FragmentAddProductOnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductOnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_product_on_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductOnOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that failed, so one
    // error path serves every view. For example, if scan is absent, action_layout through
    // recycler_view are found, id is set to R.id.scan, and the error names scan's resource.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.add;
      LoadingButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.gift;
      LoadingButton gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.search_layout;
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAddProductOnOrderBinding((LinearLayout) rootView, actionLayout, add, gift,
          recyclerView, scan, search, searchLayout, stateLayout, toolbar);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the message name the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
