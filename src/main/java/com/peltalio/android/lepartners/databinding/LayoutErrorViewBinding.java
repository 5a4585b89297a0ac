/*
 * Gives typed access to the error layout's message text view. The binding is made either by
 * inflating that layout or by binding a view already inflated from it, and both paths pass the
 * default binding component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Binding of layout_error_view, one of StateLayout's state views: the error state: the error message. It has no variables.
 */
public abstract class LayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected LayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<LayoutErrorViewBinding>inflateInternal(inflater, R.layout.layout_error_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View view) {
    // The cast needs the view's binding to be of this type, so the view has to come from
    // layout_error_view.
    return (LayoutErrorViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_error_view);
  }
}
