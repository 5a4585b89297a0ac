/*
 * Declares the binding for a shipping label list row. It keeps final references to the body
 * layout, the image, the print-label container and the track-package text, plus one bindable
 * ParcelModel item. The inflate and bind factories produce a concrete binding for the
 * adapter_shipping_labels_item layout, and the subclass implements setItem to store the parcel and
 * schedule the update.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.ParcelModel;

public abstract class AdapterShippingLabelsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout printLabel;

  @NonNull
  public final TextView trackPackage;

  /**
   * Read directly by the subclass when binding; getItem returns it unchanged, which is null before
   * setItem.
   */
  @Bindable
  protected ParcelModel mItem;

  protected AdapterShippingLabelsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, ImageView image, FrameLayout printLabel,
      TextView trackPackage) {
    // The base class receives the number of observable local fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.image = image;
    this.printLabel = printLabel;
    this.trackPackage = trackPackage;
  }

  public abstract void setItem(@Nullable ParcelModel item);

  @Nullable
  public ParcelModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterShippingLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShippingLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShippingLabelsItemBinding>inflateInternal(inflater, R.layout.adapter_shipping_labels_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShippingLabelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShippingLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one.
    return ViewDataBinding.<AdapterShippingLabelsItemBinding>inflateInternal(inflater, R.layout.adapter_shipping_labels_item, null, false, component);
  }

  public static AdapterShippingLabelsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShippingLabelsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which must come from adapter_shipping_labels_item.
    return (AdapterShippingLabelsItemBinding)bind(component, view, R.layout.adapter_shipping_labels_item);
  }
}
