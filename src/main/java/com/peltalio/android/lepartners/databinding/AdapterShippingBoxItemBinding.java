/*
 * Declares the binding for a shipping box list row. It holds final references to the row's arrow,
 * body, count, image, input layout and weight field, plus one bindable OrderGroupedItemModel item.
 * The inflate and bind factories create or attach a concrete binding for the
 * adapter_shipping_box_item layout. setItem is left to the subclass, which stores the item and
 * schedules the view update.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel;

public abstract class AdapterShippingBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText weight;

  /**
   * Protected so that the subclass's setItem and rebinding code read it directly; getItem returns
   * it as is, which is null until it is set.
   */
  @Bindable
  protected OrderGroupedItemModel mItem;

  protected AdapterShippingBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout bodyLayout, TextView count, ImageView image,
      LinearLayout inputLayout, EditText weight) {
    // _localFieldCount tells the base class how many observable objects this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bodyLayout = bodyLayout;
    this.count = count;
    this.image = image;
    this.inputLayout = inputLayout;
    this.weight = weight;
  }

  public abstract void setItem(@Nullable OrderGroupedItemModel item);

  @Nullable
  public OrderGroupedItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterShippingBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root at once;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShippingBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShippingBoxItemBinding>inflateInternal(inflater, R.layout.adapter_shipping_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShippingBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShippingBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout params from a parent.
    return ViewDataBinding.<AdapterShippingBoxItemBinding>inflateInternal(inflater, R.layout.adapter_shipping_box_item, null, false, component);
  }

  public static AdapterShippingBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShippingBoxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which must come from adapter_shipping_box_item.
    return (AdapterShippingBoxItemBinding)bind(component, view, R.layout.adapter_shipping_box_item);
  }
}
