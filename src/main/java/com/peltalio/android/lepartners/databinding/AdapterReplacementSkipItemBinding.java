/*
 * Holds the views of a replacement skip row: a LoadingButton named skip and a LinearLayout named
 * skipLayout, found inside a FrameLayout root. inflate builds the view tree from the layout and
 * then calls bind, which looks up each required view by id and fails with a NullPointerException
 * that names the first missing one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

public final class AdapterReplacementSkipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton skip;

  @NonNull
  public final LinearLayout skipLayout;

  private AdapterReplacementSkipItemBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton skip, @NonNull LinearLayout skipLayout) {
    this.rootView = rootView;
    this.skip = skip;
    this.skipLayout = skipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplacementSkipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplacementSkipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the inflated FrameLayout; when
    // asked, the view is then added to the parent by hand.
    View root = inflater.inflate(R.layout.adapter_replacement_skip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplacementSkipItemBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Every lookup stores its id in id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.skip;
      LoadingButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a FrameLayout fails here with
      // a ClassCastException.
      return new AdapterReplacementSkipItemBinding((FrameLayout) rootView, skip, skipLayout);
    }
    // Turns the numeric id into its resource name, so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
