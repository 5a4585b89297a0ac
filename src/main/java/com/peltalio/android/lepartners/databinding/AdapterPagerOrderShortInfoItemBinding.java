/*
 * Declares the binding for the pager's short order info item: the ConstraintLayout and title
 * TextView it exposes, and two bindable variables, position and orderId, whose setters a concrete
 * subclass implements. Every static inflate and bind overload ends in a ViewDataBinding helper
 * keyed by the adapter_pager_order_short_info_item layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public abstract class AdapterPagerOrderShortInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getPosition. Only the subclass setter writes it, so it stays null until
   * setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mOrderId;

  protected AdapterPagerOrderShortInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.title = title;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and schedules a rebind. The
   * getter below only returns the stored field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOrderId(@Nullable String orderId);

  @Nullable
  public String getOrderId() {
    return mOrderId;
  }

  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPagerOrderShortInfoItemBinding>inflateInternal(inflater, R.layout.adapter_pager_order_short_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterPagerOrderShortInfoItemBinding>inflateInternal(inflater, R.layout.adapter_pager_order_short_info_item, null, false, component);
  }

  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPagerOrderShortInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_pager_order_short_info_item. A view from
    // another layout does not yield this type.
    return (AdapterPagerOrderShortInfoItemBinding)bind(component, view, R.layout.adapter_pager_order_short_info_item);
  }
}
