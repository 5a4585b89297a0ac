/*
 * Declares the view references and bindable variables for the adapter_single_order_info_item
 * layout, leaving every variable setter abstract for a subclass to apply to the views. Its
 * fourteen view fields are filled once by the constructor, and five bindable values (drop-off,
 * delivery and payment models plus display type and internal notes strings) sit in protected
 * fields that the getters return. The static inflate and bind methods all reach ViewDataBinding
 * with this layout's id, use the default DataBindingComponent when none is given, and cast the
 * result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.DeliveryModel;
import com.peltalio.android.lepartners.model.orderModels.DropOffModel;
import com.peltalio.android.lepartners.model.orderModels.PaymentModel;

public abstract class AdapterSingleOrderInfoItemBinding extends ViewDataBinding {

    /**
     * Each view reference is final and set once by the constructor, so it stays fixed for the
     * binding's lifetime.
     */
    public final ImageView arrow;
    public final View background;
    public final LinearLayout bodyLayout;
    public final LinearLayout customerInfoLayout;
    public final TextView customerName;
    public final TextView customerPhone;
    public final LinearLayout driverInfoLayout;
    public final TextView driverPhone;
    public final ConstraintLayout mainLayout;
    public final View middleLine;
    public final TextView orderId;
    public final View shadow;
    public final TextView shippingAddress;
    public final TextView title;

    /**
     * Protected so the subclass setters can store into them; each stays null until its setter
     * runs, and the getters return it unchanged.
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
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass can register; the view arguments are assigned in the order given.
     */
    protected AdapterSingleOrderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow, View background, LinearLayout bodyLayout, LinearLayout customerInfoLayout, TextView customerName, TextView customerPhone, LinearLayout driverInfoLayout, TextView driverPhone, ConstraintLayout mainLayout, View middleLine, TextView orderId, View shadow, TextView shippingAddress, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.background = background;
        this.bodyLayout = bodyLayout;
        this.customerInfoLayout = customerInfoLayout;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.driverInfoLayout = driverInfoLayout;
        this.driverPhone = driverPhone;
        this.mainLayout = mainLayout;
        this.middleLine = middleLine;
        this.orderId = orderId;
        this.shadow = shadow;
        this.shippingAddress = shippingAddress;
        this.title = title;
    }

    /**
     * The subclass stores the value and decides which views refresh; the getter below only returns
     * the stored field.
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

    /**
     * Display type and internal notes are plain Strings, so a change inside them cannot be
     * observed and a new value reaches the views only through these setters.
     */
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
     * Passes the default component from DataBindingUtil; with attachToRoot false the inflated view
     * is not added to root and the caller must attach it.
     */
    @NonNull
    public static AdapterSingleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by applications that want to pass in their
     * DataBindingComponent manually.
     */
    @Deprecated
    @NonNull
    public static AdapterSingleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSingleOrderInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_single_order_info_item, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view has no parent until the caller
     * adds it somewhere.
     */
    @NonNull
    public static AdapterSingleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by applications that want to pass in their
     * DataBindingComponent manually.
     */
    @Deprecated
    @NonNull
    public static AdapterSingleOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterSingleOrderInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_single_order_info_item, null, false, component);
    }
    /**
     * Binds a view that was already inflated, using the default component; the cast assumes the
     * view came from adapter_single_order_info_item.
     */
    public static AdapterSingleOrderInfoItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by applications that want to pass in their
     * DataBindingComponent manually.
     */
    @Deprecated
    public static AdapterSingleOrderInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSingleOrderInfoItemBinding)bind(component, view, R.layout.adapter_single_order_info_item);
    }
}
