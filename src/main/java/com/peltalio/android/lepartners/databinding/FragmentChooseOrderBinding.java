/*
 * Typed handle for the choose-order layout, whose root is itself a LinearLayout; there are no
 * child lookups, so bind only checks for null and casts.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

public final class FragmentChooseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout recyclerView;

  private FragmentChooseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOrderBinding bind(@NonNull View rootView) {
    // A null input fails with a message naming the parameter; a root that is not a LinearLayout
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout recyclerView = (LinearLayout) rootView;

    return new FragmentChooseOrderBinding((LinearLayout) rootView, recyclerView);
  }
}
