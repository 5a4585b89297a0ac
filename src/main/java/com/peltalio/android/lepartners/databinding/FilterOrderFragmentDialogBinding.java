/*
 * Declares the typed views of filter_order_fragment_dialog for a data binding whose concrete
 * subclass this class never names. Every inflate and bind overload passes the layout id and a
 * component to ViewDataBinding. By default that component is
 * DataBindingUtil.getDefaultComponent(). ViewDataBinding then builds the matching binding through
 * the app's mapper, and the result is returned as this type. The fields are set once in the
 * constructor and stay fixed.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Data binding base for filter_order_fragment_dialog. The layout declares no variables; the
 * fragment fills the date texts and reads the type buttons itself.
 */
public abstract class FilterOrderFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton all;

  @NonNull
  public final Button applyFilters;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton delivery;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderDeliveryDateText;

  @NonNull
  public final CheckBox ordersCurbsidePickup;

  @NonNull
  public final RadioButton pickup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView resetFilters;

  @NonNull
  public final RadioButton shipping;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 0.
   */
  protected FilterOrderFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton all, Button applyFilters, TextView cancel,
      RadioButton delivery, TextView orderDateText, TextView orderDeliveryDateText,
      CheckBox ordersCurbsidePickup, RadioButton pickup, RadioGroup radioGroup,
      TextView resetFilters, RadioButton shipping) {
    // ViewDataBinding keeps the root and the component itself; this class stores only the child
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.applyFilters = applyFilters;
    this.cancel = cancel;
    this.delivery = delivery;
    this.orderDateText = orderDateText;
    this.orderDeliveryDateText = orderDeliveryDateText;
    this.ordersCurbsidePickup = ordersCurbsidePickup;
    this.pickup = pickup;
    this.radioGroup = radioGroup;
    this.resetFilters = resetFilters;
    this.shipping = shipping;
  }

  /**
   * With attachToRoot true, the layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FilterOrderFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent gives whatever was set with DataBindingUtil.setDefaultComponent, or null
    // if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the result comes back typed
    // as this class.
    return ViewDataBinding.<FilterOrderFragmentDialogBinding>inflateInternal(inflater, R.layout.filter_order_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterOrderFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null parent and false, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<FilterOrderFragmentDialogBinding>inflateInternal(inflater, R.layout.filter_order_fragment_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated filter_order_fragment_dialog layout, or the cast fails.
   */
  public static FilterOrderFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterOrderFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the mapper builds for view, and the result is cast
    // back to this abstract type.
    return (FilterOrderFragmentDialogBinding)bind(component, view, R.layout.filter_order_fragment_dialog);
  }
}
