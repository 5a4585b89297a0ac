/*
 * Holds typed references to the product-filter screen's views. inflate creates the layout, and
 * bind looks up each child by id and returns a binding whose public final fields point at the
 * radio groups and buttons, text inputs and action labels. The class keeps no other state, and the
 * references never change after construction. If the layout lacks any expected id, bind throws
 * instead of returning a partly filled binding.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;

/**
 * Implements ViewBinding only, so there are no variables or rebind cycle; callers read and set the
 * views directly.
 */
public final class FragmentProductFilterBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allImage;

  @NonNull
  public final RadioButton allStatus;

  @NonNull
  public final TextView applyFilters;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final EditText brandInput;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView departmentCategoryInput;

  @NonNull
  public final TextView departmentsTitle;

  @NonNull
  public final RadioGroup imageRadioGroup;

  @NonNull
  public final RadioButton inStock;

  @NonNull
  public final EditText manufacturer;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton outOfStock;

  @NonNull
  public final TextView resetFilters;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup statusRadioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomEditText upcInput;

  @NonNull
  public final RadioButton yes;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentProductFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allImage, @NonNull RadioButton allStatus, @NonNull TextView applyFilters,
      @NonNull LinearLayout bottomLine, @NonNull EditText brandInput, @NonNull TextView cancel,
      @NonNull TextView departmentCategoryInput, @NonNull TextView departmentsTitle,
      @NonNull RadioGroup imageRadioGroup, @NonNull RadioButton inStock,
      @NonNull EditText manufacturer, @NonNull RadioButton no, @NonNull RadioButton outOfStock,
      @NonNull TextView resetFilters, @NonNull NestedScrollView scrollView,
      @NonNull RadioGroup statusRadioGroup, @NonNull TextView title,
      @NonNull CustomEditText upcInput, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.allStatus = allStatus;
    this.applyFilters = applyFilters;
    this.bottomLine = bottomLine;
    this.brandInput = brandInput;
    this.cancel = cancel;
    this.departmentCategoryInput = departmentCategoryInput;
    this.departmentsTitle = departmentsTitle;
    this.imageRadioGroup = imageRadioGroup;
    this.inStock = inStock;
    this.manufacturer = manufacturer;
    this.no = no;
    this.outOfStock = outOfStock;
    this.resetFilters = resetFilters;
    this.scrollView = scrollView;
    this.statusRadioGroup = statusRadioGroup;
    this.title = title;
    this.upcInput = upcInput;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so bind receives the
    // layout root itself in both cases. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup searches the root's children in turn. The first null result jumps out of the
    // labelled block past the constructor call, so later ids are not searched.
    missingId: {
      id = R.id.all_image;
      RadioButton allImage = ViewBindings.findChildViewById(rootView, id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.all_status;
      RadioButton allStatus = ViewBindings.findChildViewById(rootView, id);
      if (allStatus == null) {
        break missingId;
      }

      id = R.id.applyFilters;
      TextView applyFilters = ViewBindings.findChildViewById(rootView, id);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.brand_input;
      EditText brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.department_category_input;
      TextView departmentCategoryInput = ViewBindings.findChildViewById(rootView, id);
      if (departmentCategoryInput == null) {
        break missingId;
      }

      id = R.id.departmentsTitle;
      TextView departmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (departmentsTitle == null) {
        break missingId;
      }

      id = R.id.image_radio_group;
      RadioGroup imageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioGroup == null) {
        break missingId;
      }

      id = R.id.in_stock;
      RadioButton inStock = ViewBindings.findChildViewById(rootView, id);
      if (inStock == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      EditText manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      RadioButton outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.resetFilters;
      TextView resetFilters = ViewBindings.findChildViewById(rootView, id);
      if (resetFilters == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_radio_group;
      RadioGroup statusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upc_input;
      CustomEditText upcInput = ViewBindings.findChildViewById(rootView, id);
      if (upcInput == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductFilterBinding((LinearLayout) rootView, allImage, allStatus,
          applyFilters, bottomLine, brandInput, cancel, departmentCategoryInput, departmentsTitle,
          imageRadioGroup, inStock, manufacturer, no, outOfStock, resetFilters, scrollView,
          statusRadioGroup, title, upcInput, yes);
    }
    // Turns the numeric id into its resource name, such as the entry for R.id.cancel, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
