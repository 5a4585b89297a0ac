/*
 * Gives typed access to the loading layout's progress bar. The binding is made either by inflating
 * layout_loading or by binding an existing root view of it, and both paths use the default binding
 * component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Binding of layout_loading, one of StateLayout's state views: the loading state: a progress indicator. It has no variables.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params and may be null. If it is true, the
    // new root is added to root.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View view) {
    // The view must be the root of a layout_loading view, because the result is cast to this
    // binding type.
    return (LayoutLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading);
  }
}
