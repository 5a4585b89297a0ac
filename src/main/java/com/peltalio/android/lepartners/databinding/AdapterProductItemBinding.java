/*
 * Declares typed access to adapter_product_item, which has eleven views. They include editable
 * price and available-quantity fields, an in-stock switch, a modifications icon and a shimmer
 * container. There are also two bindable variables, a CurrencyModel and a ProductModel. The static
 * inflate and bind methods create or attach the binding through the data binding framework and
 * return the subclass built for this layout. That subclass implements both setters and fills the
 * views from the two values.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.shared.widgets.shimmer.ShimmerFrameLayout;

/**
 * Each public final field is the view found for it when the binding was created, so callers can
 * reach views without looking them up.
 */
public abstract class AdapterProductItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText availableQty;

  @NonNull
  public final LinearLayout availableQtyLayout;

  @NonNull
  public final SwitchMaterial inStock;

  @NonNull
  public final FrameLayout inStockLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView modifications;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final EditText price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  /**
   * Set through setCurrencyModel in the subclass and returned by getCurrencyModel.
   */
  @Bindable
  protected CurrencyModel mCurrencyModel;

  /**
   * Set through setProduct in the subclass and returned by getProduct.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * The views arrive in alphabetical order of their field names and are stored unchanged;
   * _localFieldCount sizes how many observables the base class can watch.
   */
  protected AdapterProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText availableQty, LinearLayout availableQtyLayout, SwitchMaterial inStock,
      FrameLayout inStockLayout, TextView info, ImageView modifications, ImageView photo,
      EditText price, LinearLayout priceLayout, ShimmerFrameLayout shimmer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableQty = availableQty;
    this.availableQtyLayout = availableQtyLayout;
    this.inStock = inStock;
    this.inStockLayout = inStockLayout;
    this.info = info;
    this.modifications = modifications;
    this.photo = photo;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shimmer = shimmer;
    this.title = title;
  }

  /**
   * The two setters are independent, so either value may be set first or left null.
   */
  public abstract void setCurrencyModel(@Nullable CurrencyModel currencyModel);

  @Nullable
  public CurrencyModel getCurrencyModel() {
    return mCurrencyModel;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AdapterProductItemBinding>inflateInternal(inflater, R.layout.adapter_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root view no layout params from a container.
    return ViewDataBinding.<AdapterProductItemBinding>inflateInternal(inflater, R.layout.adapter_product_item, null, false, component);
  }

  public static AdapterProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_product_item.
    return (AdapterProductItemBinding)bind(component, view, R.layout.adapter_product_item);
  }
}
