/*
 * Declares the base binding for the created-box row layout: it holds the root LinearLayout and the
 * bindable box item, and a subclass implements setItem and the view updates. The static inflate
 * and bind methods all go through the data binding library with the layout id
 * adapter_created_box_item and cast the result to this type.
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

public abstract class AdapterCreatedBoxItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    // variables
    @Bindable
    protected com.peltalio.android.lepartners.model.orderModels.BoxModel mItem;

    /**
     * The local field count goes to the base class, which sizes the observer slots a subclass
     * registers its models in.
     */
    protected AdapterCreatedBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }
    //getters and setters
    public abstract void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.BoxModel Item);

    /**
     * Returns the item stored by the subclass's setItem, or null until one is set.
     */
    @Nullable
    public com.peltalio.android.lepartners.model.orderModels.BoxModel getItem() {
        return mItem;
    }



    /**
     * Uses the default binding component, and attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static AdapterCreatedBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCreatedBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterCreatedBoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_created_box_item, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the view is inflated unattached, so no parent layout params are applied.
     */
    @NonNull
    public static AdapterCreatedBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCreatedBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterCreatedBoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_created_box_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterCreatedBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCreatedBoxItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class by the layout id, so the cast holds only for a view
        // inflated from adapter_created_box_item.
        return (AdapterCreatedBoxItemBinding)bind(bindingComponent, view, com.peltalio.android.lepartners.R.layout.adapter_created_box_item);
    }
    

}
