/*
 * Declares the product card binding: the counter view plus four bindable values, which are the
 * product, a currency symbol, a quantity and an enable model. Each value has a getter here and an
 * abstract setter, and the concrete binding implements the setter to mark its dirty bits and
 * schedule a rebind. Static inflate and bind methods create the binding from the product card
 * layout, passing the default component unless one is given explicitly.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

/**
 * Base binding for a product card of the replacement screens. Only the counter is exposed; photo,
 * title, price and quantity are bound from the variables.
 */
public abstract class LayoutPickReplacementsProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CounterView counterLayout;

  /**
   * getItem returns exactly what was last set, null included.
   */
  @Bindable
  protected ProductModel mItem;

  @Bindable
  protected String mSymbol;

  /**
   * Boxed, so null can stand for no quantity. The concrete binding still hands the value to its
   * quantity formatter when it is null.
   */
  @Bindable
  protected Float mQty;

  @Bindable
  protected EnableModel mEnableModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 2.
   */
  protected LayoutPickReplacementsProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CounterView counterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLayout = counterLayout;
  }

  /**
   * The implementation also watches the product for property changes. setSymbol and setQty cannot
   * do that, because their values are plain.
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

  public abstract void setQty(@Nullable Float qty);

  @Nullable
  public Float getQty() {
    return mQty;
  }

  public abstract void setEnableModel(@Nullable EnableModel enableModel);

  @Nullable
  public EnableModel getEnableModel() {
    return mEnableModel;
  }

  @NonNull
  public static LayoutPickReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated overload below takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickReplacementsProductItemBinding>inflateInternal(inflater, R.layout.layout_pick_replacements_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickReplacementsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPickReplacementsProductItemBinding>inflateInternal(inflater, R.layout.layout_pick_replacements_product_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_pick_replacements_product_item layout, or the cast fails.
   */
  public static LayoutPickReplacementsProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickReplacementsProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view's binding belongs to a different layout.
    return (LayoutPickReplacementsProductItemBinding)bind(component, view, R.layout.layout_pick_replacements_product_item);
  }
}
