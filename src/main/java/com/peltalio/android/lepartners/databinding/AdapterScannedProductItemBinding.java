/*
 * Declares the typed binding for the scanned-product row layout: its six view references and two
 * bindable inputs, a product and a currency model, whose setters a subclass supplies. The static
 * inflate methods inflate R.layout.adapter_scanned_product_item through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view already inflated from that
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;

public abstract class AdapterScannedProductItemBinding extends ViewDataBinding {

    /**
     * Stores the views the subclass located. _localFieldCount tells the base class how many
     * observable inputs the subclass registers.
     */
    protected AdapterScannedProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, TextView info, ImageView photo, TextView price, TextView status, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.info = info;
        this.photo = photo;
        this.price = price;
        this.status = status;
        this.title = title;
    }

    public final TextView action;
    public final TextView info;
    public final ImageView photo;
    public final TextView price;
    public final TextView status;
    public final TextView title;
    /**
     * Bindable inputs read by the subclass's bind pass; the getters return them as stored,
     * possibly null.
     */
    @Bindable
    protected CurrencyModel mCurrencyModel;
    @Bindable
    protected ProductModel mProduct;

    public abstract void setCurrencyModel(@Nullable CurrencyModel currencyModel);

    @Nullable
    public CurrencyModel getCurrencyModel() {
        return mCurrencyModel;
    }

    public abstract void setProduct(@Nullable ProductModel product);

    @Nullable
    public ProductModel getProduct() {
        return mProduct;
    }

    @NonNull
    public static AdapterScannedProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterScannedProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterScannedProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_scanned_product_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterScannedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterScannedProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (AdapterScannedProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_scanned_product_item, null, false, bindingComponent);
    }

    public static AdapterScannedProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterScannedProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout.
        return (AdapterScannedProductItemBinding)bind(bindingComponent, view, R.layout.adapter_scanned_product_item);
    }
}
