/*
 * Abstract data binding base for fragment_deli_food that holds typed references to five views and
 * a bindable DeliFoodViewModel slot. The static inflate and bind overloads only add the layout id
 * and a binding component, which defaults to DataBindingUtil's default component. They then hand
 * off to ViewDataBinding, which creates the concrete subclass. FragmentDeliFoodBindingImpl in this
 * package fills the view fields through the protected constructor. The view model is stored by the
 * subclass's setter and read back unchanged by the getter.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel;

/**
 * Data binding base for fragment_deli_food. The groups list is filled by its adapter; the view
 * model is only held for the layout.
 */
public abstract class FragmentDeliFoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddGroup;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setDeliFoodViewModel runs; the implementation stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected DeliFoodViewModel mDeliFoodViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 0.
   */
  protected FragmentDeliFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddGroup, RecyclerView groupsList, LinearLayout root, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.groupsList = groupsList;
    this.root = root;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public abstract void setDeliFoodViewModel(@Nullable DeliFoodViewModel deliFoodViewModel);

  @Nullable
  public DeliFoodViewModel getDeliFoodViewModel() {
    // Returns null if no view model has been set yet.
    return mDeliFoodViewModel;
  }

  @NonNull
  public static FragmentDeliFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding created for it. The explicit type argument assumes that binding is of
    // this class.
    return ViewDataBinding.<FragmentDeliFoodBinding>inflateInternal(inflater, R.layout.fragment_deli_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are dropped and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentDeliFoodBinding>inflateInternal(inflater, R.layout.fragment_deli_food, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_deli_food layout, or the cast fails.
   */
  public static FragmentDeliFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped component is passed on to ViewDataBinding, which uses it as the binding
    // component of the binding it returns for this layout id.
    return (FragmentDeliFoodBinding)bind(component, view, R.layout.fragment_deli_food);
  }
}
