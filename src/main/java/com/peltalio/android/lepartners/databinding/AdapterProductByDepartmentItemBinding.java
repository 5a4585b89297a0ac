/*
 * Declares typed access to the adapter_product_by_department_item layout: an arrow, a nested
 * recyclerView, a title and its titleLayout container, plus a bindable OrderGroupModel item.
 * Static inflate and bind methods create or attach the binding through the data binding framework
 * and return the subclass built for this layout. That subclass implements setItem and writes only
 * the title from the item.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel;

public abstract class AdapterProductByDepartmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Nothing in this binding sets an adapter or data on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Set by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected OrderGroupModel mItem;

  /**
   * _localFieldCount tells the base class how many observable values can be watched.
   */
  protected AdapterProductByDepartmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RecyclerView recyclerView, TextView title,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setItem(@Nullable OrderGroupModel item);

  @Nullable
  public OrderGroupModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterProductByDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductByDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AdapterProductByDepartmentItemBinding>inflateInternal(inflater, R.layout.adapter_product_by_department_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductByDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductByDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root view no layout params from a container.
    return ViewDataBinding.<AdapterProductByDepartmentItemBinding>inflateInternal(inflater, R.layout.adapter_product_by_department_item, null, false, component);
  }

  public static AdapterProductByDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductByDepartmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_product_by_department_item.
    return (AdapterProductByDepartmentItemBinding)bind(component, view, R.layout.adapter_product_by_department_item);
  }
}
