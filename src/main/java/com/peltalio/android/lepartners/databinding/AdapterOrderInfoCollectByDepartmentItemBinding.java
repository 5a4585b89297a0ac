/*
 * Declares the binding for the department collect row: an included short-info binding and a
 * RecyclerView, with no bindable variables. The static inflate and bind overloads route through
 * ViewDataBinding, using the default component when none is passed. The subclass wires the
 * included binding and manages its rebinds.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;

public abstract class AdapterOrderInfoCollectByDepartmentItemBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, so its views are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final AdapterPagerOrderShortInfoItemBinding orderShortInfo;

  /**
   * The list view is exposed only for outside setup; no value is bound into it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts observed slots; the subclass passes 1 for the included binding.
   */
  protected AdapterOrderInfoCollectByDepartmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterPagerOrderShortInfoItemBinding orderShortInfo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderShortInfo = orderShortInfo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the department row layout into the given parent and returns its binding.
    return ViewDataBinding.<AdapterOrderInfoCollectByDepartmentItemBinding>inflateInternal(inflater, R.layout.adapter_order_info_collect_by_department_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached, without the parent's layout
    // params.
    return ViewDataBinding.<AdapterOrderInfoCollectByDepartmentItemBinding>inflateInternal(inflater, R.layout.adapter_order_info_collect_by_department_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderInfoCollectByDepartmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (AdapterOrderInfoCollectByDepartmentItemBinding)bind(component, view, R.layout.adapter_order_info_collect_by_department_item);
  }
}
