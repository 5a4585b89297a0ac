/*
 * Holds typed references to the views of the fragment_partially_print layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds print_selected,
 * recycler_view and toolbar in that order, throws naming the first one missing, and otherwise
 * builds the binding around the ConstraintLayout root.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentPartiallyPrintBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton printSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPartiallyPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton printSelected, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.printSelected = printSelected;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartiallyPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartiallyPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; the parent, if given, only supplies
    // layout params until the root is attached by hand. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_partially_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartiallyPrintBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it, so later views are not checked.
    missingId: {
      id = R.id.print_selected;
      LoadingButton printSelected = ViewBindings.findChildViewById(rootView, id);
      if (printSelected == null) {
        break missingId;
      }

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

      return new FragmentPartiallyPrintBinding((ConstraintLayout) rootView, printSelected,
          recyclerView, toolbar);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
