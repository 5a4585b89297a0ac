/*
 * Declares the data-binding type for the order list row: one public field per named view in
 * R.layout.adapter_order_item, plus five bindable variables. Every variable has a public getter
 * here and an abstract setter that the concrete binding implements. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the view tree and returns the
 * matching concrete binding, typed as this class. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.orderModels.OrderModel;

public abstract class AdapterOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customerInfo;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout driverInfo;

  @NonNull
  public final TextView driverInfoText;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverTime;

  @NonNull
  public final TextView items;

  @NonNull
  public final CheckBox multiselect;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView status;

  /**
   * Unlike every other view field, title is nullable. The implementation shown passes null for it,
   * so callers must check before touching it.
   */
  @Nullable
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  /**
   * These protected fields hold whatever the last setter call stored; each getter below returns
   * that value, or null if nothing has been set.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected EnableModel mEnableModel;

  @Bindable
  protected OrderModel mData;

  @Bindable
  protected Boolean mIsMultiselect;

  @Bindable
  protected Integer mPosition;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root
   * view, and the number of observable fields this binding tracks.
   */
  protected AdapterOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customerInfo, TextView customerName, TextView deliveryTime,
      LinearLayout driverInfo, TextView driverInfoText, TextView driverName, TextView driverTime,
      TextView items, CheckBox multiselect, TextView orderId, TextView orderIdText,
      TextView paymentType, TextView phoneNumber, LinearLayout rootLayout, TextView shippingValue,
      TextView status, TextView title, TextView total, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerInfo = customerInfo;
    this.customerName = customerName;
    this.deliveryTime = deliveryTime;
    this.driverInfo = driverInfo;
    this.driverInfoText = driverInfoText;
    this.driverName = driverName;
    this.driverTime = driverTime;
    this.items = items;
    this.multiselect = multiselect;
    this.orderId = orderId;
    this.orderIdText = orderIdText;
    this.paymentType = paymentType;
    this.phoneNumber = phoneNumber;
    this.rootLayout = rootLayout;
    this.shippingValue = shippingValue;
    this.status = status;
    this.title = title;
    this.total = total;
    this.totalText = totalText;
  }

  /**
   * Each setter is implemented by the concrete binding, which decides whether a new value only
   * gets stored or also marks views for refresh.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  public abstract void setEnableModel(@Nullable EnableModel enableModel);

  public abstract void setData(@Nullable OrderModel Data);

  public abstract void setIsMultiselect(@Nullable Boolean IsMultiselect);

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public OrderModel getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Boolean getIsMultiselect() {
    return mIsMultiselect;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public EnableModel getEnableModel() {
    return mEnableModel;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_order_item and wraps it in the binding registered
    // for that layout; when attachToRoot is true, the row is also added to root.
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting row has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row comes back detached, ready to be added to
    // a list container later.
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, for example a recycled row, to get its
    // binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (AdapterOrderItemBinding) bind(component, view, R.layout.adapter_order_item);
  }
}
