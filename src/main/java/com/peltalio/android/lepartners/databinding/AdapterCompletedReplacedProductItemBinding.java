/*
 * Exposes the views of the completed replaced-product row as final fields: a main product block, a
 * second block whose fields carry the replaced prefix, a counter and an undo button. It holds
 * three bindable inputs, an OrderProductModel, a currency symbol and a Float quantity. Each is
 * stored by an abstract setter that a concrete subclass supplies and read back unchanged by its
 * getter. Instances come from the static inflate or bind factories. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which work against
 * R.layout.adapter_completed_replaced_product_item.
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

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

public abstract class AdapterCompletedReplacedProductItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerOne;

  @NonNull
  public final LinearLayout replacedBodyLayout;

  @NonNull
  public final TextView replacedInfo;

  @NonNull
  public final ImageView replacedPhoto;

  @NonNull
  public final TextView replacedPrice;

  @NonNull
  public final TextView replacedTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LoadingButton undo;

  @Bindable
  protected OrderProductModel mOrderProduct;

  @Bindable
  protected String mSymbol;

  /**
   * Boxed so it can be null. getQty returns null until setQty has been called.
   */
  @Bindable
  protected Float mQty;

  /**
   * Receives thirteen view references already resolved from the inflated layout and stores each in
   * its matching field. _localFieldCount goes to the base class for its observer table.
   */
  protected AdapterCompletedReplacedProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, CounterView counterLayout, TextView info,
      ImageView photo, TextView price, TextView pricePerOne, LinearLayout replacedBodyLayout,
      TextView replacedInfo, ImageView replacedPhoto, TextView replacedPrice, TextView replacedTitle,
      TextView title, LoadingButton undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.counterLayout = counterLayout;
    this.info = info;
    this.photo = photo;
    this.price = price;
    this.pricePerOne = pricePerOne;
    this.replacedBodyLayout = replacedBodyLayout;
    this.replacedInfo = replacedInfo;
    this.replacedPhoto = replacedPhoto;
    this.replacedPrice = replacedPrice;
    this.replacedTitle = replacedTitle;
    this.title = title;
    this.undo = undo;
  }

  /**
   * Implementations must keep mOrderProduct in step with the argument, because getOrderProduct
   * reads that field directly.
   */
  public abstract void setOrderProduct(@Nullable OrderProductModel orderProduct);

  @Nullable
  public OrderProductModel getOrderProduct() {
    return mOrderProduct;
  }

  public abstract void setSymbol(@Nullable String symbol);

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  /**
   * Same contract as the other setters: mQty must hold the value that getQty is expected to
   * return.
   */
  public abstract void setQty(@Nullable Float qty);

  @Nullable
  public Float getQty() {
    return mQty;
  }

  @NonNull
  public static AdapterCompletedReplacedProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedReplacedProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding is
    // still for the inflated layout, not for the parent.
    return ViewDataBinding.<AdapterCompletedReplacedProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_replaced_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompletedReplacedProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedReplacedProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment yields a detached root view without container layout
    // params.
    return ViewDataBinding.<AdapterCompletedReplacedProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_replaced_product_item, null, false, component);
  }

  @NonNull
  public static AdapterCompletedReplacedProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedReplacedProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes the view was inflated
    // from that layout.
    return (AdapterCompletedReplacedProductItemBinding)bind(component, view, R.layout.adapter_completed_replaced_product_item);
  }
}
