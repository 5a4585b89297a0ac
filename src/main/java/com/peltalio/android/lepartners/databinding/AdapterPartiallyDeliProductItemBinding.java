/*
 * Declares the binding for the adapter_partially_deli_product_item row: typed references to a
 * checkbox, a modification layout, info, price and title texts, and a photo. It also holds one
 * bindable variable, item, a ProductModel. A concrete subclass implements setItem, and this class
 * keeps the value for getItem. Every inflate and bind overload resolves through ViewDataBinding
 * with that layout, using DataBindingUtil's default component unless one is given.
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
import com.peltalio.android.lepartners.model.productModels.ProductModel;

public abstract class AdapterPartiallyDeliProductItemBinding extends ViewDataBinding {
  /**
   * Exposed for the holder to read or listen on. Nothing in this class sets its checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem is called on the subclass. getItem returns it as stored.
   */
  @Bindable
  protected ProductModel mItem;

  protected AdapterPartiallyDeliProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout flexboxLayout, TextView info,
      ImageView photo, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flexboxLayout = flexboxLayout;
    this.info = info;
    this.photo = photo;
    this.price = price;
    this.title = title;
  }

  public abstract void setItem(@Nullable ProductModel item);

  @Nullable
  public ProductModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterPartiallyDeliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPartiallyDeliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartiallyDeliProductItemBinding>inflateInternal(inflater, R.layout.adapter_partially_deli_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartiallyDeliProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPartiallyDeliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<AdapterPartiallyDeliProductItemBinding>inflateInternal(inflater, R.layout.adapter_partially_deli_product_item, null, false, component);
  }

  @NonNull
  public static AdapterPartiallyDeliProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPartiallyDeliProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_partially_deli_product_item.
    return (AdapterPartiallyDeliProductItemBinding)bind(component, view, R.layout.adapter_partially_deli_product_item);
  }
}
