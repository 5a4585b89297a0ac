/*
 * Gives typed access to the seven child views of the fragment_generic_check_box_selection layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id
 * under the given root and throws if any one is absent, so a returned instance always holds every
 * view. The fields are final and set once, so they describe the tree as it stood when bind ran.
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
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

/**
 * The constructor is private, so the static bind method is the only way to get an instance.
 */
public final class FragmentGenericCheckBoxSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton apply;

  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGenericCheckBoxSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton apply, @NonNull CustomEditText input,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectAll,
      @NonNull StateLayout stateLayout, @NonNull TextView subTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.input = input;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.stateLayout = stateLayout;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentGenericCheckBoxSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericCheckBoxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the next step so that
    // inflate returns the layout root itself, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_generic_check_box_selection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericCheckBoxSelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this labelled block with id still naming the view that was not found. Lookups
    // run in a fixed order starting at apply, so when several views are missing the first one in
    // that order is reported.
    missingId: {
      id = R.id.apply;
      LoadingButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.input;
      CustomEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException even after every child lookup has succeeded.
      return new FragmentGenericCheckBoxSelectionBinding((LinearLayout) rootView, apply, input,
          recyclerView, selectAll, stateLayout, subTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
