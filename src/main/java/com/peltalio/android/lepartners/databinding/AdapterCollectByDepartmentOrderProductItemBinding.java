/*
 * Declares the binding type for the adapter_collect_by_department_order_product_item layout. It
 * exposes the layout's order info LinearLayout and RecyclerView as fields and holds a bindable
 * position and order id, leaving both setters to the concrete subclass. The inflate and bind
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, and those inflate or bind this layout.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;

public abstract class AdapterCollectByDepartmentOrderProductItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A boxed Integer, so it is null until a position is set, and getPosition can return null.
   */
  @Bindable protected Integer mPosition;

  @Bindable protected String mOrderId;

  protected AdapterCollectByDepartmentOrderProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout orderInfoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass constructor, and because the fields are final they stay
    // the same for the life of the binding.
    this.orderInfoView = orderInfoView;
    this.recyclerView = recyclerView;
  }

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
  public static AdapterCollectByDepartmentOrderProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCollectByDepartmentOrderProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; in both cases the binding
    // for the inflated layout is returned.
    return ViewDataBinding.<AdapterCollectByDepartmentOrderProductItemBinding>inflateInternal(inflater, R.layout.adapter_collect_by_department_order_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectByDepartmentOrderProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCollectByDepartmentOrderProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller has to place the returned
    // view itself.
    return ViewDataBinding.<AdapterCollectByDepartmentOrderProductItemBinding>inflateInternal(inflater, R.layout.adapter_collect_by_department_order_product_item, null, false, component);
  }

  public static AdapterCollectByDepartmentOrderProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectByDepartmentOrderProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (AdapterCollectByDepartmentOrderProductItemBinding)bind(component, view, R.layout.adapter_collect_by_department_order_product_item);
  }
}
