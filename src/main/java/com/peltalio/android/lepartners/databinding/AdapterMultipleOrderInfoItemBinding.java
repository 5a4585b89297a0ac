/*
 * Binds the order info item layout to its views and to five variables: drop-off, delivery,
 * payment, a display type string and internal notes. The final fields hold the views the layout
 * names. The getters return the protected fields, and the subclass implements the setters. Callers
 * get an instance through the static inflate or bind factories, which pass the layout resource to
 * ViewDataBinding. They then call the setters, and the subclass turns each change into a scheduled
 * view update.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.DeliveryModel;
import com.peltalio.android.lepartners.model.orderModels.DropOffModel;
import com.peltalio.android.lepartners.model.orderModels.PaymentModel;

public abstract class AdapterMultipleOrderInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout customerInfoLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final LinearLayout driverInfoLayout;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView print;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView title;

  /**
   * The m-prefixed fields are written only by the subclass setters, so each getter returns the
   * last value set, even before the views have been refreshed.
   */
  @Bindable
  protected DropOffModel mDropOff;

  @Bindable
  protected DeliveryModel mDelivery;

  @Bindable
  protected PaymentModel mPayment;

  @Bindable
  protected String mDisplayType;

  @Bindable
  protected String mInternalNotes;

  /**
   * The subclass passes the views it finds in the inflated tree. _localFieldCount is the number of
   * observable variables it tracks, which is 1 in the shown implementation.
   */
  protected AdapterMultipleOrderInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout bodyLayout,
      LinearLayout customerInfoLayout, TextView customerName, TextView customerPhone,
      LinearLayout driverInfoLayout, TextView driverPhone, ConstraintLayout mainLayout,
      View middleLine, TextView orderId, ImageView print, TextView shippingAddress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bodyLayout = bodyLayout;
    this.customerInfoLayout = customerInfoLayout;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.driverInfoLayout = driverInfoLayout;
    this.driverPhone = driverPhone;
    this.mainLayout = mainLayout;
    this.middleLine = middleLine;
    this.orderId = orderId;
    this.print = print;
    this.shippingAddress = shippingAddress;
    this.title = title;
  }

  /**
   * Each setter stores the value, marks its part of the layout dirty and asks for a rebind.
   * Passing null is allowed, and the matching views then take their empty or hidden state.
   */
  public abstract void setDropOff(@Nullable DropOffModel dropOff);

  @Nullable
  public DropOffModel getDropOff() {
    return mDropOff;
  }

  public abstract void setDelivery(@Nullable DeliveryModel delivery);

  @Nullable
  public DeliveryModel getDelivery() {
    return mDelivery;
  }

  public abstract void setPayment(@Nullable PaymentModel payment);

  @Nullable
  public PaymentModel getPayment() {
    return mPayment;
  }

  public abstract void setDisplayType(@Nullable String displayType);

  @Nullable
  public String getDisplayType() {
    return mDisplayType;
  }

  public abstract void setInternalNotes(@Nullable String internalNotes);

  @Nullable
  public String getInternalNotes() {
    return mInternalNotes;
  }

  /**
   * Uses the app-wide default binding component, so most callers only need to choose a parent and
   * whether to attach to it.
   */
  @NonNull
  public static AdapterMultipleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMultipleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root. When attachToRoot is true, the new
    // view is added to root as well.
    return ViewDataBinding.<AdapterMultipleOrderInfoItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_order_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMultipleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMultipleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not generated from a container, so
    // an adapter should prefer the overload that takes its parent.
    return ViewDataBinding.<AdapterMultipleOrderInfoItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_order_info_item, null, false, component);
  }

  @NonNull
  public static AdapterMultipleOrderInfoItemBinding bind(@NonNull View view) {
    // Used when the view is already inflated, for example by a holder that inflated the layout
    // itself. No new view tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMultipleOrderInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMultipleOrderInfoItemBinding)bind(component, view, R.layout.adapter_multiple_order_info_item);
  }
}
