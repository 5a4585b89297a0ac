/*
 * Gives typed access to the cancel text, the decline button and the reason field of an inflated
 * fragment_decline_order layout. Every inflate path runs bind. bind finds each child by id beneath
 * the root and throws naming the first absent one. Otherwise it stores all three with the root
 * cast to LinearLayout.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

/**
 * View binding for fragment_decline_order.
 */
public final class FragmentDeclineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LoadingButton decline;

  @NonNull
  public final EditText reason;

  private FragmentDeclineOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LoadingButton decline, @NonNull EditText reason) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.decline = decline;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeclineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the root,
    // and the addView below does the adding. That call fails with NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_decline_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclineOrderBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names the first missing view. For
    // example, a layout without reason reports that id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.decline;
      LoadingButton decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the layout is not a
      // LinearLayout.
      return new FragmentDeclineOrderBinding((LinearLayout) rootView, cancel, decline, reason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
