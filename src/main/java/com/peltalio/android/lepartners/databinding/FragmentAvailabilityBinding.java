/*
 * Holds typed references to the views of the availability screen and the AvailabilityViewModel
 * bound to them, and offers static factories that either inflate R.layout.fragment_availability or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, so the returned object is the concrete implementation for this
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Views show view-model data only after setAvailabilityViewModel has been called and a rebind has
 * run.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel;

public abstract class FragmentAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnAddRule;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final SwitchCompat hasScheduleSwitch;

  @NonNull
  public final TextView noRulesYet;

  @NonNull
  public final RecyclerView recyclerViewAvailability;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout switchWrapper;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AvailabilityViewModel mAvailabilityViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the base class tracks for this binding.
   */
  protected FragmentAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnAddRule, ImageView clock, SwitchCompat hasScheduleSwitch,
      TextView noRulesYet, RecyclerView recyclerViewAvailability, LinearLayout root,
      LinearLayout switchWrapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRule = btnAddRule;
    this.clock = clock;
    this.hasScheduleSwitch = hasScheduleSwitch;
    this.noRulesYet = noRulesYet;
    this.recyclerViewAvailability = recyclerViewAvailability;
    this.root = root;
    this.switchWrapper = switchWrapper;
    this.toolbar = toolbar;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so the views follow
   * the new model without a further call.
   */
  public abstract void setAvailabilityViewModel(@Nullable AvailabilityViewModel availabilityViewModel);

  @Nullable
  public AvailabilityViewModel getAvailabilityViewModel() {
    return mAvailabilityViewModel;
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom binding adapters supplied through it still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build the inflated view's layout
    // parameters.
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, null, false, component);
  }

  public static FragmentAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_availability, because the lookup
    // is keyed by that layout id.
    return (FragmentAvailabilityBinding)bind(component, view, R.layout.fragment_availability);
  }
}
