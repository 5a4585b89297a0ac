/*
 * Gives typed access to the seven child views of the fragment_generic_selection layout under a
 * LinearLayout root: four TextViews, a CustomEditText, a RecyclerView and a StateLayout. Callers
 * either inflate the layout or pass an existing root to bind. bind finds each child by id and
 * throws if any is missing, so every field of a returned instance is set.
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

public final class FragmentGenericSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTag;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentGenericSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTag, @NonNull TextView apply, @NonNull TextView cancel,
      @NonNull TextView dialogTitle, @NonNull CustomEditText input,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.apply = apply;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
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
  public static FragmentGenericSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generic_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break means the lookup just made returned null, and id still holds
    // that view's id. When several are missing, add_tag is checked first and is the one reported.
    missingId: {
      id = R.id.add_tag;
      TextView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.apply;
      // Here apply is typed TextView, so the view with this id in this layout must be a TextView
      // or a subclass, or the assignment throws ClassCastException.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // Binding a root that is not a LinearLayout fails at this cast with ClassCastException.
      return new FragmentGenericSelectionBinding((LinearLayout) rootView, addTag, apply, cancel,
          dialogTitle, input, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw int, goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
