/*
 * Keeps the add-product images section in step with the view model's product and routes taps on
 * its images back to the fragment. A product change, a change to its current value, a new view
 * model or a full invalidation marks bits in mDirtyFlags. executeBindings then follows viewModel,
 * product LiveData, ProductModel, then image and additionalImages, and hands the results to the
 * ProductBindingAdapterKt helpers. Eight click listeners are attached once, on the initial pass.
 * They call _internalCallbackOnClick with source ids 1 to 8, and that method turns each id into an
 * AdditionalImageType for the fragment. The fragment is read at click time, not at bind time.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class LayoutAddProductSectionImagesBindingImpl extends LayoutAddProductSectionImagesBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two upload icons' view ids to binding slots 12 and 13, the only slots found by id
     * rather than by the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadImage, 12);
        sViewsWithIds.put(R.id.uploadImage2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutAddProductSectionImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into an array of 14 slots, which covers the highest fixed slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAddProductSectionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: slot 0 for the product LiveData and slot 1 for its
        // current ProductModel, matching the registrations and onFieldChange cases below.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Once mapping has read each bound view's tag, the tag is reset to null; the root is
        // marked separately through setRootTag.
        this.additionalImage1.setTag(null);
        this.additionalImage2.setTag(null);
        this.additionalImage3.setTag(null);
        this.firstFlex.setTag(null);
        this.llSectionImages.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noImageLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        // Starts with only the initial-binding flag, so the first executeBindings both attaches
        // listeners and reads the product.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 fragment bit, which executeBindings
        // itself never acts on.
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
        // Ids 16 and 46 are the same ones passed to notifyPropertyChanged by setFragment and
        // setViewModel. Any other id returns false, and the value is ignored.
        if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x4, which neither executeBindings mask covers (0x4 & 0x1b == 0, 0x4 & 0x10
     * == 0), so no view refreshes. A new fragment still takes effect on the next tap, because the
     * click cases read mFragment then.
     */
    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Flag 0x8 lies inside 0x1b, so the next pass reads product from the new view model and points
     * both observable slots at its objects.
     */
    public void setViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> ViewModelProduct, int fieldId) {
        // Only property id 0 marks the binding dirty. Other ids return false, so the base class
        // does not request a rebind for them.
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
    private boolean onChangeViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel ViewModelProductGetValue, int fieldId) {
        // Same rule for the ProductModel: only id 0 sets 0x2, so a change the model reports under
        // another property id leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under one lock. A setter that runs during this pass
        // adds fresh bits, and those bits stay set for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProductAdditionalImagesSizeInt0 = false;
        java.util.List<com.peltalio.android.lepartners.model.productModels.ProductImageModel> viewModelProductAdditionalImages = null;
        // Fields are copied to locals once, so the whole pass works on the same fragment and view
        // model.
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel viewModelProductGetValueImage = null;
        int viewModelProductAdditionalImagesSize = 0;
        boolean viewModelProductAdditionalImagesSizeInt1 = false;
        int typeBottomLetIndex = 0;
        int typeTopRightIndex = 0;
        int typeTopLetIndex = 0;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, meaning product, its value, viewModel and the initial
        // pass. Fragment (0x4) is left out because no view property here depends on it.
        if ((dirtyFlags & 0x1bL) != 0) {
            typeTopRightIndex = com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_TOP_RIGHT.getIndex();
            typeBottomLetIndex = com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_BOTTOM_LET.getIndex();
            typeTopLetIndex = com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_TOP_LET.getIndex();

            // Each read is guarded. A null view model, LiveData or value leaves the later locals
            // at null or 0 instead of throwing.
            if (viewModel != null) {
                // read viewModel.product
                viewModelProduct = viewModel.getProduct();
            }
            // Re-registering slot 0 on every such pass keeps observation on whichever LiveData the
            // current view model returns, or on null when there is none.
            updateLiveDataRegistration(0, viewModelProduct);


            if (viewModelProduct != null) {
                // read viewModel.product.getValue()
                viewModelProductGetValue = viewModelProduct.getValue();
            }
            // Slot 1 observes the ProductModel itself, so changes inside the current product also
            // trigger a rebind, not only a new value posted to the LiveData.
            updateRegistration(1, viewModelProductGetValue);


            if (viewModelProductGetValue != null) {
                // read viewModel.product.getValue().additionalImages
                viewModelProductAdditionalImages = viewModelProductGetValue.getAdditionalImages();
                // read viewModel.product.getValue().image
                viewModelProductGetValueImage = viewModelProductGetValue.getImage();
            }


            // A missing list counts as size 0. With no product, "below 2" is true and "equals 2"
            // is false. With 2 images they flip to false and true, and with 3 images both are
            // false.
            if (viewModelProductAdditionalImages != null) {
                // read viewModel.product.getValue().additionalImages.size()
                viewModelProductAdditionalImagesSize = viewModelProductAdditionalImages.size();
            }


            // read viewModel.product.getValue().additionalImages.size() < 2
            viewModelProductAdditionalImagesSizeInt0 = (viewModelProductAdditionalImagesSize) < (2);
            // read viewModel.product.getValue().additionalImages.size() == 2
            viewModelProductAdditionalImagesSizeInt1 = (viewModelProductAdditionalImagesSize) == (2);
        }
        // Listeners are attached only on the initial pass or after invalidateAll, since no other
        // flag includes 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.additionalImage1.setOnClickListener(mCallback36);
            this.additionalImage2.setOnClickListener(mCallback37);
            this.additionalImage3.setOnClickListener(mCallback39);
            this.mainImage.setOnClickListener(mCallback35);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback34);
            this.mboundView8.setOnClickListener(mCallback38);
        }
        // Each additional image slot gets the same list plus its own AdditionalImageType index.
        // For example, additionalImage2 receives the TYPE_BOTTOM_LET index.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAddImageAvailable(this.additionalImage1, viewModelProductAdditionalImages, typeTopLetIndex);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAddImageAvailable(this.additionalImage2, viewModelProductAdditionalImages, typeBottomLetIndex);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAddImageAvailable(this.additionalImage3, viewModelProductAdditionalImages, typeTopRightIndex);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAdditionalImagesModeGoneVisibility(this.firstFlex, viewModelProductGetValueImage);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAdditionalImagesModeGoneVisibility(this.mainImage, viewModelProductGetValueImage);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setImageSourceModel(this.mainImage, viewModelProductGetValueImage);
            // The equals-2 result goes to mboundView11 and the below-2 result to mboundView8. So
            // at size 2 mboundView11 gets true and mboundView8 gets false.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.mboundView11, viewModelProductAdditionalImagesSizeInt1);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.mboundView8, viewModelProductAdditionalImagesSizeInt0);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAdditionalImagesModeGoneVisibility(this.mboundView9, viewModelProductGetValueImage);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoImageVisibility(this.noImageLayout, viewModelProductGetValueImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor; each case reads mFragment
        // at click time.
        switch (sourceId) {
            // Ids 1, 2 and 3 (mboundView2, mboundView3 and mainImage) all report TYPE_MAIN.
            case 1: {
                // localize variables for thread safety
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                // A tap before any fragment is set, or after it is set to null, does nothing.
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_MAIN);
                }
                break;
            }
            case 2: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_MAIN);
                }
                break;
            }
            case 3: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_MAIN);
                }
                break;
            }
            // Ids 4, 5 and 7 tie additionalImage1, additionalImage2 and additionalImage3 to
            // TYPE_TOP_LET, TYPE_BOTTOM_LET and TYPE_TOP_RIGHT, the same types whose indices
            // executeBindings passes to setAddImageAvailable for those views.
            case 4: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_TOP_LET);
                }
                break;
            }
            case 5: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_BOTTOM_LET);
                }
                break;
            }
            // Ids 6 and 8 (mboundView8 and mboundView11) both report TYPE_ADD_NEW.
            case 6: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_ADD_NEW);
                }
                break;
            }
            case 7: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_TOP_RIGHT);
                }
                break;
            }
            case 8: {
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onImageItemSelected(com.peltalio.android.lepartners.shared.enums.AdditionalImageType.TYPE_ADD_NEW);
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    /**
     * Starts as all ones, but the constructor's final invalidateAll replaces that with 0x10 before
     * any pass runs. The bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel.product.getValue()
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
