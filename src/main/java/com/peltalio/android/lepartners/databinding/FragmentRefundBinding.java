/*
 * View binding for fragment_refund: inflate builds the layout, and bind looks up each required
 * view by id under the given root, failing fast when one is absent. Lookups run in a fixed order,
 * and a local id always holds the id of the latest lookup, so the error names the first missing
 * view. The payment method include is found as a plain View and then passed to its own binding
 * class. The resulting object holds final references to the views, the nested binding and the root
 * LinearLayout for as long as the caller keeps it.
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
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

/**
 * View binding for fragment_refund. The selected payment method is an include bound as
 * LayoutRefundPaymentMethodBinding; cardsLayout receives one row per transaction at runtime.
 */
public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final LoadingButton refund;

  @NonNull
  public final EditText refundAmount;

  @NonNull
  public final EditText refundReason;

  @NonNull
  public final LinearLayout selectCard;

  /**
   * Holds a nested binding object, not a view; its child views come from
   * LayoutRefundPaymentMethodBinding.bind on the included root.
   */
  @NonNull
  public final LayoutRefundPaymentMethodBinding selectedRefundPaymentMethod;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private FragmentRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull LinearLayout cardsLayout, @NonNull LoadingButton refund,
      @NonNull EditText refundAmount, @NonNull EditText refundReason,
      @NonNull LinearLayout selectCard,
      @NonNull LayoutRefundPaymentMethodBinding selectedRefundPaymentMethod,
      @NonNull TextView symbol, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardsLayout = cardsLayout;
    this.refund = refund;
    this.refundAmount = refundAmount;
    this.refundReason = refundReason;
    this.selectCard = selectCard;
    this.selectedRefundPaymentMethod = selectedRefundPaymentMethod;
    this.symbol = symbol;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // A labeled block plays the role of a goto: each failed lookup breaks out to the shared error
    // path, and only full success returns from inside it.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cards_layout;
      LinearLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.refund;
      LoadingButton refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      EditText refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      EditText refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.select_card;
      LinearLayout selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      // The include is looked up as a plain View because its own binding class resolves its
      // contents.
      id = R.id.selected_refund_payment_method;
      View selectedRefundPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedRefundPaymentMethod == null) {
        break missingId;
      }
      // Runs before the symbol and toolbar lookups, so a failure inside the include's bind would
      // surface first.
      LayoutRefundPaymentMethodBinding binding_selectedRefundPaymentMethod = LayoutRefundPaymentMethodBinding.bind(selectedRefundPaymentMethod);

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_refund is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRefundBinding((LinearLayout) rootView, arrow, cardsLayout, refund,
          refundAmount, refundReason, selectCard, binding_selectedRefundPaymentMethod, symbol,
          toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable; an id not found in the resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
