/*
 * Gives callers a typed handle on the adapter_library_product_item layout: public final fields for
 * its add, info, modifications, photo and title views, plus the product currently shown. Every
 * static inflate and bind method passes that layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass hands the views to the protected constructor and implements
 * setProduct to store the product and schedule a rebind.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.productModels.ProductModel;

public abstract class AdapterLibraryProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView modifications;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setProduct and read back by getProduct, so it stays null until
   * a product is set.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable model fields that subclass tracks.
   */
  protected AdapterLibraryProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View add, TextView info, ImageView modifications, ImageView photo,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.info = info;
    this.modifications = modifications;
    this.photo = photo;
    this.title = title;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component; the deprecated overloads take an explicit one.
   */
  @NonNull
  public static AdapterLibraryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLibraryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLibraryProductItemBinding>inflateInternal(inflater, R.layout.adapter_library_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLibraryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLibraryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached (root null, attachToRoot false), leaving the
    // caller to add it to a container.
    return ViewDataBinding.<AdapterLibraryProductItemBinding>inflateInternal(inflater, R.layout.adapter_library_product_item, null, false, component);
  }

  public static AdapterLibraryProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLibraryProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AdapterLibraryProductItemBinding)bind(component, view, R.layout.adapter_library_product_item);
  }
}
