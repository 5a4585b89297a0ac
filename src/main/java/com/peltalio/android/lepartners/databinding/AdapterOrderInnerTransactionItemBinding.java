/*
 * Holds typed references to the ten child views of the inner-transaction item layout, plus its
 * ConstraintLayout root. inflate builds the view tree from
 * R.layout.adapter_order_inner_transaction_item and passes its root to bind. bind looks up each
 * child by id and throws if any is absent. Callers then read the public fields and hand getRoot()
 * to whatever container shows the item.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

/**
 * The constructor is private, so an instance can only come from bind, which returns only after
 * every lookup has succeeded; every field is therefore non-null once an object exists.
 */
public final class AdapterOrderInnerTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final ConstraintLayout transactionInfoLayout;

  private AdapterOrderInnerTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull Barrier barrier, @NonNull ImageView copy,
      @NonNull View divider, @NonNull ImageView icon, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout refundLayout, @NonNull TextView title, @NonNull TextView transactionId,
      @NonNull ConstraintLayout transactionInfoLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.barrier = barrier;
    this.copy = copy;
    this.divider = divider;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.refundLayout = refundLayout;
    this.title = title;
    this.transactionId = transactionId;
    this.transactionInfoLayout = transactionInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderInnerTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container; the caller sets layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderInnerTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. Attaching here would
    // make LayoutInflater return the parent, but bind needs the item's own root.
    View root = inflater.inflate(R.layout.adapter_order_inner_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderInnerTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // This is a labelled block. Each failed lookup breaks past the return, so execution falls to
    // the throw with id still holding the view that failed. Lookups run in a fixed order and stop
    // at the first gap: if both copy and title are absent, the message names only copy.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_info_layout;
      ConstraintLayout transactionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, which getRoot then
      // returns with that type.
      return new AdapterOrderInnerTransactionItemBinding((ConstraintLayout) rootView, amount,
          barrier, copy, divider, icon, infoLayout, refundLayout, title, transactionId,
          transactionInfoLayout);
    }
    // getResourceName expands the int id to its package:type/entry form, so the message carries a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
