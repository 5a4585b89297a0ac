/*
 * Fills the shared image-details fields from the fragment_modification_image_details layout, loads
 * the view model's URL into the image and forwards four clicks to the fragment. A setter call or a
 * url change only ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings takes and zeroes the bits together, then does just the work those bits select.
 * The four click listeners are shared objects that report a source ID to _internalCallbackOnClick.
 * The constructor resolves views, clears tags and builds the listeners before invalidating, so the
 * first pass finds them ready.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentModificationImageDetailsBindingLandImpl extends FragmentModificationImageDetailsBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID take the fixed slots 6 to 11; mapBindings fills slots 0 to 5 from the
        // layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.replace, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    /**
     * Source IDs run from 1 to 4 and do not follow the field names: mCallback47 reports 3 and
     * mCallback48 reports 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentModificationImageDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into a 12-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentModificationImageDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, the url LiveData at local field 0. Each slot is cast to
        // the type its position expects, so slot 1 is the image and slot 0 the root LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[7]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[6]
            );
        // Removes the marker tags from the bound views once they are mapped.
        this.deleteBackground.setTag(null);
        this.editBackground.setTag(null);
        this.icnDownload.setTag(null);
        this.image.setTag(null);
        this.replaceBackground.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        // Invalidating after the callbacks exist guarantees the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 covers everything: the first branch in executeBindings tests
                // 0xd and the listener branch tests 0x8, and 0x8 passes both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, any set bit is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only IDs 16 (fragment) and 25 (view model) are accepted; for others it returns false and
        // stores nothing.
        if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment) variable);
        }
        else if (25 == variableId) {
            setModificationsImageDetailsViewModel((com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 & 0xd is 0, so swapping the fragment skips all view updates. The click handler
            // reads mFragment on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setModificationsImageDetailsViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel ModificationsImageDetailsViewModel) {
        this.mModificationsImageDetailsViewModel = ModificationsImageDetailsViewModel;
        synchronized(this) {
            // 0x4 & 0xd is 4, so the next pass fetches url from the new view model, re-registers
            // the observer and reloads the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, the url LiveData; other IDs return false.
                return onChangeModificationsImageDetailsViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModificationsImageDetailsViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ModificationsImageDetailsViewModelUrl, int fieldId) {
        // fieldId 0 signals a new LiveData value. 0x1 is inside the 0xd mask, so the rebind that
        // the true result triggers reloads the image.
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
            // Copying and zeroing in one locked step keeps bits set during this pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modificationsImageDetailsViewModelUrl = null;
        com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
        com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel modificationsImageDetailsViewModel = mModificationsImageDetailsViewModel;
        java.lang.String modificationsImageDetailsViewModelUrlGetValue = null;

        // The mask 0xd joins url changed (0x1), view model replaced (0x4) and full invalidation
        // (0x8). A fragment-only change (0x2) leaves this branch skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (modificationsImageDetailsViewModel != null) {
                    // read modificationsImageDetailsViewModel.url
                    modificationsImageDetailsViewModelUrl = modificationsImageDetailsViewModel.getUrl();
                }
                // Passing null when there is no view model ends observation of any previous url
                // LiveData.
                updateLiveDataRegistration(0, modificationsImageDetailsViewModelUrl);


                if (modificationsImageDetailsViewModelUrl != null) {
                    // read modificationsImageDetailsViewModel.url.getValue()
                    modificationsImageDetailsViewModelUrlGetValue = modificationsImageDetailsViewModelUrl.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so listeners are attached once per full invalidation and
        // never swapped, since the callback fields are final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBackground.setOnClickListener(mCallback48);
            this.editBackground.setOnClickListener(mCallback46);
            this.icnDownload.setOnClickListener(mCallback45);
            this.replaceBackground.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null reaches loadImage whenever the view model, its url or the url's current value
            // is null.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.image, modificationsImageDetailsViewModelUrlGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 icnDownload calls downloadImage, 2 editBackground calls editImage, 3 replaceBackground
        // calls replaceImage, and 4 deleteBackground calls deleteImage. An unknown ID falls
        // through doing nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read when the click happens, so with no fragment set the click
                // has no effect.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.downloadImage();
                }
                break;
            }
            case 2: {
                // fragment
                com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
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
                com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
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
                com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modificationsImageDetailsViewModel.url
        flag 1 (0x2L): fragment
        flag 2 (0x4L): modificationsImageDetailsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
