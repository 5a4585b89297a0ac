/*
 * Declares the view references and bindable state for one product row of a shipping list, plus
 * static factories that inflate or attach that row's layout. Subclasses implement the setters for
 * item, symbol and isSelectedEnable and write the protected fields; the getters here just return
 * those fields. Inflating and binding go through ViewDataBinding and DataBindingUtil, which
 * produce the concrete binding for the adapter_shipping_product_item layout.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterShippingProductItemBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final android.widget.LinearLayout boxesLayout;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * In the concrete binding this is slot 0 of the mapped views, the row's root.
     */
    @NonNull
    public final com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout.SwipeRevealLayout swipeRevealLayout;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount tells the parent how many observable objects the subclass may track; the
     * views arrive already located in the inflated hierarchy.
     */
    protected AdapterShippingProductItemBinding(
        @NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.LinearLayout boxesLayout, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.TextView info, @NonNull android.widget.ImageView photo, @NonNull android.widget.TextView price, @NonNull android.widget.LinearLayout priceLayout, @NonNull android.widget.LinearLayout rootLayout, @NonNull com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout.SwipeRevealLayout swipeRevealLayout, @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxesLayout = boxesLayout;
        this.checkBox = checkBox;
        this.info = info;
        this.photo = photo;
        this.price = price;
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.swipeRevealLayout = swipeRevealLayout;
        this.title = title;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind; getItem returns whatever
     * was last stored.
     */
    public abstract void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item);
    @Nullable
    public com.peltalio.android.lepartners.model.orderModels.OrderProductModel getItem() {
        return mItem;
    }
    /**
     * The concrete binding passes this value only to the price formatting.
     */
    public abstract void setSymbol(@Nullable java.lang.String Symbol);
    @Nullable
    public java.lang.String getSymbol() {
        return mSymbol;
    }
    /**
     * A null value counts as false when the concrete binding decides whether the checkbox is
     * shown.
     */
    public abstract void setIsSelectedEnable(@Nullable java.lang.Boolean IsSelectedEnable);
    @Nullable
    public java.lang.Boolean getIsSelectedEnable() {
        return mIsSelectedEnable;
    }
    @Bindable
    @Nullable
    protected com.peltalio.android.lepartners.model.orderModels.OrderProductModel mItem;
    @Bindable
    @Nullable
    protected java.lang.String mSymbol;
    @Bindable
    @Nullable
    protected java.lang.Boolean mIsSelectedEnable;

    @NonNull
    public static AdapterShippingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<AdapterShippingProductItemBinding>inflateInternal(inflater, com.peltalio.android.lepartners.R.layout.adapter_shipping_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterShippingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the row is inflated on its own, without parent layout
        // params.
        return ViewDataBinding.<AdapterShippingProductItemBinding>inflateInternal(inflater, com.peltalio.android.lepartners.R.layout.adapter_shipping_product_item, null, false, component);
    }
    @NonNull
    public static AdapterShippingProductItemBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterShippingProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (AdapterShippingProductItemBinding)bind(component, view, com.peltalio.android.lepartners.R.layout.adapter_shipping_product_item);
    }
}
