/*
 * Gives typed access to the four TextViews of the fragment_generic_three_choice layout under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind fetches
 * each child by id and, if one is absent, throws with that view's resource name.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class FragmentGenericThreeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomItem;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView secondItem;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only non-null views.
   */
  private FragmentGenericThreeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomItem, @NonNull TextView firstItem, @NonNull TextView secondItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericThreeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericThreeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_generic_three_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericThreeChoiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order bottom_item, first_item, second_item, title; a break carries the
    // current id to the exception below.
    missingId: {
      id = R.id.bottom_item;
      TextView bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.first_item;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      TextView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new FragmentGenericThreeChoiceBinding((LinearLayout) rootView, bottomItem, firstItem,
          secondItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
