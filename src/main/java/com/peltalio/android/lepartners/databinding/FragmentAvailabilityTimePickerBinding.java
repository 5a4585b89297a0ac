/*
 * Gives typed access to the toolbar and the two NumberPickers of the availability time-picker
 * layout and creates bindings for R.layout.fragment_availability_time_picker. The layout declares
 * no variables, so the binding only supplies views. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and bind attaches to a view already inflated from this
 * layout.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public abstract class FragmentAvailabilityTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker amPmPicker;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation passes 0 as _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentAvailabilityTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker amPmPicker, NumberPicker hoursPicker, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPmPicker = amPmPicker;
    this.hoursPicker = hoursPicker;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAvailabilityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAvailabilityTimePickerBinding>inflateInternal(inflater, R.layout.fragment_availability_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailabilityTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentAvailabilityTimePickerBinding>inflateInternal(inflater, R.layout.fragment_availability_time_picker, null, false, component);
  }

  public static FragmentAvailabilityTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailabilityTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_availability_time_picker.
    return (FragmentAvailabilityTimePickerBinding)bind(component, view, R.layout.fragment_availability_time_picker);
  }
}
