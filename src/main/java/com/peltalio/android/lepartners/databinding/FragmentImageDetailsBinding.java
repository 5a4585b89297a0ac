/*
 * Declares the view references and two bindable variables for the fragment_image_details layout.
 * The setters are left abstract for FragmentImageDetailsBindingImpl to implement. Every inflate
 * and bind overload hands off to ViewDataBinding with the layout id and a binding component, and
 * the forms without a component use DataBindingUtil's default one. Once a fragment and a view
 * model are set, the implementation reads them to load the image and to route clicks.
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
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsViewModel;

/**
 * Abstract, so inflate and bind return a subclass instance that ViewDataBinding picks from the
 * layout id, such as FragmentImageDetailsBindingImpl in this document.
 */
public abstract class FragmentImageDetailsBinding extends ViewDataBinding {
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
  public final Toolbar toolbar;

  /**
   * The implementation's click handlers read this at the moment of each click, so while it is null
   * the four clickable views do nothing.
   */
  @Bindable
  protected ImageDetailsFragment mFragment;

  /**
   * Supplies the url LiveData whose value is loaded into image; when it is null, loadImage
   * receives a null url.
   */
  @Bindable
  protected ImageDetailsViewModel mImageDetailsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentImageDetailsBindingImpl passes 1, for the url LiveData.
   */
  protected FragmentImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ImageView deleteBackground, TextView download, TextView edit,
      ImageView editBackground, ImageView icnDownload, ImageView image, TextView replace,
      ImageView replaceBackground, LinearLayout root, Toolbar toolbar) {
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
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable ImageDetailsFragment fragment);

  @Nullable
  public ImageDetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setImageDetailsViewModel(@Nullable ImageDetailsViewModel imageDetailsViewModel);

  @Nullable
  public ImageDetailsViewModel getImageDetailsViewModel() {
    return mImageDetailsViewModel;
  }

  @NonNull
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_details, null, false, component);
  }

  @NonNull
  public static FragmentImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can bind the existing view tree to this layout's
    // binding; the cast narrows the ViewDataBinding it returns.
    return (FragmentImageDetailsBinding)bind(component, view, R.layout.fragment_image_details);
  }
}
