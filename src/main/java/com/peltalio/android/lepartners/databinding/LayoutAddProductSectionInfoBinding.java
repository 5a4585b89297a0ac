/*
 * Exposes the views of the add-product info section and the fragment and view-model variables that
 * a binding for it carries. Name, barcode, UPC and available-quantity inputs sit beside title
 * labels, alongside category and tag chip groups, stock and quantity-tracking switches, and
 * reserved-quantity text. Its inflate and bind overloads follow the same pattern as the
 * images-section binding: each ends in a ViewDataBinding call with the info-section layout id. The
 * view fields are final and set once in the constructor, while the two variables are written
 * through abstract setters and read back through the getters.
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

import com.google.android.material.chip.ChipGroup;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public abstract class LayoutAddProductSectionInfoBinding extends ViewDataBinding {
  /**
   * Image buttons next to the barcode and UPC inputs; no click handling is defined in this class.
   */
  @NonNull
  public final ImageView addBarcodeButton;

  @NonNull
  public final ImageView addUpcButton;

  /**
   * Chip groups hold the additional categories and tags; category itself is plain text rather than
   * an input.
   */
  @NonNull
  public final ChipGroup additionalCategoryChipGroup;

  @NonNull
  public final TextView additionalCategoryTitle;

  /**
   * availableQty is the only quantity field typed as EditText. The reserved cart and order
   * quantities below are TextView fields.
   */
  @NonNull
  public final EditText availableQty;

  @NonNull
  public final TextView availableQtyTitle;

  @NonNull
  public final EditText barcode;

  @NonNull
  public final TextView barcodeTitle;

  @NonNull
  public final TextView category;

  /**
   * Separate switches for in-stock status and quantity tracking, each with a layout field that
   * holds related views.
   */
  @NonNull
  public final SwitchCompat isStockSwitch;

  @NonNull
  public final SwitchCompat isTrackQuantity;

  @NonNull
  public final LinearLayout llSectionInfo;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView reservedInCartsQty;

  @NonNull
  public final TextView reservedInCartsQtyTitle;

  @NonNull
  public final TextView reservedInOrdersQty;

  @NonNull
  public final TextView reservedInOrdersQtyTitle;

  @NonNull
  public final LinearLayout stockSwitchLayout;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final ChipGroup tagsChipGroup;

  /**
   * Container for the quantity-tracking views, kept as its own field so it can be handled as one
   * unit.
   */
  @NonNull
  public final LinearLayout trackQuantityBodyLayout;

  @NonNull
  public final EditText upc;

  @NonNull
  public final TextView upcTitle;

  /**
   * Last fragment passed to setFragment; null until then.
   */
  @Bindable
  protected AddProductFragment mFragment;

  /**
   * Last view model passed to setViewModel; null until then.
   */
  @Bindable
  protected AddProductViewModel mViewModel;

  protected LayoutAddProductSectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBarcodeButton, ImageView addUpcButton,
      ChipGroup additionalCategoryChipGroup, TextView additionalCategoryTitle,
      EditText availableQty, TextView availableQtyTitle, EditText barcode, TextView barcodeTitle,
      TextView category, SwitchCompat isStockSwitch, SwitchCompat isTrackQuantity,
      LinearLayout llSectionInfo, EditText name, TextView reservedInCartsQty,
      TextView reservedInCartsQtyTitle, TextView reservedInOrdersQty,
      TextView reservedInOrdersQtyTitle, LinearLayout stockSwitchLayout, TextView tagTitle,
      ChipGroup tagsChipGroup, LinearLayout trackQuantityBodyLayout, EditText upc,
      TextView upcTitle) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBarcodeButton = addBarcodeButton;
    this.addUpcButton = addUpcButton;
    this.additionalCategoryChipGroup = additionalCategoryChipGroup;
    this.additionalCategoryTitle = additionalCategoryTitle;
    this.availableQty = availableQty;
    this.availableQtyTitle = availableQtyTitle;
    this.barcode = barcode;
    this.barcodeTitle = barcodeTitle;
    this.category = category;
    this.isStockSwitch = isStockSwitch;
    this.isTrackQuantity = isTrackQuantity;
    this.llSectionInfo = llSectionInfo;
    this.name = name;
    this.reservedInCartsQty = reservedInCartsQty;
    this.reservedInCartsQtyTitle = reservedInCartsQtyTitle;
    this.reservedInOrdersQty = reservedInOrdersQty;
    this.reservedInOrdersQtyTitle = reservedInOrdersQtyTitle;
    this.stockSwitchLayout = stockSwitchLayout;
    this.tagTitle = tagTitle;
    this.tagsChipGroup = tagsChipGroup;
    this.trackQuantityBodyLayout = trackQuantityBodyLayout;
    this.upc = upc;
    this.upcTitle = upcTitle;
  }

  public abstract void setFragment(@Nullable AddProductFragment fragment);

  @Nullable
  public AddProductFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddProductViewModel viewModel);

  @Nullable
  public AddProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With a null root nothing is attached, whatever
   * attachToRoot says.
   */
  @NonNull
  public static LayoutAddProductSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with the info-section layout id.
    return ViewDataBinding.<LayoutAddProductSectionInfoBinding>inflateInternal(inflater, R.layout.layout_add_product_section_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAddProductSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutAddProductSectionInfoBinding>inflateInternal(inflater, R.layout.layout_add_product_section_info, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAddProductSectionInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated info-section layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object; otherwise
   * you can use the same method without the DataBindingComponent param.
   */
  @NonNull
  @Deprecated
  public static LayoutAddProductSectionInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the base bind finds a binding for this layout id on the given view.
    return (LayoutAddProductSectionInfoBinding)bind(bindingComponent, view, R.layout.layout_add_product_section_info);
  }
}
