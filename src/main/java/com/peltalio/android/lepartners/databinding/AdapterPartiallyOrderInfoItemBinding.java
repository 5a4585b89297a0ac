/*
 * Declares the views and the five bindable inputs of the order info row: delivery, period, person,
 * display type and payment. Static factories inflate adapter_partially_order_info_item or bind an
 * existing view of it. Subclasses implement each setter and decide which inputs trigger a refresh.
 * Each getter returns the field its setter last stored.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel;
import com.peltalio.android.lepartners.model.orderModels.DeliveryModel;
import com.peltalio.android.lepartners.model.orderModels.PaymentModel;
import com.peltalio.android.lepartners.model.orderModels.PersonModel;

public abstract class AdapterPartiallyOrderInfoItemBinding extends ViewDataBinding {
    /**
     * customerInfoLayout, orderId and title are handed in by the subclass constructor and exposed
     * so callers can reach those views directly.
     */
    @NonNull
    public final LinearLayout customerInfoLayout;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView title;
    /**
     * The bindable fields are protected so subclass setters can write them and the subclass's
     * executeBindings can read them.
     */
    @Bindable
    protected DeliveryModel mDelivery;
    @Bindable
    protected DateTimeRangeModel mPeriod;
    @Bindable
    protected PersonModel mPerson;
    /**
     * displayType is a plain String and cannot be observed; only a new call to setDisplayType
     * changes it.
     */
    @Bindable
    protected String mDisplayType;
    @Bindable
    protected PaymentModel mPayment;

    /**
     * _localFieldCount is the number of observable inputs the base binding may watch through
     * listeners.
     */
    protected AdapterPartiallyOrderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout customerInfoLayout, TextView orderId, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerInfoLayout = customerInfoLayout;
        this.orderId = orderId;
        this.title = title;
    }
    public abstract void setDelivery(@Nullable DeliveryModel delivery);
    @Nullable
    public DeliveryModel getDelivery() {
        return mDelivery;
    }
    public abstract void setPeriod(@Nullable DateTimeRangeModel period);
    @Nullable
    public DateTimeRangeModel getPeriod() {
        return mPeriod;
    }
    public abstract void setPerson(@Nullable PersonModel person);
    @Nullable
    public PersonModel getPerson() {
        return mPerson;
    }
    public abstract void setDisplayType(@Nullable String displayType);
    @Nullable
    public String getDisplayType() {
        return mDisplayType;
    }
    public abstract void setPayment(@Nullable PaymentModel payment);
    @Nullable
    public PaymentModel getPayment() {
        return mPayment;
    }
    @NonNull
    public static AdapterPartiallyOrderInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the deprecated four-argument form
        // takes an explicit component instead.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyOrderInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the resulting binding, which relies on that layout
        // producing this binding type.
        return (AdapterPartiallyOrderInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_order_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPartiallyOrderInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyOrderInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterPartiallyOrderInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_order_info_item, null, false, bindingComponent);
    }
    public static AdapterPartiallyOrderInfoItemBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from the layout instead of inflating anew.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPartiallyOrderInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdapterPartiallyOrderInfoItemBinding)bind(bindingComponent, view, R.layout.adapter_partially_order_info_item);
    }
}
