/*
 * Declares the binding type for a completed order-product row. It exposes the row's views,
 * including a CounterView and a LoadingButton named undo, and holds two bindable inputs: an
 * OrderProductModel item and a symbol string. Subclasses implement the setters that store these
 * inputs. The static inflate and bind overloads pass the adapter_completed_dali_product_item
 * layout id to the data-binding library, using the default component when none is given.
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

public abstract class AdapterCompletedDaliProductItemBinding extends ViewDataBinding {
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
  public final TextView title;

  @NonNull
  public final LoadingButton undo;

  /**
   * Read back unchanged by getItem, which returns null until a subclass has stored a value.
   */
  @Bindable
  protected OrderProductModel mItem;

  /**
   * Second bindable input, returned as is by getSymbol and null until set.
   */
  @Bindable
  protected String mSymbol;

  /**
   * The implementation passes the views it mapped from the layout in this parameter order; the
   * fields are final, so these view references stay fixed after construction.
   */
  protected AdapterCompletedDaliProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, CounterView counterLayout, TextView items,
      ImageView photo, TextView price, TextView pricePerOne, TextView title, LoadingButton undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.counterLayout = counterLayout;
    this.items = items;
    this.photo = photo;
    this.price = price;
    this.pricePerOne = pricePerOne;
    this.title = title;
    this.undo = undo;
  }

  /**
   * Abstract here because the getter below only reads mItem, so storing the value is left to the
   * subclass.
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
  public static AdapterCompletedDaliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedDaliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends either here or in the two-argument form below, and both pass the
    // same layout id.
    return ViewDataBinding.<AdapterCompletedDaliProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_dali_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompletedDaliProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompletedDaliProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<AdapterCompletedDaliProductItemBinding>inflateInternal(inflater, R.layout.adapter_completed_dali_product_item, null, false, component);
  }

  public static AdapterCompletedDaliProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCompletedDaliProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout; the library chooses the binding
    // class from the layout id.
    return (AdapterCompletedDaliProductItemBinding)bind(component, view, R.layout.adapter_completed_dali_product_item);
  }
}
