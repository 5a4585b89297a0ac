/*
 * Declares the binding for layout_color: one view handle named view and a bindable ColorModel
 * item, plus static helpers that inflate or bind that layout. A subclass implements setItem, and
 * getItem returns whatever is stored in mItem. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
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
import com.peltalio.android.lepartners.model.colorModels.ColorModel;

public abstract class LayoutColorBinding extends ViewDataBinding {

    @NonNull
    public final View view;
    /**
     * Stored by the subclass's setItem; getItem returns it.
     */
    @Bindable
    protected ColorModel mItem;

    protected LayoutColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
    public abstract void setItem(@Nullable ColorModel Item);
    @Nullable
    public ColorModel getItem() {
        return mItem;
    }
    @NonNull
    public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through, so a null root gives a view with no parent.
        return ViewDataBinding.<LayoutColorBinding>inflateInternal(inflater, R.layout.layout_color, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutColorBinding>inflateInternal(inflater, R.layout.layout_color, null, false, component);
    }
    public static LayoutColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_color, because bind looks up the
        // binding by that layout id.
        return (LayoutColorBinding)bind(component, view, R.layout.layout_color);
    }
}
