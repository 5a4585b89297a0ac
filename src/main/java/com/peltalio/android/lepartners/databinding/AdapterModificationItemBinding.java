/*
 * Gives callers typed access to the adapter_modification_item layout: description, in-stock
 * switch, photo, price field, price row and title, plus the currency and modification being shown.
 * Subclasses fill the view fields through the protected constructor and implement the two setters,
 * which store a value and schedule a rebind. The getters only read back those stored values. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel;
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel;

public abstract class AdapterModificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchMaterial inStockCheckbox;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final EditText price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView title;

  /**
   * Supplies the currency symbol text; null until setCurrencyModel runs.
   */
  @Bindable
  protected CurrencyModel mCurrencyModel;

  /**
   * Source of title, description, image and price; null until setModification runs.
   */
  @Bindable
  protected ModificationModel mModification;

  protected AdapterModificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, SwitchMaterial inStockCheckbox, ImageView photo,
      EditText price, LinearLayout priceLayout, TextView title) {
    // The caller's local field count and the resolved views are taken as given; no views are
    // looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.inStockCheckbox = inStockCheckbox;
    this.photo = photo;
    this.price = price;
    this.priceLayout = priceLayout;
    this.title = title;
  }

  /**
   * The Impls register no observable fields (local field count 0) and do not declare this
   * method, so the base answers that nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Implementations mark only the currency's own dirty bit, so a new currency does not re-read the
   * modification.
   */
  public abstract void setCurrencyModel(@Nullable CurrencyModel currencyModel);

  @Nullable
  public CurrencyModel getCurrencyModel() {
    return mCurrencyModel;
  }

  /**
   * Likewise marks only the modification's bit, leaving the currency symbol untouched.
   */
  public abstract void setModification(@Nullable ModificationModel modification);

  @Nullable
  public ModificationModel getModification() {
    return mModification;
  }

  @NonNull
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterModificationItemBinding>inflateInternal(inflater, R.layout.adapter_modification_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root to a container.
    return ViewDataBinding.<AdapterModificationItemBinding>inflateInternal(inflater, R.layout.adapter_modification_item, null, false, component);
  }

  public static AdapterModificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterModificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (AdapterModificationItemBinding)bind(component, view, R.layout.adapter_modification_item);
  }
}
