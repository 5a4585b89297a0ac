/*
 * Declares the view fields and bindable variables for the price section of the add-product screen,
 * plus factories that inflate or bind the layout_add_product_section_price layout. Each factory
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The fragment and
 * view model are kept in @Bindable fields, and their setters are left abstract for the concrete
 * binding class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public abstract class LayoutAddProductSectionPriceBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.SwitchCompat foodStampSwitch;

  public final LinearLayout llSectionPrice;

  public final EditText priceEditText;

  public final TextView priceError;

  public final TextView priceTitle;

  public final TextView priceUnit;

  public final TextView priceUnitEditText;

  public final ChipGroup saleChipGroup;

  public final ChipGroup taxChipGroup;

  public final TextView taxTitle;

  @Bindable
  protected AddProductFragment mFragment;

  @Bindable
  protected AddProductViewModel mViewModel;

  /**
   * Receives views that have already been located in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed-field slots the subclass will use.
   */
  protected LayoutAddProductSectionPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.SwitchCompat foodStampSwitch,
      LinearLayout llSectionPrice, EditText priceEditText, TextView priceError,
      TextView priceTitle, TextView priceUnit, TextView priceUnitEditText, ChipGroup saleChipGroup,
      ChipGroup taxChipGroup, TextView taxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodStampSwitch = foodStampSwitch;
    this.llSectionPrice = llSectionPrice;
    this.priceEditText = priceEditText;
    this.priceError = priceError;
    this.priceTitle = priceTitle;
    this.priceUnit = priceUnit;
    this.priceUnitEditText = priceUnitEditText;
    this.saleChipGroup = saleChipGroup;
    this.taxChipGroup = taxChipGroup;
    this.taxTitle = taxTitle;
  }

  public abstract void setFragment(@Nullable AddProductFragment Fragment);

  @Nullable
  public AddProductFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddProductViewModel ViewModel);

  @Nullable
  public AddProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddProductSectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAddProductSectionPriceBinding)ViewDataBinding.<LayoutAddProductSectionPriceBinding>inflateInternal(inflater, R.layout.layout_add_product_section_price, null, false, component);
  }

  @NonNull
  public static LayoutAddProductSectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot true only when root is non-null and should
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAddProductSectionPriceBinding)ViewDataBinding.<LayoutAddProductSectionPriceBinding>inflateInternal(inflater, R.layout.layout_add_product_section_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddProductSectionPriceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast assumes the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddProductSectionPriceBinding)bind(component, view, R.layout.layout_add_product_section_price);
  }
}
