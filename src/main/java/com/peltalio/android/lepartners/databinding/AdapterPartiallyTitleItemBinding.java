/*
 * Declares typed access to the adapter_partially_title_item layout: a public checkBox field and a
 * bindable TitleModel item. Static inflate and bind entry points create or attach the binding
 * through the data binding framework and return the concrete subclass built for this layout. That
 * subclass implements setItem and performs the view updates; getItem only returns the last value
 * stored in mItem.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel;

public abstract class AdapterPartiallyTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Written by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected TitleModel mItem;

  /**
   * _localFieldCount tells the base class how many observable values this binding can watch.
   */
  protected AdapterPartiallyTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable TitleModel item);

  @Nullable
  public TitleModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterPartiallyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartiallyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies its layout
    // params.
    return ViewDataBinding.<AdapterPartiallyTitleItemBinding>inflateInternal(inflater, R.layout.adapter_partially_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartiallyTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartiallyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterPartiallyTitleItemBinding>inflateInternal(inflater, R.layout.adapter_partially_title_item, null, false, component);
  }

  public static AdapterPartiallyTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartiallyTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_partially_title_item.
    return (AdapterPartiallyTitleItemBinding)bind(component, view, R.layout.adapter_partially_title_item);
  }
}
