/*
 * Exposes the single TextView of a heading row and the TitleModel bound to it, and builds
 * instances from adapter_order_title_item. Every inflate and bind overload ends in the Data
 * Binding library's inflateInternal or bind with that layout. The concrete subclass returned
 * supplies setData, which stores the model and writes its title into the view.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.TitleModel;

public abstract class AdapterOrderTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Last model given to setData; getData returns it as stored, and it is null before the first
   * call.
   */
  @Bindable
  protected TitleModel mData;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no objects.
   */
  protected AdapterOrderTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable TitleModel data);

  @Nullable
  public TitleModel getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the row to root; false only lets root shape the inflated view.
   */
  @NonNull
  public static AdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderTitleItemBinding>inflateInternal(inflater, R.layout.adapter_order_title_item, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static AdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderTitleItemBinding>inflateInternal(inflater, R.layout.adapter_order_title_item, null, false, component);
  }

  /**
   * The view must come from adapter_order_title_item, because the result is cast to this type.
   */
  @NonNull
  public static AdapterOrderTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderTitleItemBinding)bind(component, view, R.layout.adapter_order_title_item);
  }
}
