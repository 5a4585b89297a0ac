/*
 * Declares the binding for a pager product item: typed references to the confirm button, counter,
 * modification and price layouts, photo, title and upc views. It also holds the bindable variables
 * data, an OrderProductModel, and symbol. The concrete subclass implements setData and setSymbol
 * and turns them into view updates; this class only stores the values behind the getters. Every
 * static inflate and bind overload reaches a ViewDataBinding helper with the
 * adapter_pager_product_item layout, and the default component comes from DataBindingUtil when
 * none is passed.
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

public abstract class AdapterPagerProductItemBinding extends ViewDataBinding {
  /**
   * The subclass never writes to confirm. It is only located by id, and callers attach its
   * behaviour themselves.
   */
  @NonNull
  public final LoadingButton confirm;

  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout priceInfoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upc;

  /**
   * Written through setData in the subclass, which also registers this object for change
   * notifications.
   */
  @Bindable
  protected OrderProductModel mData;

  /**
   * Currency symbol that the subclass combines with prices when it builds the price texts.
   */
  @Bindable
  protected String mSymbol;

  protected AdapterPagerProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton confirm, CounterView counterLayout,
      LinearLayout flexboxLayout, ImageView photo, LinearLayout priceInfoLayout, TextView title,
      TextView upc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.counterLayout = counterLayout;
    this.flexboxLayout = flexboxLayout;
    this.photo = photo;
    this.priceInfoLayout = priceInfoLayout;
    this.title = title;
    this.upc = upc;
  }

  public abstract void setData(@Nullable OrderProductModel data);

  @Nullable
  public OrderProductModel getData() {
    return mData;
  }

  public abstract void setSymbol(@Nullable String symbol);

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  @NonNull
  public static AdapterPagerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPagerProductItemBinding>inflateInternal(inflater, R.layout.adapter_pager_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPagerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<AdapterPagerProductItemBinding>inflateInternal(inflater, R.layout.adapter_pager_product_item, null, false, component);
  }

  @NonNull
  public static AdapterPagerProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_pager_product_item.
    return (AdapterPagerProductItemBinding)bind(component, view, R.layout.adapter_pager_product_item);
  }
}
