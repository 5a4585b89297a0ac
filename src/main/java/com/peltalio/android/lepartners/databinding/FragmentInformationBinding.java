/*
 * Declares the data-binding holder for the product information layout. It exposes the brand,
 * manufacturer, description, ingredients, root and toolbar views, plus two bindable variables: an
 * InformationViewModel and an InformationFragment. A subclass implements the two setters and does
 * the actual binding. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_information, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {

    public final TextView brand;
    public final EditText description;
    public final EditText ingredients;
    public final TextView manufacturer;
    @NonNull
    public final LinearLayout root;
    public final Toolbar toolbar;

    /**
     * Set only through the subclass's setters. The getters return the last value set, which may be
     * null.
     */
    @Bindable
    protected InformationViewModel mInformationViewModel;
    @Bindable
    protected InformationFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments arrive already located and cast by the subclass.
     */
    protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brand,
            EditText description, EditText ingredients, TextView manufacturer, LinearLayout root,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.description = description;
        this.ingredients = ingredients;
        this.manufacturer = manufacturer;
        this.root = root;
        this.toolbar = toolbar;
    }

    public abstract void setInformationViewModel(@Nullable InformationViewModel informationViewModel);
    @Nullable
    public InformationViewModel getInformationViewModel() {
        return mInformationViewModel;
    }

    public abstract void setFragment(@Nullable InformationFragment fragment);
    @Nullable
    public InformationFragment getFragment() {
        return mFragment;
    }

    /**
     * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate
     * to the deprecated forms, which do the work.
     */
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the information layout and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }
    /**
     * Meant for a view already inflated from fragment_information, because the cast in the
     * overload below assumes that layout.
     */
    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
    }
}
