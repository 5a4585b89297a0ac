/*
 * Declares the view handles and bindable variables for the volume section of the add-product
 * layout, along with the static entry points that inflate or bind that layout. A subclass
 * implements setFragment and setViewModel and performs the view updates; this class only stores
 * the views passed to its constructor and returns mFragment and mViewModel through getters. Each
 * inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public abstract class LayoutAddProductSectionVolumeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSectionVolume;
    @NonNull
    public final TextView priceUnitEditText;
    @NonNull
    public final TextView qtyInPackTitle;
    @NonNull
    public final EditText quantityInPack;
    @NonNull
    public final EditText volumeEditText;
    @NonNull
    public final TextView volumeTitle;
    @NonNull
    public final TextView volumeUnit;
    /**
     * Stored by the subclass's setFragment, which also marks the binding dirty; getFragment
     * returns it.
     */
    @Bindable
    protected AddProductFragment mFragment;
    @Bindable
    protected AddProductViewModel mViewModel;

    /**
     * The views arrive in the order listed; _localFieldCount is the number of observed objects the
     * subclass registers.
     */
    protected LayoutAddProductSectionVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSectionVolume
        , TextView priceUnitEditText
        , TextView qtyInPackTitle
        , EditText quantityInPack
        , EditText volumeEditText
        , TextView volumeTitle
        , TextView volumeUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSectionVolume = llSectionVolume;
        this.priceUnitEditText = priceUnitEditText;
        this.qtyInPackTitle = qtyInPackTitle;
        this.quantityInPack = quantityInPack;
        this.volumeEditText = volumeEditText;
        this.volumeTitle = volumeTitle;
        this.volumeUnit = volumeUnit;
    }
    public abstract void setFragment(@Nullable AddProductFragment Fragment);
    @Nullable
    public AddProductFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable AddProductViewModel ViewModel);
    @Nullable
    public AddProductViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutAddProductSectionVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddProductSectionVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so a null root gives a view with no
        // parent.
        return ViewDataBinding.<LayoutAddProductSectionVolumeBinding>inflateInternal(inflater, R.layout.layout_add_product_section_volume, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAddProductSectionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddProductSectionVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutAddProductSectionVolumeBinding>inflateInternal(inflater, R.layout.layout_add_product_section_volume, null, false, component);
    }
    public static LayoutAddProductSectionVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAddProductSectionVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_add_product_section_volume, because
        // bind looks up the binding by that layout id.
        return (LayoutAddProductSectionVolumeBinding)bind(component, view, R.layout.layout_add_product_section_volume);
    }
}
