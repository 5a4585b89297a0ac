/*
 * Declares the binding for the adapter_in_progress_product_item row layout. It holds final
 * references to the row's views, the bound OrderProductModel and currency symbol, and static
 * factories that either inflate the layout or attach to an existing view. Subclasses implement
 * setItem and setSymbol; getItem and getSymbol return whatever was last stored, or null before any
 * call. Every factory goes through ViewDataBinding with either a caller-given binding component or
 * DataBindingUtil's default one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class AdapterInProgressProductItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LoadingButton addProduct;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView items;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerOne;

  @NonNull
  public final LoadingButton replaceProduct;

  @NonNull
  public final TextView resetQuantity;

  @NonNull
  public final CheckBox selectItemCheckBox;

  @NonNull
  public final TextView title;

  @Bindable
  protected OrderProductModel mItem;

  @Bindable
  protected String mSymbol;

  /**
   * Receives views already looked up by the subclass. _localFieldCount is the number of observable
   * fields the subclass may register, and it is passed straight to ViewDataBinding.
   */
  protected AdapterInProgressProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, LoadingButton addProduct,
      LinearLayout bodyLayout, CounterView counterLayout, TextView info, TextView items,
      ImageView photo, TextView price, TextView pricePerOne, LoadingButton replaceProduct,
      TextView resetQuantity, CheckBox selectItemCheckBox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addProduct = addProduct;
    this.bodyLayout = bodyLayout;
    this.counterLayout = counterLayout;
    this.info = info;
    this.items = items;
    this.photo = photo;
    this.price = price;
    this.pricePerOne = pricePerOne;
    this.replaceProduct = replaceProduct;
    this.resetQuantity = resetQuantity;
    this.selectItemCheckBox = selectItemCheckBox;
    this.title = title;
  }

  /**
   * The annotation allows null.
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

  /**
   * Delegates to the component overload with DataBindingUtil's default component. With
   * attachToRoot false, the row takes root's layout params but is not added to it.
   */
  @NonNull
  public static AdapterInProgressProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return AdapterInProgressProductItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInProgressProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type.
    return ViewDataBinding.<AdapterInProgressProductItemBinding>inflateInternal(inflater, R.layout.adapter_in_progress_product_item, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent and is not attached, so no parent layout params are
   * applied.
   */
  @NonNull
  public static AdapterInProgressProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return AdapterInProgressProductItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInProgressProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInProgressProductItemBinding>inflateInternal(inflater, R.layout.adapter_in_progress_product_item, null, false, component);
  }

  /**
   * Returns a binding for a view of this layout, using the default component.
   */
  public static AdapterInProgressProductItemBinding bind(@NonNull View view) {
    return AdapterInProgressProductItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInProgressProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to resolve for the view; the result is
    // cast to this type.
    return (AdapterInProgressProductItemBinding)bind(component, view, R.layout.adapter_in_progress_product_item);
  }
}
