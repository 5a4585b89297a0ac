/*
 * Holds the views of one ordered-product row and the two values shown in it, a product line and a
 * currency symbol, and offers the static ways to build one from the adapter_order_product_item
 * layout. Every inflate and bind overload ends in the Data Binding library's inflateInternal or
 * bind with that layout, which returns a concrete subclass. That subclass implements setItem and
 * setSymbol and writes both values into the views. The getters only return what the last setter
 * stored.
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

public abstract class AdapterOrderProductItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor, with the views a subclass found in the
   * inflated layout.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceCountLayout;

  @NonNull
  public final TextView skipped;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setItem; null until it is first called.
   */
  @Bindable
  protected OrderProductModel mItem;

  /**
   * Last value given to setSymbol; subclasses pass it, together with the product price, to the
   * price formatter.
   */
  @Bindable
  protected String mSymbol;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * both row subclasses pass 2.
   */
  protected AdapterOrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView info, ImageView photo, TextView price, LinearLayout priceCountLayout,
      TextView skipped, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.info = info;
    this.photo = photo;
    this.price = price;
    this.priceCountLayout = priceCountLayout;
    this.skipped = skipped;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind rather than update the views at once.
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
   * Uses the default binding component; attachToRoot true adds the row to root, while false only
   * lets root shape the inflation.
   */
  @NonNull
  public static AdapterOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderProductItemBinding>inflateInternal(inflater, R.layout.adapter_order_product_item, root, attachToRoot, component);
  }

  /**
   * Acts like inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static AdapterOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderProductItemBinding>inflateInternal(inflater, R.layout.adapter_order_product_item, null, false, component);
  }

  /**
   * The view must come from adapter_order_product_item, because the result is cast to this type.
   */
  @NonNull
  public static AdapterOrderProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderProductItemBinding)bind(component, view, R.layout.adapter_order_product_item);
  }
}
