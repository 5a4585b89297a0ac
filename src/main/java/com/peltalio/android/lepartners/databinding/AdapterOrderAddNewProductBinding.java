/*
 * Holds the views of the add-new-product item: a LinearLayout root with a LoadingButton and an
 * ImageView. inflate inflates the layout without attaching it, adds it to the parent on request
 * and then calls bind. bind looks up each required child in order and fails with
 * NullPointerException naming the first one that is missing.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

public final class AdapterOrderAddNewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton addNewProduct;

  @NonNull
  public final ImageView image;

  private AdapterOrderAddNewProductBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton addNewProduct, @NonNull ImageView image) {
    this.rootView = rootView;
    this.addNewProduct = addNewProduct;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAddNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_add_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAddNewProductBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. A break therefore leaves it pointing at
    // the view that was not found, and the error message uses it.
    int id;
    missingId: {
      id = R.id.add_new_product;
      LoadingButton addNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (addNewProduct == null) {
        break missingId;
      }

      // The image is looked up only after the button was found. If both are missing, the message
      // names add_new_product.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new AdapterOrderAddNewProductBinding((LinearLayout) rootView, addNewProduct, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
