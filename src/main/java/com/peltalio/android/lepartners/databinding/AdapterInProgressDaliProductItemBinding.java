/*
 * Declares the base binding for the in-progress product row. It exposes eleven views of
 * adapter_in_progress_dali_product_item as public final fields and two bindable variables, the
 * order product item and the currency symbol. A subclass maps the views, passes them to the
 * constructor and implements both setters, and the getters here return what was stored. The static
 * inflate and bind helpers go through the data binding library with this layout id and cast the
 * result to this type.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public abstract class AdapterInProgressDaliProductItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton addProduct;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final com.peltalio.android.lepartners.shared.widgets.counter.CounterView counterLayout;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView pricePerOne;
    @NonNull
    public final com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton replaceProduct;
    @NonNull
    public final android.widget.TextView resetQuantity;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected com.peltalio.android.lepartners.model.orderModels.OrderProductModel mItem;
    /**
     * Protected, like mItem, so the subclass can read it while binding, and null until setSymbol
     * stores a value.
     */
    @Bindable
    protected String mSymbol;

    /**
     * Views arrive already mapped and cast by the subclass in the order of this parameter list,
     * and the base class only keeps references to them.
     */
    protected AdapterInProgressDaliProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionLayout
        , com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton addProduct
        , android.widget.LinearLayout bodyLayout
        , com.peltalio.android.lepartners.shared.widgets.counter.CounterView counterLayout
        , android.widget.TextView info
        , android.widget.ImageView photo
        , android.widget.TextView price
        , android.widget.TextView pricePerOne
        , com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton replaceProduct
        , android.widget.TextView resetQuantity
        , android.widget.TextView title
    ) {
        // The local field count sizes the observer slots the subclass uses for its observable
        // models.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.addProduct = addProduct;
        this.bodyLayout = bodyLayout;
        this.counterLayout = counterLayout;
        this.info = info;
        this.photo = photo;
        this.price = price;
        this.pricePerOne = pricePerOne;
        this.replaceProduct = replaceProduct;
        this.resetQuantity = resetQuantity;
        this.title = title;
    }
    //getters and setters
    public abstract void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item);

    /**
     * Returns the item last stored by the subclass setter, or null before one is set.
     */
    @Nullable
    public com.peltalio.android.lepartners.model.orderModels.OrderProductModel getItem() {
        return mItem;
    }

    /**
     * Abstract, so each concrete binding decides how a symbol change reaches the views.
     */
    public abstract void setSymbol(@Nullable String Symbol);

    @Nullable
    public String getSymbol() {
        return mSymbol;
    }



    /**
     * attachToRoot true attaches the inflated row to root, and the default binding component is
     * used.
     */
    @NonNull
    public static AdapterInProgressDaliProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static AdapterInProgressDaliProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterInProgressDaliProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_in_progress_dali_product_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied and the caller attaches
     * the row itself.
     */
    @NonNull
    public static AdapterInProgressDaliProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterInProgressDaliProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterInProgressDaliProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_in_progress_dali_product_item, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterInProgressDaliProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterInProgressDaliProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from adapter_in_progress_dali_product_item.
        return (AdapterInProgressDaliProductItemBinding)bind(bindingComponent, view, com.peltalio.android.lepartners.R.layout.adapter_in_progress_dali_product_item);
    }
    

}
