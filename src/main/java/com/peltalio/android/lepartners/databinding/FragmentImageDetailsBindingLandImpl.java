/*
 * Binds the landscape image-details layout to an ImageDetailsViewModel and an
 * ImageDetailsFragment. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind, and a change to the observed url LiveData sets another bit through onFieldChange.
 * executeBindings takes and clears those bits, re-reads the url into the image view, and on a full
 * invalidation attaches four click listeners. Each click reaches _internalCallbackOnClick with a
 * source id from 1 to 4. When a fragment is set, the click is forwarded to its download, edit,
 * replace or delete method.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentImageDetailsBindingLandImpl extends FragmentImageDetailsBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the array that
     * mapBindings fills. The constructor reads these slots back, for example toolbar from slot 6
     * and delete from slot 10, while slots 0 to 5 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.download, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.replace, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentImageDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10, so it has to stay above
        // the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImageDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, here only the url LiveData at local id 0. The
        // casts follow the parent constructor's parameter order, not slot order, which is why
        // delete from slot 10 comes first.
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
        this.deleteBackground.setTag(null);
        this.editBackground.setTag(null);
        this.icnDownload.setTag(null);
        this.image.setTag(null);
        this.replaceBackground.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        // Sets only the full-invalidation bit, so the first executeBindings pass both loads the
        // image and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Nothing is lost, because 0x8 alone
                // passes both the 0xb and the 0x8 checks in executeBindings.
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
        boolean variableSet = true;
        // 17 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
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
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new view
        // model. A null view model leads to a null url for loadImage.
        this.mImageDetailsViewModel = ImageDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment Fragment) {
        // Sets only 0x4, which no branch of executeBindings tests. A new fragment takes effect at
        // the next click, because the click handler reads mFragment at that moment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot under which executeBindings registers the url LiveData. Any other
        // id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeImageDetailsViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageDetailsViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ImageDetailsViewModelUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsViewModel imageDetailsViewModel = mImageDetailsViewModel;
        androidx.lifecycle.LiveData<java.lang.String> imageDetailsViewModelUrl = null;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment fragment = mFragment;
        java.lang.String imageDetailsViewModelUrlGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: the url value changed, the view model was replaced, or
        // everything was invalidated. A fragment-only change (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                    if (imageDetailsViewModel != null) {
                        // read imageDetailsViewModel.url
                        imageDetailsViewModelUrl = imageDetailsViewModel.getUrl();
                    }
                    // Runs even when the url is null, so slot 0 always tracks the current view
                    // model's LiveData and stops observing one from a replaced view model.
                    updateLiveDataRegistration(0, imageDetailsViewModelUrl);


                    if (imageDetailsViewModelUrl != null) {
                        // read imageDetailsViewModel.url.getValue()
                        imageDetailsViewModelUrlGetValue = imageDetailsViewModelUrl.getValue();
                    }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass or after an
        // explicit invalidation. A new fragment never needs them re-attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBackground.setOnClickListener(mCallback44);
            this.editBackground.setOnClickListener(mCallback42);
            this.icnDownload.setOnClickListener(mCallback41);
            this.replaceBackground.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // loadImage receives null whenever the view model, its url LiveData or that LiveData's
            // value is null.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.image, imageDetailsViewModelUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        int num = (sourceId);
        // A click that arrives while mFragment is null does nothing, and an id outside 1 to 4
        // matches no case.
        switch(num) {
            case 1: {
                // localize variables for thread safety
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
                // localize variables for thread safety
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
                // localize variables for thread safety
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
                // localize variables for thread safety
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDetailsViewModel.url
        flag 1 (0x2L): imageDetailsViewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
