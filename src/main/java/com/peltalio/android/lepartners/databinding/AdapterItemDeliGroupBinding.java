/*
 * Holds the views and two bindable variables for the adapter_item_deli_group layout, plus static
 * factories that inflate or bind that layout. The constructor only stores the views it is handed,
 * and a subclass supplies the variable setters. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.adapter_item_deli_group. The overloads differ only in parent,
 * attach flag and binding component.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel;

/**
 * This class holds all view bindings of the layout
 */
@SuppressWarnings("unused")
public abstract class AdapterItemDeliGroupBinding extends ViewDataBinding {

  /* Layout bindings */
  @NonNull
  public final MaterialButton addNewItem;

  @NonNull
  public final ImageView expandHideButtonGroup;

  @NonNull
  public final LinearLayout expandableGroupView;

  @NonNull
  public final ImageView groupDragIcn;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final TextView itemChoice;

  @NonNull
  public final EditText limitOptions;

  @NonNull
  public final ChipGroup relationshipChipsGroup;

  @NonNull
  public final TextView relationshipItemsSelector;

  @NonNull
  public final TextView relationshipTypeSelector;

  @NonNull
  public final FrameLayout relationshipsSectionWrapper;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat showImages;

  @NonNull
  public final RecyclerView subItemsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final SwitchCompat visibleIfOtherSelected;

  /* Initialization procedure */
  protected AdapterItemDeliGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addNewItem, ImageView expandHideButtonGroup, LinearLayout expandableGroupView,
      ImageView groupDragIcn, EditText groupName, TextView itemChoice, EditText limitOptions,
      ChipGroup relationshipChipsGroup, TextView relationshipItemsSelector,
      TextView relationshipTypeSelector, FrameLayout relationshipsSectionWrapper,
      LinearLayout root, SwitchCompat showImages, RecyclerView subItemsList, TextView titleText,
      LinearLayout titleWrapper, SwitchCompat visibleIfOtherSelected) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItem = addNewItem;
    this.expandHideButtonGroup = expandHideButtonGroup;
    this.expandableGroupView = expandableGroupView;
    this.groupDragIcn = groupDragIcn;
    this.groupName = groupName;
    this.itemChoice = itemChoice;
    this.limitOptions = limitOptions;
    this.relationshipChipsGroup = relationshipChipsGroup;
    this.relationshipItemsSelector = relationshipItemsSelector;
    this.relationshipTypeSelector = relationshipTypeSelector;
    this.relationshipsSectionWrapper = relationshipsSectionWrapper;
    this.root = root;
    this.showImages = showImages;
    this.subItemsList = subItemsList;
    this.titleText = titleText;
    this.titleWrapper = titleWrapper;
    this.visibleIfOtherSelected = visibleIfOtherSelected;
  }

  /* Variable bindings */
  @Bindable
  protected DeliGroupModel mDeliGroup;

  /**
   * Abstract, so the subclass decides how a new group is stored and bound. The getter below only
   * returns mDeliGroup.
   */
  public abstract void setDeliGroup(@Nullable DeliGroupModel deliGroup);

  /**
   * Returns whatever is currently in mDeliGroup. That is null until a value is stored.
   */
  public DeliGroupModel getDeliGroup() {
    return mDeliGroup;
  }

  @Bindable
  protected DeliFoodViewModel mDeliFoodViewModel;

  /**
   * Abstract like setDeliGroup. The matching getter only reads mDeliFoodViewModel.
   */
  public abstract void setDeliFoodViewModel(@Nullable DeliFoodViewModel deliFoodViewModel);

  public DeliFoodViewModel getDeliFoodViewModel() {
    return mDeliFoodViewModel;
  }

  /* Inflate procedures */
  @NonNull
  public static AdapterItemDeliGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeliGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through inflateInternal with the fixed layout id. Following
    // LayoutInflater rules, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterItemDeliGroupBinding>inflateInternal(inflater, R.layout.adapter_item_deli_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemDeliGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeliGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag give a detached view tree, for example for a
    // RecyclerView holder that attaches it later.
    return ViewDataBinding.<AdapterItemDeliGroupBinding>inflateInternal(inflater, R.layout.adapter_item_deli_group, null, false, component);
  }

  public static AdapterItemDeliGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemDeliGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (AdapterItemDeliGroupBinding) ViewDataBinding.bind(component, view, R.layout.adapter_item_deli_group);
  }
}
