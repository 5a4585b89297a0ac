/*
 * Declares the views and bindable variables of a replacements product row: a ProductModel item, a
 * currency symbol string and an EnableModel. The class is abstract; the setters are left to
 * subclasses, which must store the values in mItem, mSymbol and mEnableModel so the getters return
 * them. The static inflate and bind methods create or attach a binding for the
 * adapter_replacements_product_item layout and pass the default binding component when none is
 * given.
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
import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public abstract class AdapterReplacementsProductItemBinding extends ViewDataBinding {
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
  public final TextView title;

  /**
   * Fields marked Bindable are read by the getters below and written by the setters of subclasses.
   */
  @Bindable
  protected ProductModel mItem;

  @Bindable
  protected String mSymbol;

  @Bindable
  protected EnableModel mEnableModel;

  protected AdapterReplacementsProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, CounterView counterLayout, TextView info,
      ImageView photo, TextView price, TextView title) {
    // The local field count is handed to the base class unchanged, so a subclass decides how many
    // model objects it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.counterLayout = counterLayout;
    this.info = info;
    this.photo = photo;
    this.price = price;
    this.title = title;
  }

  /**
   * Left abstract: a subclass must store the item and schedule a rebind for the row to show it.
   */
  public abstract void setItem(@Nullable ProductModel item);

  @Nullable
  public ProductModel getItem() {
    return mItem;
  }

  public abstract void setSymbol(@Nullable String symbol);

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  public abstract void setEnableModel(@Nullable EnableModel enableModel);

  @Nullable
  public EnableModel getEnableModel() {
    return mEnableModel;
  }

  @NonNull
  public static AdapterReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<AdapterReplacementsProductItemBinding>inflateInternal(inflater, R.layout.adapter_replacements_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned without being attached to any
    // parent.
    return ViewDataBinding.<AdapterReplacementsProductItemBinding>inflateInternal(inflater, R.layout.adapter_replacements_product_item, null, false, component);
  }

  public static AdapterReplacementsProductItemBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReplacementsProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind for this layout's id and casts the result, so a view from
    // another layout cannot give this binding type.
    return (AdapterReplacementsProductItemBinding)bind(component, view, R.layout.adapter_replacements_product_item);
  }
}
