/*
 * Typed handle for the collecting-order layout, which holds the action button, its container and a
 * ViewPager2 under a ConstraintLayout root. inflate inflates the layout and passes it to bind,
 * which looks up each child by ID and throws if any is absent.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

public final class FragmentCollectingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton action;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind constructs it, once all three views are found.
   */
  private FragmentCollectingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton action, @NonNull FrameLayout actionLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.action = action;
    this.actionLayout = actionLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always gets the layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collecting_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectingOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, action_layout, view_pager. id holds the one being searched,
    // so after a break it names the first missing view.
    missingId: {
      id = R.id.action;
      LoadingButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCollectingOrderBinding((ConstraintLayout) rootView, action, actionLayout,
          viewPager);
    }
    // Builds the message from the resource name of the first missing ID, so the failure points at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
