/*
 * Declares the binding for the car-info row layout: two text views and an observable-annotated
 * curbside pickup model. The static inflate and bind overloads all route through ViewDataBinding
 * with the default component when none is given. The subclass supplies setItem and the logic that
 * fills the views.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.CurbSidePickupInfoModel;

public abstract class AdapterOrderCarInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView description;

  /**
   * Written by the subclass's setItem and read back by getItem; the Bindable annotation lets
   * property-change notifications refer to it.
   */
  @Bindable
  protected CurbSidePickupInfoModel mItem;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the car-info subclass
   * passes 0.
   */
  protected AdapterOrderCarInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carInfo, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfo = carInfo;
    this.description = description;
  }

  public abstract void setItem(@Nullable CurbSidePickupInfoModel item);

  @Nullable
  public CurbSidePickupInfoModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterOrderCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the car-info layout into the given parent and returns its binding.
    return ViewDataBinding.<AdapterOrderCarInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_car_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderCarInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached, and the parent's layout
    // params are not applied to its root.
    return ViewDataBinding.<AdapterOrderCarInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_car_info_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderCarInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCarInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from this same layout; the result is cast to
    // this type.
    return (AdapterOrderCarInfoItemBinding)bind(component, view, R.layout.adapter_order_car_info_item);
  }
}
