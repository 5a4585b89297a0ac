/*
 * Abstract data-binding class for the shipping order details screen: it keeps final references to
 * the screen's views, one bindable OrderModel and static factories that build the binding. Each
 * inflate overload without a component passes the default component from DataBindingUtil to its
 * deprecated twin, which calls inflateInternal with the activity_shipping_order_details layout.
 * The bind overloads attach a binding to a view tree that is already inflated. Subclasses supply
 * setData, which decides how the model reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderModel;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public abstract class ActivityShippingOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton action;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final LoadingButton createShippingLabel;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView printInvoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View recyclerViewDivider;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final View underline;

  /**
   * Holds the model last passed to setData; it stays null until a model is set, and getData
   * returns it unchanged.
   */
  @Bindable
  protected OrderModel mData;

  /**
   * Only the generated subclass calls this constructor, with the views already found in the
   * inflated tree; _localFieldCount tells the base class how many observable objects the binding
   * may track (the subclass passes 2).
   */
  protected ActivityShippingOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton action, LinearLayout actionLayout, TextView back,
      LoadingButton createShippingLabel, LinearLayout parentLayout, LinearLayout priceLayout,
      ImageView printInvoice, RecyclerView recyclerView, View recyclerViewDivider,
      TextView shippingPrice, StateLayout stateLayout, TextView subtotal, TextView title,
      TextView total, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionLayout = actionLayout;
    this.back = back;
    this.createShippingLabel = createShippingLabel;
    this.parentLayout = parentLayout;
    this.priceLayout = priceLayout;
    this.printInvoice = printInvoice;
    this.recyclerView = recyclerView;
    this.recyclerViewDivider = recyclerViewDivider;
    this.shippingPrice = shippingPrice;
    this.stateLayout = stateLayout;
    this.subtotal = subtotal;
    this.title = title;
    this.total = total;
    this.underline = underline;
  }

  /**
   * The implementation must store the model in mData and schedule a rebind, so the price views
   * refresh.
   */
  public abstract void setData(@Nullable OrderModel Data);

  @Nullable
  public OrderModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityShippingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding; when attachToRoot is
    // true the new tree is added to root.
    return ViewDataBinding.<ActivityShippingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_shipping_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityShippingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_shipping_order_details, null, false, component);
  }

  public static ActivityShippingOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from the shipping order details
    // layout.
    return (ActivityShippingOrderDetailsBinding)bind(component, view, R.layout.activity_shipping_order_details);
  }
}
