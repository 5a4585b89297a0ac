/*
 * Declares the binding type for the adapter_box_item layout, which holds one bindable BoxModel and
 * leaves its setter to the concrete subclass. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those inflate
 * R.layout.adapter_box_item or bind to a view that already exists.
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
import com.peltalio.android.lepartners.model.orderModels.BoxModel;

public abstract class AdapterBoxItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read back by getItem; it may be null.
   */
  @Bindable protected BoxModel mItem;

  protected AdapterBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BoxModel item);

  @Nullable
  public BoxModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBoxItemBinding>inflateInternal(inflater, R.layout.adapter_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a parent.
    return ViewDataBinding.<AdapterBoxItemBinding>inflateInternal(inflater, R.layout.adapter_box_item, null, false, component);
  }

  public static AdapterBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from adapter_box_item and casts the result to this type.
    return (AdapterBoxItemBinding)bind(component, view, R.layout.adapter_box_item);
  }
}
