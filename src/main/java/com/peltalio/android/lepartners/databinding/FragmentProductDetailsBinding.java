/*
 * Declares the data-binding holder for the product-details layout. It has twelve child references,
 * one of them a nested binding for an included item layout, and two bindable variables: a String
 * symbol and an OrderProductModel data. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds the concrete binding for that layout. Callers then supply
 * values through setSymbol and setData; their bodies live in the concrete subclass, which decides
 * how the views are refreshed.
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
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton confirm;

  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final LinearLayout flexboxLayout;

  /**
   * This field is a binding rather than a view, because the included layout gets its own binding
   * object. Its root and children are reached through that object.
   */
  @NonNull
  public final LayoutPickReplacementsProductItemBinding originalProduct;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout priceInfoLayout;

  @NonNull
  public final TextView replacementTitle;

  @NonNull
  public final TextView skipped;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upc;

  @NonNull
  public final TextView warning;

  /**
   * Both variables start null. getSymbol and getData return them as they stand, regardless of
   * whether the views have been rebound yet.
   */
  @Bindable
  protected String mSymbol;

  @Bindable
  protected OrderProductModel mData;

  /**
   * The view arguments are stored unchanged. _localFieldCount sizes ViewDataBinding's table of
   * observed objects for the concrete subclass.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton confirm, CounterView counterLayout, LinearLayout flexboxLayout,
      LayoutPickReplacementsProductItemBinding originalProduct, ImageView photo,
      LinearLayout priceInfoLayout, TextView replacementTitle, TextView skipped, TextView title,
      Toolbar toolbar, TextView upc, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.counterLayout = counterLayout;
    this.flexboxLayout = flexboxLayout;
    this.originalProduct = originalProduct;
    this.photo = photo;
    this.priceInfoLayout = priceInfoLayout;
    this.replacementTitle = replacementTitle;
    this.skipped = skipped;
    this.title = title;
    this.toolbar = toolbar;
    this.upc = upc;
    this.warning = warning;
  }

  /**
   * Abstract, so calls dispatch to the concrete binding that the inflate and bind factories
   * return.
   */
  public abstract void setSymbol(@Nullable String symbol);

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  public abstract void setData(@Nullable OrderProductModel data);

  @Nullable
  public OrderProductModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_details and returns the binding the library
    // creates for it. attachToRoot is passed straight to the inflater.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id. The cast assumes the view was
    // inflated from fragment_product_details.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
