/*
 * Declares the binding surface for a deli sub-item row: the row's views as final fields, three
 * bindable variables for the view model, the sub-item and its group, and static factories that
 * inflate or attach the adapter_item_deli_sub_item layout. The setters are abstract, so a concrete
 * binding decides how each assignment marks work for the next rebind. The getters only return the
 * stored fields.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel;
import com.peltalio.android.lepartners.model.productModels.DeliModificationItem;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel;

public abstract class AdapterItemDeliSubItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalPrice;

  @NonNull
  public final LinearLayout deleteSubItem;

  @NonNull
  public final ImageView itemDrag;

  @NonNull
  public final ImageView itemExpandHideButton;

  @NonNull
  public final LinearLayout itemExpandableView;

  @NonNull
  public final SwitchCompat itemInStock;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemTitleWrapper;

  @NonNull
  public final SwitchCompat makeDefaultIem;

  @Bindable
  protected DeliFoodViewModel mDeliFoodViewModel;

  @Bindable
  protected DeliModificationItem mSubItem;

  @Bindable
  protected DeliGroupModel mDeliGroup;

  /**
   * A subclass must pass the views in exactly this order when casting them from its bindings
   * array. _localFieldCount goes straight to ViewDataBinding.
   */
  protected AdapterItemDeliSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText additionalPrice, LinearLayout deleteSubItem, ImageView itemDrag,
      ImageView itemExpandHideButton, LinearLayout itemExpandableView,
      SwitchCompat itemInStock, TextView itemName, LinearLayout itemRoot, TextView itemTitle,
      LinearLayout itemTitleWrapper, SwitchCompat makeDefaultIem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPrice = additionalPrice;
    this.deleteSubItem = deleteSubItem;
    this.itemDrag = itemDrag;
    this.itemExpandHideButton = itemExpandHideButton;
    this.itemExpandableView = itemExpandableView;
    this.itemInStock = itemInStock;
    this.itemName = itemName;
    this.itemRoot = itemRoot;
    this.itemTitle = itemTitle;
    this.itemTitleWrapper = itemTitleWrapper;
    this.makeDefaultIem = makeDefaultIem;
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind as well as storing
   * the value.
   */
  public abstract void setDeliFoodViewModel(@Nullable DeliFoodViewModel deliFoodViewModel);

  @Nullable
  public DeliFoodViewModel getDeliFoodViewModel() {
    return mDeliFoodViewModel;
  }

  public abstract void setSubItem(@Nullable DeliModificationItem subItem);

  @Nullable
  public DeliModificationItem getSubItem() {
    return mSubItem;
  }

  public abstract void setDeliGroup(@Nullable DeliGroupModel deliGroup);

  @Nullable
  public DeliGroupModel getDeliGroup() {
    return mDeliGroup;
  }

  /**
   * Uses the default binding component. This overload and the parameterless one forward to the
   * deprecated variants that take an explicit component.
   */
  @NonNull
  public static AdapterItemDeliSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeliSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sub-item layout and returns its binding; attachToRoot has the
    // same meaning as in LayoutInflater.
    return ViewDataBinding.<AdapterItemDeliSubItemBinding>inflateInternal(inflater, R.layout.adapter_item_deli_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemDeliSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeliSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<AdapterItemDeliSubItemBinding>inflateInternal(inflater, R.layout.adapter_item_deli_sub_item, null, false, component);
  }

  @NonNull
  public static AdapterItemDeliSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeliSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from adapter_item_deli_sub_item for the result to be this binding type.
    return (AdapterItemDeliSubItemBinding)bind(component, view, R.layout.adapter_item_deli_sub_item);
  }
}
