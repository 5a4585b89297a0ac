/*
 * Declares the typed handle for the box-details layout: public final fields expose its views, and
 * a bindable item holds the order group whose data those views show. Callers get an instance from
 * inflate, which inflates R.layout.fragment_box_details, or from bind on an existing view. Both
 * paths go through the data binding runtime, which creates the concrete subclass. setItem is
 * abstract, so that subclass decides how a new item is stored and re-bound, while getItem only
 * reads back the stored field.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public abstract class FragmentBoxDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout boxInfoLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setItem and read by getItem; it is null until an item is set.
   */
  @Bindable
  protected OrderGroupedItemModel mItem;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is the number of observable
   * objects the subclass can watch, passed unchanged to the runtime.
   */
  protected FragmentBoxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, ConstraintLayout boxInfoLayout, ImageView image, EditText input,
      LinearLayout inputLayout, View line, RecyclerView recyclerView, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.boxInfoLayout = boxInfoLayout;
    this.image = image;
    this.input = input;
    this.inputLayout = inputLayout;
    this.line = line;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable OrderGroupedItemModel item);

  @Nullable
  public OrderGroupedItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxDetailsBinding>inflateInternal(inflater, R.layout.fragment_box_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentBoxDetailsBinding>inflateInternal(inflater, R.layout.fragment_box_details, null, false, component);
  }

  public static FragmentBoxDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.fragment_box_details; the layout ID
    // lets the runtime pick the matching binding class.
    return (FragmentBoxDetailsBinding)bind(component, view, R.layout.fragment_box_details);
  }
}
