/*
 * Binds the order bag item layout, which has a counter view and a title, to a single OrderModel
 * variable. The getter returns the stored field and the subclass implements the setter. The static
 * inflate and bind factories pass the bag item layout resource to ViewDataBinding with the default
 * component or one the caller supplies. Callers inflate or bind, then call setItem so the subclass
 * can schedule a view update.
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
import com.peltalio.android.lepartners.model.orderModels.OrderModel;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public abstract class AdapterOrderBagItemBinding extends ViewDataBinding {
  @NonNull
  public final CounterView counterLayout;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter. getItem returns the last model set, or null before any set.
   */
  @Bindable
  protected OrderModel mItem;

  protected AdapterOrderBagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounterView counterLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLayout = counterLayout;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable OrderModel item);

  @Nullable
  public OrderModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterOrderBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bag item layout into root. When attachToRoot is true the view is also added to
    // root.
    return ViewDataBinding.<AdapterOrderBagItemBinding>inflateInternal(inflater, R.layout.adapter_order_bag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderBagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<AdapterOrderBagItemBinding>inflateInternal(inflater, R.layout.adapter_order_bag_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderBagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderBagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the bag item layout, casting the library's result to this
    // type.
    return (AdapterOrderBagItemBinding)bind(component, view, R.layout.adapter_order_bag_item);
  }
}
