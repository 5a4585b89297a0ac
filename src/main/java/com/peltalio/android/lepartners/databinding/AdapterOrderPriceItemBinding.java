/*
 * Base for the price item data binding: it exposes the arrow, priceLayout and recyclerView views
 * and holds the bindable PaymentModel item. A subclass supplies setItem and the binding logic. The
 * static factories pass the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.PaymentModel;

public abstract class AdapterOrderPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getItem; a subclass assigns it in setItem, which also drives the rebind.
   */
  @Bindable
  protected PaymentModel mItem;

  protected AdapterOrderPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout priceLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.priceLayout = priceLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * A subclass must store the item, start observing it and schedule a rebind.
   */
  public abstract void setItem(@Nullable PaymentModel item);

  @Nullable
  public PaymentModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_order_price_item and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterOrderPriceItemBinding>inflateInternal(inflater, R.layout.adapter_order_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterOrderPriceItemBinding>inflateInternal(inflater, R.layout.adapter_order_price_item, null, false, component);
  }

  public static AdapterOrderPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type, so a view from another layout
    // throws a ClassCastException.
    return (AdapterOrderPriceItemBinding)bind(component, view, R.layout.adapter_order_price_item);
  }
}
