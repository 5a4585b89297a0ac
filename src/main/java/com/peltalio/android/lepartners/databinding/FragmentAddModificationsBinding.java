/*
 * Binds the add-modification screen layout to Java. The layout's views are exposed as final public
 * fields, and a fragment and a view model are held as bindable variables. Static factories either
 * inflate the layout or attach to a view that is already inflated. Callers get an instance from
 * inflate or bind, then pass the fragment and view model through the two abstract setters, which a
 * concrete subclass implements to record the change and schedule a rebind. The getters only return
 * what those setters stored, so they return null until the setters have run.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationFragment;
import com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel;

/**
 * Every view field is assigned exactly once, in the constructor. Each is marked non-null, so the
 * subclass must hand over every listed view, including priceTitle and stateLayout, which carry no
 * bound values.
 */
public abstract class FragmentAddModificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final EditText description;

  @NonNull
  public final SwitchCompat isStockSwitch;

  @NonNull
  public final ShapeableImageView mainImage;

  @NonNull
  public final LinearLayout noImageLayout;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final EditText title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass reads this when it forwards clicks. It is protected so that subclass's
   * setter can assign it.
   */
  @Bindable
  protected AddModificationFragment mFragment;

  @Bindable
  protected AddModificationViewModel mAddModificationViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
   * already cast by the subclass, which collects them from the inflated tree.
   */
  protected FragmentAddModificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, EditText description, SwitchCompat isStockSwitch,
      ShapeableImageView mainImage, LinearLayout noImageLayout, EditText priceEditText,
      TextView priceTitle, LinearLayout root, StateLayout stateLayout, EditText title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.description = description;
    this.isStockSwitch = isStockSwitch;
    this.mainImage = mainImage;
    this.noImageLayout = noImageLayout;
    this.priceEditText = priceEditText;
    this.priceTitle = priceTitle;
    this.root = root;
    this.stateLayout = stateLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the fragment and mark the binding dirty. Null is accepted.
   */
  public abstract void setFragment(@Nullable AddModificationFragment fragment);

  @Nullable
  public AddModificationFragment getFragment() {
    return mFragment;
  }

  public abstract void setAddModificationViewModel(
      @Nullable AddModificationViewModel addModificationViewModel);

  @Nullable
  public AddModificationViewModel getAddModificationViewModel() {
    return mAddModificationViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddModificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddModificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddModificationsBinding>inflateInternal(inflater, R.layout.fragment_add_modifications, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentAddModificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddModificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddModificationsBinding>inflateInternal(inflater, R.layout.fragment_add_modifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_modifications. The cast in the overload below
   * assumes the view came from that layout.
   */
  public static FragmentAddModificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddModificationsBinding)bind(component, view, R.layout.fragment_add_modifications);
  }
}
