/*
 * Pushes the view model's image URL into the image view and routes four button clicks to the
 * fragment. Setters and LiveData change callbacks only record bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one step and
 * redoes only the work they select. Clicks go through shared OnClickListener objects that call
 * _internalCallbackOnClick with a numeric source ID, which reads the current fragment.
 * Construction order matters: views are resolved, tags cleared and listeners created before
 * everything is invalidated.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentModificationImageDetailsBindingImpl extends FragmentModificationImageDetailsBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the views found by ID in fixed slots 6 to 11 of the bindings array. mapBindings
        // fills slots 0 to 5 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.replace, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    /**
     * Each callback carries a source ID from 1 to 4 that _internalCallbackOnClick switches on. The
     * number in a field's name is not that ID; mCallback14, for example, uses 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentModificationImageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentModificationImageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single url LiveData tracked as local
        // field 0. Array slots go to fields by position: slot 5 becomes deleteBackground and slot
        // 0 the root LinearLayout.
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
        // Clears the tags the layout used to mark bound views once mapping has found them.
        this.deleteBackground.setTag(null);
        this.editBackground.setTag(null);
        this.icnDownload.setTag(null);
        this.image.setTag(null);
        this.replaceBackground.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because it matches both masks
                // tested in executeBindings, so that pass sets the listeners and loads the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty flags decide the answer; this binding has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects the fragment and 25 the view model. Any other ID returns false, telling the
        // caller the variable does not belong to this layout.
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
            // Bit 0x2 is outside the 0xd mask, so a new fragment causes no view work. Clicks still
            // see the new value because they read mFragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setModificationsImageDetailsViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel ModificationsImageDetailsViewModel) {
        this.mModificationsImageDetailsViewModel = ModificationsImageDetailsViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask. The next pass re-reads url from the new view model,
            // moves the observation to it and reloads the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModificationsImageDetailsViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModificationsImageDetailsViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ModificationsImageDetailsViewModelUrl, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Setting 0x1 and returning true lets the
        // base class schedule a rebind, and since 0x1 is in the 0xd mask the image reloads.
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
            // Reading and clearing under the lock keeps any flag set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modificationsImageDetailsViewModelUrl = null;
        com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
        com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsViewModel modificationsImageDetailsViewModel = mModificationsImageDetailsViewModel;
        java.lang.String modificationsImageDetailsViewModelUrlGetValue = null;

        // 0xd combines 0x1 (url changed), 0x4 (view model replaced) and 0x8 (full invalidation).
        // After a view model is set the flags hold 0x4, and 0x4 & 0xd is 4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (modificationsImageDetailsViewModel != null) {
                    // read modificationsImageDetailsViewModel.url
                    modificationsImageDetailsViewModelUrl = modificationsImageDetailsViewModel.getUrl();
                }
                // Runs even when the view model is null and passes null, which drops any earlier
                // url observation; otherwise observation moves to the current LiveData.
                updateLiveDataRegistration(0, modificationsImageDetailsViewModelUrl);


                if (modificationsImageDetailsViewModelUrl != null) {
                    // read modificationsImageDetailsViewModel.url.getValue()
                    modificationsImageDetailsViewModelUrlGetValue = modificationsImageDetailsViewModelUrl.getValue();
                }
        }
        // Listeners are attached only on full invalidation; the callback fields are final, so they
        // never need attaching again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBackground.setOnClickListener(mCallback14);
            this.editBackground.setOnClickListener(mCallback12);
            this.icnDownload.setOnClickListener(mCallback11);
            this.replaceBackground.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL is null when the view model, its url LiveData or that LiveData's value is
            // null, and loadImage receives that null as is.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.image, modificationsImageDetailsViewModelUrlGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source IDs follow the listeners set in executeBindings: 1 icnDownload to downloadImage,
        // 2 editBackground to editImage, 3 replaceBackground to replaceImage, 4 deleteBackground
        // to deleteImage. Any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read at click time, so a click before setFragment, or after it
                // was set to null, is ignored.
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
