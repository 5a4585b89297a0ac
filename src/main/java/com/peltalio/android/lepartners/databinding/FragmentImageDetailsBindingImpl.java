/*
 * Connects the fragment_image_details views to an ImageDetailsViewModel and an
 * ImageDetailsFragment. Setting either variable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. It reloads the image when the url value, the
 * view model or flag 0x8 is marked, and it attaches the four click listeners only when
 * invalidateAll has set 0x8, as the constructor does. Url value changes arrive through
 * onFieldChange, and clicks arrive through _internalCallbackOnClick.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.generated.callback.OnClickListener;

public class FragmentImageDetailsBindingImpl extends FragmentImageDetailsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views reached only by id fill slots 6 to 10 of the 11-slot array that mapBindings builds;
    // slots 0 to 5 are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.download, 7);
    sViewsWithIds.put(R.id.edit, 8);
    sViewsWithIds.put(R.id.replace, 9);
    sViewsWithIds.put(R.id.delete, 10);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, the url LiveData at local field id 0. The casts
    // follow the slot numbers: for example, delete is slot 10 and root is slot 0.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[6]
      );
    // Clears the tags on the slot 0 to 5 views once mapBindings has placed them.
    this.deleteBackground.setTag(null);
    this.editBackground.setTag(null);
    this.icnDownload.setTag(null);
    this.image.setTag(null);
    this.replaceBackground.setTag(null);
    this.root.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // listeners
    mCallback16 = new OnClickListener(this, 2);
    // Each listener forwards clicks to _internalCallbackOnClick with its source id: 1 download, 2
    // edit, 3 replace, 4 delete.
    mCallback17 = new OnClickListener(this, 3);
    mCallback15 = new OnClickListener(this, 1);
    mCallback18 = new OnClickListener(this, 4);
    // mDirtyFlags starts at -1L, with every bit set, but invalidateAll replaces it with 0x8. The
    // first executeBindings therefore both loads the image and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so earlier bits are dropped; 0x8 alone still passes both
        // the 0xb and 0x8 tests in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false and change nothing, so the caller can tell that the variable is not
    // part of this layout.
    boolean variableSet = true;
    // 17: imageDetailsViewModel, 16: fragment
    if (17 == variableId) {
      setImageDetailsViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsViewModel) variable);
    }
    else if (16 == variableId) {
      setFragment((com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageDetailsViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsViewModel ImageDetailsViewModel) {
    this.mImageDetailsViewModel = ImageDetailsViewModel;
    synchronized(this) {
        // Bit 0x2 is in the 0xb mask, so a new view model causes the url to be read and observed
        // again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x4 is in neither mask that executeBindings tests, because the fragment is read only
        // when a click happens. The rebind requested below therefore changes no views.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageDetailsViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageDetailsViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ImageDetailsViewModelUrl, int fieldId) {
    // fieldId 0 stands for a change to the whole object, which is how the observed LiveData
    // reports a new value; it marks bit 0x1 so the image is reloaded.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter running during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String JAVA_LANG_STRING_imageDetailsViewModelUrlGetValue = null;
    com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsViewModel imageDetailsViewModel = mImageDetailsViewModel;
    com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
    androidx.lifecycle.LiveData<java.lang.String> imageDetailsViewModelUrl = null;

    // 0xb is 0x1 | 0x2 | 0x8: a url value change, a new view model, or invalidateAll. For example,
    // after only setImageDetailsViewModel the flags are 0x2, and 0x2 & 0xb is 0x2, so the url is
    // reread. Since 0x2 & 0x8 is 0, the listeners are left alone.
    if ((dirtyFlags & 0xbL) != 0) {



      if (imageDetailsViewModel != null) {
        // read imageDetailsViewModel.url
        imageDetailsViewModelUrl = imageDetailsViewModel.getUrl();
      }
      // Switches observation to the current url LiveData, or stops observing when it is null, so
      // later value changes reach onFieldChange.
      updateLiveDataRegistration(0, imageDetailsViewModelUrl);


      if (imageDetailsViewModelUrl != null) {
        // read imageDetailsViewModel.url.getValue()
        JAVA_LANG_STRING_imageDetailsViewModelUrlGetValue = imageDetailsViewModelUrl.getValue();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Listeners are set only on the 0x8 pass because they hold no data and read mFragment only
      // when clicked.
      this.deleteBackground.setOnClickListener(mCallback18);
      this.editBackground.setOnClickListener(mCallback16);
      this.icnDownload.setOnClickListener(mCallback15);
      this.replaceBackground.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Receives null when the view model, its url LiveData or that LiveData's value is null.
      com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.image, JAVA_LANG_STRING_imageDetailsViewModelUrlGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids match the ones given to the OnClickListener instances, and ids outside 1 to 4 do
    // nothing. Each case reads mFragment at click time, so a fragment set after the listeners were
    // attached is still used. A null fragment makes the click do nothing.
    switch(sourceId) {
      case 1: {
        // fragment
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.downloadImage();
        }
      break;
      }
      case 2: {
        // fragment
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.editImage();
        }
      break;
      }
      case 3: {
        // fragment
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.replaceImage();
        }
      break;
      }
      case 4: {
        // fragment
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.deleteImage();
        }
      break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): imageDetailsViewModel.url
        flag 1 (0x2L): imageDetailsViewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
