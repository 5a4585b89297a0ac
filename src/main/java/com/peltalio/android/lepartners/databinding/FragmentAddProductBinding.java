/*
 * Binds the add-product layout. The layout's views become final public fields, and four sections
 * are held as nested bindings of their own included layouts. A fragment and a view model are held
 * as bindable variables. Callers build an instance through inflate or bind, then supply the
 * fragment and view model through the abstract setters, which a concrete subclass implements. The
 * getters return null until those setters have run.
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

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public abstract class FragmentAddProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addProductToLibraryWrapper;

  @NonNull
  public final LoadingButton addToCatalog;

  /**
   * These section fields are typed as their own binding classes. Code reaches the views inside
   * each section through these objects rather than through fields of this class.
   */
  @NonNull
  public final LayoutAddProductSectionImagesBinding imagesSection;

  @NonNull
  public final LayoutAddProductSectionInfoBinding infoSection;

  @NonNull
  public final LayoutAddProductSectionPriceBinding priceSection;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleAvailability;

  @NonNull
  public final TextView titleDeliFood;

  @NonNull
  public final TextView titleInformation;

  @NonNull
  public final TextView titlePosSync;

  @NonNull
  public final TextView titleQuantity;

  @NonNull
  public final TextView titleShipping;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutAddProductSectionVolumeBinding volumeSection;

  /**
   * The concrete subclass reads this when binding. It is protected so that subclass's setter can
   * assign it.
   */
  @Bindable
  protected AddProductFragment mFragment;

  @Bindable
  protected AddProductViewModel mAddProductViewModel;

  /**
   * Parameters come in alphabetical field order and are stored unchanged, so a new view means a
   * new parameter at its sorted place. _localFieldCount reserves observable slots in the base
   * class.
   */
  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addProductToLibraryWrapper, LoadingButton addToCatalog,
      LayoutAddProductSectionImagesBinding imagesSection,
      LayoutAddProductSectionInfoBinding infoSection,
      LayoutAddProductSectionPriceBinding priceSection, LinearLayout root,
      StateLayout stateLayout, TextView titleAvailability, TextView titleDeliFood,
      TextView titleInformation, TextView titlePosSync, TextView titleQuantity,
      TextView titleShipping, Toolbar toolbar,
      LayoutAddProductSectionVolumeBinding volumeSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductToLibraryWrapper = addProductToLibraryWrapper;
    this.addToCatalog = addToCatalog;
    this.imagesSection = imagesSection;
    this.infoSection = infoSection;
    this.priceSection = priceSection;
    this.root = root;
    this.stateLayout = stateLayout;
    this.titleAvailability = titleAvailability;
    this.titleDeliFood = titleDeliFood;
    this.titleInformation = titleInformation;
    this.titlePosSync = titlePosSync;
    this.titleQuantity = titleQuantity;
    this.titleShipping = titleShipping;
    this.toolbar = toolbar;
    this.volumeSection = volumeSection;
  }

  /**
   * Implementations accept null and store whatever is passed.
   */
  public abstract void setFragment(@Nullable AddProductFragment fragment);

  @Nullable
  public AddProductFragment getFragment() {
    return mFragment;
  }

  public abstract void setAddProductViewModel(@Nullable AddProductViewModel addProductViewModel);

  @Nullable
  public AddProductViewModel getAddProductViewModel() {
    return mAddProductViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parameter names differ from the overload above but mean the same: viewGroup is the parent and
   * z is attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(layoutInflater, R.layout.fragment_add_product, viewGroup, z, component);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(layoutInflater, R.layout.fragment_add_product, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_product. The cast in the next overload assumes
   * the view came from that layout.
   */
  public static FragmentAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
  }
}
