/*
 * Holds direct references to the five required child views of the preparation-time layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a binding with every field set or throws, naming the first id it
 * could not find. Beyond these final references it keeps no state.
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
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentPreparationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentPreparationTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull TextView cancel, @NonNull CustomEditText input, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.input = input;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, then adds the view by hand only when
    // asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_preparation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparationTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labelled block leaves id
    // at the first view not found. The lookups run in this order: apply, cancel, input,
    // recycler_view, state_layout.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentPreparationTimeBinding((LinearLayout) rootView, apply, cancel, input,
          recyclerView, stateLayout);
    }
    // Reached only through a break. The resource name of the missing id becomes the
    // NullPointerException message; for example, if input is absent, the message ends with input's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
