/*
 * Holds the toolbar layout's views as final fields plus the bindable toolbar type. The views are
 * the back and title texts, start and end FrameLayouts, a right icon with a badge text, a right
 * text menu that is a LoadingButton, a left text menu and an underline. The type's setter is
 * abstract, and the static inflate and bind methods build the concrete binding from the toolbar
 * layout through the data binding library.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.enums.ToolbarType;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

/**
 * Binding for the toolbar widget's layout. The view fields are fixed at construction, and the only
 * bindable variable is the toolbar type held in mType.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout end;

  @NonNull
  public final TextView leftTextMenu;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightIconBadge;

  @NonNull
  public final LoadingButton rightTextMenu;

  @NonNull
  public final FrameLayout start;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  /**
   * getType returns this field as is, so it stays null until something assigns a type.
   */
  @Bindable
  protected ToolbarType mType;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, FrameLayout end, TextView leftTextMenu, ImageView rightIcon,
      TextView rightIconBadge, LoadingButton rightTextMenu, FrameLayout start, TextView title,
      View underline) {
    // The views arrive already resolved and are stored as given, so the fields are fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.end = end;
    this.leftTextMenu = leftTextMenu;
    this.rightIcon = rightIcon;
    this.rightIconBadge = rightIconBadge;
    this.rightTextMenu = rightTextMenu;
    this.start = start;
    this.title = title;
    this.underline = underline;
  }

  /**
   * The Impl registers no observable fields (local field count 0) and does not declare this
   * method, so the base answers that nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Abstract, so the concrete binding decides how a new type reaches the views.
   */
  public abstract void setType(@Nullable ToolbarType Type);

  @Nullable
  public ToolbarType getType() {
    return mType;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the new root is added
    // to root.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a toolbar layout view, because the result is cast to this binding
   * type.
   */
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
