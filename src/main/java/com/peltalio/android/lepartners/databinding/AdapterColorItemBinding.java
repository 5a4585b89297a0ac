/*
 * Declares the binding type for the color-item layout: it exposes the colors LinearLayout, and
 * every inflate and bind overload reaches the data-binding library with that layout's resource id.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public abstract class AdapterColorItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colors;

  /**
   * Called by the implementation with the view it mapped for colors; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected AdapterColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colors = colors;
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in the default DataBindingComponent and then delegate to
    // the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, R.layout.adapter_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, R.layout.adapter_color_item, null, false, component);
  }

  public static AdapterColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast assumes the view was
    // inflated from adapter_color_item.
    return (AdapterColorItemBinding)bind(component, view, R.layout.adapter_color_item);
  }
}
