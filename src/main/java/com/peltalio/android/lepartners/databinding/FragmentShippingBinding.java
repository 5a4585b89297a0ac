/*
 * Base binding for fragment_shipping: it exposes four package size fields, the shippable switch,
 * the root layout and the app's Toolbar, plus the bindable ShippingViewModel. The inflate and bind
 * overloads pass the fragment_shipping layout id and a component, the default from DataBindingUtil
 * when none is given, to the static helpers of ViewDataBinding. Those helpers return the concrete
 * subclass, whose setter writes mShippingViewModel and starts rebinds.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping.ShippingViewModel;

/**
 * Data binding base for fragment_shipping. Subclasses push the product of mShippingViewModel into
 * the package size fields and the shippable switch.
 */
public abstract class FragmentShippingBinding extends ViewDataBinding {
  @NonNull
  public final EditText packageHeight;

  @NonNull
  public final EditText packageLength;

  @NonNull
  public final EditText packageWeight;

  @NonNull
  public final EditText packageWidth;

  /**
   * A field of its own beside the base class's root view; the Impl fills it with slot 0 of its
   * bindings, the root LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The subclass sets its checked state from the product; nothing in this class reads it back.
   */
  @NonNull
  public final SwitchCompat switchShippable;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getShippingViewModel and by the subclass during each binding pass; null until the
   * setter runs.
   */
  @Bindable
  protected ShippingViewModel mShippingViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 2.
   */
  protected FragmentShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText packageHeight, EditText packageLength, EditText packageWeight, EditText packageWidth,
      LinearLayout root, SwitchCompat switchShippable, Toolbar toolbar) {
    // The base sizes its observer slots from _localFieldCount before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.packageHeight = packageHeight;
    this.packageLength = packageLength;
    this.packageWeight = packageWeight;
    this.packageWidth = packageWidth;
    this.root = root;
    this.switchShippable = switchShippable;
    this.toolbar = toolbar;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel);

  @Nullable
  public ShippingViewModel getShippingViewModel() {
    return mShippingViewModel;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component version of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shipping into root, attaching only if asked, and returns the binding built
    // for it.
    return ViewDataBinding.<FragmentShippingBinding>inflateInternal(inflater, R.layout.fragment_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflate with no parent, so the caller places the root.
    return ViewDataBinding.<FragmentShippingBinding>inflateInternal(inflater, R.layout.fragment_shipping, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_shipping layout, or the cast fails.
   */
  public static FragmentShippingBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind gives back a ViewDataBinding that is cast to this type.
    return (FragmentShippingBinding)bind(component, view, R.layout.fragment_shipping);
  }
}
