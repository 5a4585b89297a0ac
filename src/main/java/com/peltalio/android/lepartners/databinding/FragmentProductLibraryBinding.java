/*
 * Declares the product-library screen's data binding. It holds typed fields for the list, search
 * input, state layout and toolbar, plus one bindable PosSyncViewModel variable whose setter a
 * subclass implements. The static inflate and bind methods hand the layout to the data binding
 * library, which returns the concrete binding for fragment_product_library.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.CustomEditText;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncViewModel;

public abstract class FragmentProductLibraryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getPosSyncViewModel; it is written by the subclass's implementation of
   * setPosSyncViewModel.
   */
  @Bindable
  protected PosSyncViewModel mPosSyncViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks.
   */
  protected FragmentProductLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout root, CustomEditText search, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPosSyncViewModel(@Nullable PosSyncViewModel posSyncViewModel);

  @Nullable
  public PosSyncViewModel getPosSyncViewModel() {
    return mPosSyncViewModel;
  }

  @NonNull
  public static FragmentProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentProductLibraryBinding>inflateInternal(inflater, R.layout.fragment_product_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is never attached to a container.
    return ViewDataBinding.<FragmentProductLibraryBinding>inflateInternal(inflater, R.layout.fragment_product_library, null, false, component);
  }

  @NonNull
  public static FragmentProductLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_product_library.
    return (FragmentProductLibraryBinding)bind(component, view, R.layout.fragment_product_library);
  }
}
