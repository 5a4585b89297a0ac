/*
 * Declares the view reference and the bindable OrderGroupModel for the department row layout.
 * Static factories either inflate that layout or attach to a view already inflated from it, and
 * return the matching binding. Subclasses supply setItem, and getItem only returns what they
 * stored in mItem.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel;

public abstract class AdapterPartiallyDepartmentItemBinding extends ViewDataBinding {
    /**
     * The only view exposed to callers; the subclass constructor passes it in and it is never
     * reassigned.
     */
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected OrderGroupModel mItem;

    /**
     * _localFieldCount tells the base binding how many observable objects it can watch at once.
     */
    protected AdapterPartiallyDepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setItem(@Nullable OrderGroupModel item);
    @Nullable
    public OrderGroupModel getItem() {
        return mItem;
    }
    @NonNull
    public static AdapterPartiallyDepartmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads delegate with DataBindingUtil's default component; the deprecated
        // overloads take an explicit component instead.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyDepartmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates adapter_partially_department_item and builds its binding; the
        // cast relies on that layout mapping to this class.
        return (AdapterPartiallyDepartmentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_department_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPartiallyDepartmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPartiallyDepartmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterPartiallyDepartmentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_partially_department_item, null, false, bindingComponent);
    }
    public static AdapterPartiallyDepartmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPartiallyDepartmentItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from adapter_partially_department_item instead of
        // inflating a new one.
        return (AdapterPartiallyDepartmentItemBinding)bind(bindingComponent, view, R.layout.adapter_partially_department_item);
    }
}
