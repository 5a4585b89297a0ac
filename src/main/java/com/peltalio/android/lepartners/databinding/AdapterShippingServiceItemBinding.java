/*
 * Base binding for one shipping-service row. It holds the icon, name and price views, the bindable
 * rate item and symbol, and static factories that inflate or attach the
 * adapter_shipping_service_item layout. The setters are abstract and are implemented by the
 * concrete binding, which writes mItem and mSymbol; the getters return those fields as last
 * stored.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterShippingServiceItemBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;

    /**
     * The views arrive already located by the subclass, and _localFieldCount states how many
     * observable objects it tracks.
     */
    protected AdapterShippingServiceItemBinding(
        @NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView name, @NonNull android.widget.TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.price = price;
    }
    public abstract void setItem(@Nullable com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel Item);
    @Nullable
    public com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel getItem() {
        return mItem;
    }
    public abstract void setSymbol(@Nullable java.lang.String Symbol);
    @Nullable
    public java.lang.String getSymbol() {
        return mSymbol;
    }
    @Bindable
    @Nullable
    protected com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel mItem;
    @Bindable
    @Nullable
    protected java.lang.String mSymbol;

    @NonNull
    public static AdapterShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<AdapterShippingServiceItemBinding>inflateInternal(inflater, com.peltalio.android.lepartners.R.layout.adapter_shipping_service_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and without parent layout params.
        return ViewDataBinding.<AdapterShippingServiceItemBinding>inflateInternal(inflater, com.peltalio.android.lepartners.R.layout.adapter_shipping_service_item, null, false, component);
    }
    @NonNull
    public static AdapterShippingServiceItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (AdapterShippingServiceItemBinding)bind(component, view, com.peltalio.android.lepartners.R.layout.adapter_shipping_service_item);
    }
}
