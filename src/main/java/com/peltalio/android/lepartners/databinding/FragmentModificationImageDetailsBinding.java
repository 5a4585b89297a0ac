/*
 * Declares the typed view fields and the two bindable variables, a fragment and a view model,
 * shared by the concrete bindings of the fragment_modification_image_details layout. Callers get
 * an instance through inflate or bind, which hand this layout's resource ID to the ViewDataBinding
 * machinery. The concrete subclass then resolves the views and performs rebinding. The variable
 * setters are abstract so each subclass can mark its own dirty flags and schedule a rebind; the
 * getters here just return the last value stored.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment;
import com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel;

public abstract class FragmentModificationImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deleteBackground;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView editBackground;

  @NonNull
  public final ImageView icnDownload;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView replace;

  @NonNull
  public final ImageView replaceBackground;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last fragment passed to setFragment and stays null until one is set. Subclasses read
   * it when a click arrives.
   */
  @Bindable
  protected ModificationsImageDetailsFragment mFragment;

  /**
   * Holds the last view model passed to the setter. Subclasses read its url LiveData during a
   * binding pass.
   */
  @Bindable
  protected ModificationsImageDetailsViewModel mModificationsImageDetailsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every view argument
   * arrives already resolved from the layout.
   */
  protected FragmentModificationImageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, ImageView deleteBackground, TextView download,
      TextView edit, ImageView editBackground, ImageView icnDownload, ImageView image,
      TextView replace, ImageView replaceBackground, LinearLayout root, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deleteBackground = deleteBackground;
    this.download = download;
    this.edit = edit;
    this.editBackground = editBackground;
    this.icnDownload = icnDownload;
    this.image = image;
    this.replace = replace;
    this.replaceBackground = replaceBackground;
    this.root = root;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and flag it for the next binding pass, so the views update
   * when that pass runs rather than inside this call.
   */
  public abstract void setModificationsImageDetailsViewModel(
      @Nullable ModificationsImageDetailsViewModel modificationsImageDetailsViewModel);

  @Nullable
  public ModificationsImageDetailsViewModel getModificationsImageDetailsViewModel() {
    return mModificationsImageDetailsViewModel;
  }

  public abstract void setFragment(@Nullable ModificationsImageDetailsFragment fragment);

  @Nullable
  public ModificationsImageDetailsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentModificationImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as every overload here without a component parameter
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModificationImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to it, passing
    // attachToRoot through unchanged.
    return ViewDataBinding.<FragmentModificationImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_modification_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModificationImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModificationImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the binding's root is the detached layout root.
    return ViewDataBinding.<FragmentModificationImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_modification_image_details, null, false, component);
  }

  @NonNull
  public static FragmentModificationImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModificationImageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID, and the result is narrowed to this
    // type.
    return (FragmentModificationImageDetailsBinding)bind(component, view, R.layout.fragment_modification_image_details);
  }
}
