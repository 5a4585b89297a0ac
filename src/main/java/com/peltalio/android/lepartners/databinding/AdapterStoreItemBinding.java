/*
 * Declares the store item binding: its views as public fields and a bindable StoreModel in mData,
 * which a concrete subclass writes through setData. The inflate overloads inflate
 * R.layout.adapter_store_item through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.storeModels.StoreModel;

public abstract class AdapterStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Nullable because AdapterStoreItemBindingLandImpl passes null here, so callers must check it
   * before use.
   */
  @Nullable
  public final ImageView arrowRight;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView title;

  /**
   * Holds the store being shown; only subclasses assign it, inside setData.
   */
  @Bindable
  protected StoreModel mData;

  protected AdapterStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView arrowRight, ImageView storeImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.arrowRight = arrowRight;
    this.storeImage = storeImage;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable StoreModel data);

  @Nullable
  public StoreModel getData() {
    return mData;
  }

  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding matched to it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterStoreItemBinding>inflateInternal(inflater, R.layout.adapter_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterStoreItemBinding>inflateInternal(inflater, R.layout.adapter_store_item, null, false, component);
  }

  public static AdapterStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout ID and casts it to this type.
    return (AdapterStoreItemBinding)bind(component, view, R.layout.adapter_store_item);
  }
}
