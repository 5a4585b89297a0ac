/*
 * Gives typed access to the empty-state layout's image, title and description views. The binding
 * is made either by inflating layout_state or by binding one of its existing root views, and both
 * paths pass the default binding component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Binding of layout_state, one of StateLayout's state views: the empty state: an image, a title and a description. It has no variables.
 */
public abstract class LayoutStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  protected LayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<LayoutStateBinding>inflateInternal(inflater, R.layout.layout_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of a layout_state view.
    return (LayoutStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_state);
  }
}
