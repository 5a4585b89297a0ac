/*
 * Abstract data-binding class for one availability rule row, with references to a title and two
 * time text views. It declares two bindable variables, the rule shown in the row and the
 * availability view model, whose setters a generated subclass implements and whose getters return
 * the stored values. Static inflate overloads without a component pass the default component to
 * deprecated versions that call inflateInternal with the adapter_availability_item layout. The
 * bind overloads wrap a view tree that is already inflated.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel;

public abstract class AdapterAvailabilityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeSpinner;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView startTimeSpinner;

  /**
   * The rule whose data the row shows; it is null until setRule is called.
   */
  @Bindable
  protected AvailabilityRuleModel mRule;

  /**
   * The view model given to the row; like mRule it is set only by the subclass setter.
   */
  @Bindable
  protected AvailabilityViewModel mAvailabilityViewModel;

  /**
   * The three text views come from the inflated item tree; _localFieldCount sets how many
   * observable objects the base class may track.
   */
  protected AdapterAvailabilityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTimeSpinner, TextView ruleTitle, TextView startTimeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeSpinner = endTimeSpinner;
    this.ruleTitle = ruleTitle;
    this.startTimeSpinner = startTimeSpinner;
  }

  /**
   * The implementation must store the value in mRule and schedule a rebind, so the row reflects
   * the new rule.
   */
  public abstract void setRule(@Nullable AvailabilityRuleModel Rule);

  @Nullable
  public AvailabilityRuleModel getRule() {
    return mRule;
  }

  /**
   * The implementation must store the value in mAvailabilityViewModel, which
   * getAvailabilityViewModel returns.
   */
  public abstract void setAvailabilityViewModel(
      @Nullable AvailabilityViewModel AvailabilityViewModel);

  @Nullable
  public AvailabilityViewModel getAvailabilityViewModel() {
    return mAvailabilityViewModel;
  }

  @NonNull
  public static AdapterAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; in a list adapter it is
    // normally false.
    return ViewDataBinding.<AdapterAvailabilityItemBinding>inflateInternal(inflater, R.layout.adapter_availability_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AdapterAvailabilityItemBinding>inflateInternal(inflater, R.layout.adapter_availability_item, null, false, component);
  }

  public static AdapterAvailabilityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAvailabilityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the availability item layout.
    return (AdapterAvailabilityItemBinding)bind(component, view, R.layout.adapter_availability_item);
  }
}
