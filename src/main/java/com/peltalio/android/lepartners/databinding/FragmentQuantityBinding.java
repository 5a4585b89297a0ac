/*
 * Base binding for fragment_quantity: it holds the four quantity fields, their titles, the root
 * layout and the app's own Toolbar, plus the bindable QuantityViewModel. Each inflate and bind
 * overload passes the layout id and a binding component to the static helpers of ViewDataBinding,
 * which build the concrete subclass. When no component is given, the overloads use the default
 * from DataBindingUtil. The subclass constructor passes the views in constructor order, and it
 * alone decides how setQuantityViewModel stores the model.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity.QuantityViewModel;

/**
 * Data binding base for fragment_quantity. The fragment writes the four quantity fields and their
 * titles from the product it observes.
 */
public abstract class FragmentQuantityBinding extends ViewDataBinding {
  @NonNull
  public final EditText initialQuantity;

  @NonNull
  public final TextView initialQuantityTitle;

  @NonNull
  public final EditText maximumQuantity;

  @NonNull
  public final TextView maximumQuantityTitle;

  @NonNull
  public final EditText minimumQuantity;

  @NonNull
  public final TextView minimumQuantityTitle;

  /**
   * Named root, but it is a separate field from the root view that ViewDataBinding keeps; the Impl
   * passes its slot 0, the layout's LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText stepQuantity;

  @NonNull
  public final TextView stepQuantityTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this field, and getQuantityViewModel reads it; it stays null
   * until the setter runs.
   */
  @Bindable
  protected QuantityViewModel mQuantityViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 0.
   */
  protected FragmentQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText initialQuantity, TextView initialQuantityTitle, EditText maximumQuantity,
      TextView maximumQuantityTitle, EditText minimumQuantity, TextView minimumQuantityTitle,
      LinearLayout root, EditText stepQuantity, TextView stepQuantityTitle, Toolbar toolbar) {
    // The base keeps the component and root view and sizes its observer slots from
    // _localFieldCount before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.initialQuantity = initialQuantity;
    this.initialQuantityTitle = initialQuantityTitle;
    this.maximumQuantity = maximumQuantity;
    this.maximumQuantityTitle = maximumQuantityTitle;
    this.minimumQuantity = minimumQuantity;
    this.minimumQuantityTitle = minimumQuantityTitle;
    this.root = root;
    this.stepQuantity = stepQuantity;
    this.stepQuantityTitle = stepQuantityTitle;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting the model triggers; the Impl only stores it and schedules no
   * rebind.
   */
  public abstract void setQuantityViewModel(@Nullable QuantityViewModel quantityViewModel);

  @Nullable
  public QuantityViewModel getQuantityViewModel() {
    return mQuantityViewModel;
  }

  @NonNull
  public static FragmentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_quantity into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout; the generic type sets the return type.
    return ViewDataBinding.<FragmentQuantityBinding>inflateInternal(inflater, R.layout.fragment_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentQuantityBinding>inflateInternal(inflater, R.layout.fragment_quantity, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_quantity layout, or the cast fails.
   */
  public static FragmentQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (FragmentQuantityBinding)bind(component, view, R.layout.fragment_quantity);
  }
}
