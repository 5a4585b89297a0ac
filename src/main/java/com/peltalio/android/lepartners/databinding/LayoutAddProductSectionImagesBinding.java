/*
 * Holds typed references to the views of the add-product images section, plus the fragment and
 * view-model variables that drive it. Every inflate and bind overload ends in a ViewDataBinding
 * call that uses the images-section layout id. Each returns an object whose final view fields are
 * filled once, through the constructor. The two variables are written only by the abstract
 * setters, and the getters here just read them back.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public abstract class LayoutAddProductSectionImagesBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView additionalImage1;

  @NonNull
  public final ShapeableImageView additionalImage2;

  @NonNull
  public final ShapeableImageView additionalImage3;

  @NonNull
  public final FlexboxLayout firstFlex;

  @NonNull
  public final LinearLayout llSectionImages;

  @NonNull
  public final ShapeableImageView mainImage;

  @NonNull
  public final LinearLayout noImageLayout;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final ImageView uploadImage2;

  /**
   * Last value given to setFragment; null until a fragment is set, and getFragment returns it as
   * stored.
   */
  @Bindable
  protected AddProductFragment mFragment;

  /**
   * Last value given to setViewModel; null until set, and read back unchanged by getViewModel.
   */
  @Bindable
  protected AddProductViewModel mViewModel;

  protected LayoutAddProductSectionImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView additionalImage1,
      ShapeableImageView additionalImage2, ShapeableImageView additionalImage3,
      FlexboxLayout firstFlex, LinearLayout llSectionImages, ShapeableImageView mainImage,
      LinearLayout noImageLayout, ImageView uploadImage, ImageView uploadImage2) {
    // The local field count tells the base class how many observable slots this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalImage1 = additionalImage1;
    this.additionalImage2 = additionalImage2;
    this.additionalImage3 = additionalImage3;
    this.firstFlex = firstFlex;
    this.llSectionImages = llSectionImages;
    this.mainImage = mainImage;
    this.noImageLayout = noImageLayout;
    this.uploadImage = uploadImage;
    this.uploadImage2 = uploadImage2;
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
   * Supplies the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
   * with a null root nothing is attached and root only guides layout parameters.
   */
  @NonNull
  public static LayoutAddProductSectionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with the same layout id, so all of them yield the same kind
    // of binding.
    return ViewDataBinding.<LayoutAddProductSectionImagesBinding>inflateInternal(inflater, R.layout.layout_add_product_section_images, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAddProductSectionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductSectionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutAddProductSectionImagesBinding>inflateInternal(inflater, R.layout.layout_add_product_section_images, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAddProductSectionImagesBinding bind(@NonNull View view) {
    // Expects a view already inflated from the images-section layout, which the base bind call
    // looks up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object; otherwise
   * you can use the same method without the DataBindingComponent param.
   */
  @NonNull
  @Deprecated
  public static LayoutAddProductSectionImagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind producing a binding for this layout id; a view from another
    // layout does not give this type.
    return (LayoutAddProductSectionImagesBinding)bind(bindingComponent, view, R.layout.layout_add_product_section_images);
  }
}
