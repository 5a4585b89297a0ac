/*
 * Declares the view references and the bindable ProductModel for the product row layout. Static
 * factories inflate adapter_partially_product_item or bind a view already inflated from it.
 * Subclasses implement setItem and store the value in mItem, which getItem returns.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.productModels.ProductModel;

public abstract class AdapterPartiallyProductItemBinding extends ViewDataBinding {
    /**
     * The five view fields are passed in by the subclass constructor and are final, so each
     * binding keeps the same views for its lifetime.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView info;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass's setItem and executeBindings can use it directly; it stays null
     * until setItem runs.
     */
    @Bindable
    protected ProductModel mItem;

    /**
     * _localFieldCount sizes the base binding's set of watched observable objects.
     */
    protected AdapterPartiallyProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView info, ImageView photo, TextView price, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.info = info;
        this.photo = photo;
        this.price = price;
        this.title = title;
    }
    public abstract void setItem(@Nullable ProductModel item);
    @Nullable
    public ProductModel getItem() {
        return mItem;
    }
    @NonNull
    public static AdapterPartiallyProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads take an explicit
        // component instead.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout being bound to this binding type.
        return (AdapterPartiallyProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPartiallyProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated row is attached to no parent.
        return (AdapterPartiallyProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_product_item, null, false, bindingComponent);
    }
    public static AdapterPartiallyProductItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPartiallyProductItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses an existing view of the layout rather than inflating a new one.
        return (AdapterPartiallyProductItemBinding)bind(bindingComponent, view, R.layout.adapter_partially_product_item);
    }
}
