/*
 * Exposes the views of the completed-product row layout as final fields and holds two bindable
 * inputs, an OrderProductModel and a currency symbol string, which a concrete subclass turns into
 * view content. Callers get an instance from the static inflate or bind factories, then call
 * setItem and setSymbol. The getters only return the last values those setters stored in mItem and
 * mSymbol. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which does the inflating or
 * binding against R.layout.adapter_completed_product_item.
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

public abstract class AdapterCompletedProductItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final TextView items;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerOne;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LoadingButton undo;

  /**
   * Read back by getItem. Only the subclass setter writes it, so it stays null until setItem is
   * called.
   */
  @Bindable
  protected OrderProductModel mItem;

  @Bindable
  protected String mSymbol;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount goes to
   * the base class so it can size its table of observed objects.
   */
  protected AdapterCompletedProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, CounterView counterLayout, TextView items, ImageView photo, TextView price,
      TextView pricePerOne, LinearLayout productInfoLayout, TextView title, LoadingButton undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.counterLayout = counterLayout;
    this.items = items;
    this.photo = photo;
    this.price = price;
    this.pricePerOne = pricePerOne;
    this.productInfoLayout = productInfoLayout;
    this.title = title;
    this.undo = undo;
  }

  /**
   * Implementations must store the argument in mItem and schedule a rebind, because getItem reads
   * that field directly.
   */
  public abstract void setItem(@Nullable OrderProductModel item);

  @Nullable
  public OrderProductModel getItem() {
    return mItem;
  }

  public abstract void setSymbol(@Nullable String symbol);

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  @NonNull
  public static AdapterCompletedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompletedProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompletedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<AdapterCompletedProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_product_item, null, false, component);
  }

  @NonNull
  public static AdapterCompletedProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the cast assumes the view
    // was inflated from that layout.
    return (AdapterCompletedProductItemBinding)bind(component, view, R.layout.adapter_completed_product_item);
  }
}
