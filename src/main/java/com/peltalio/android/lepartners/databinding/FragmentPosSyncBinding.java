/*
 * Declares the data-binding holder for the fragment_pos_sync layout. It exposes five child views
 * as final fields and holds one bindable PosSyncViewModel variable. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout and wires its views. Callers then supply a view model through setPosSyncViewModel, whose
 * body is supplied by the concrete subclass.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncViewModel;

public abstract class FragmentPosSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView posId;

  @NonNull
  public final TextView posSyncTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat switchExcludeFromPosSync;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the concrete subclass's setPosSyncViewModel. It stays null until a model is set,
   * and getPosSyncViewModel returns it exactly as it stands.
   */
  @Bindable
  protected PosSyncViewModel mPosSyncViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass will track. The
   * view arguments are stored unchanged.
   */
  protected FragmentPosSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView posId, TextView posSyncTitle, LinearLayout root, SwitchCompat switchExcludeFromPosSync,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posId = posId;
    this.posSyncTitle = posSyncTitle;
    this.root = root;
    this.switchExcludeFromPosSync = switchExcludeFromPosSync;
    this.toolbar = toolbar;
  }

  public abstract void setPosSyncViewModel(@Nullable PosSyncViewModel posSyncViewModel);

  @Nullable
  public PosSyncViewModel getPosSyncViewModel() {
    return mPosSyncViewModel;
  }

  @NonNull
  public static FragmentPosSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but it uses the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosSyncBinding>inflateInternal(inflater, R.layout.fragment_pos_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosSyncBinding>inflateInternal(inflater, R.layout.fragment_pos_sync, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view must come from
   * fragment_pos_sync, because that layout id selects the binding that is returned.
   */
  public static FragmentPosSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPosSyncBinding)bind(component, view, R.layout.fragment_pos_sync);
  }
}
