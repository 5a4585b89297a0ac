/*
 * Binds the product information layout to an InformationViewModel and an InformationFragment. Four
 * observables each get their own local id and dirty bit: the product, brand and manufacturer
 * LiveData, plus the product object itself. The view model and fragment setters add bits 0x10 and
 * 0x20, and invalidateAll sets 0x40. executeBindings consumes the bits and re-reads only the
 * groups whose mask they hit. It writes the product's description and ingredients, and the brand
 * and manufacturer titles, into their views. Clicks on manufacturer and brand go through
 * _internalCallbackOnClick to the fragment's selector methods.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentInformationBindingImpl extends FragmentInformationBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is found by plain id, in slot 5. Slots 0 to 4 hold the tagged views
        // that the constructor casts below.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: the product LiveData (0), the brand LiveData (1), the
        // product value (2) and the manufacturer LiveData (3), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[5]
            );
        this.brand.setTag(null);
        this.description.setTag(null);
        this.ingredients.setTag(null);
        this.manufacturer.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests, so the next pass rewrites all
                // text views and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Id 18 is the view model and 16 the fragment. Any other id returns false without touching
        // state.
        if (18 == variableId) {
            setInformationViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationViewModel) variable);
        }
        else if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationViewModel InformationViewModel) {
        // Bit 0x10 is in the product, brand and manufacturer masks, so a new view model refreshes
        // all three groups. A null view model sets every text to null.
        this.mInformationViewModel = InformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment Fragment) {
        // Bit 0x20 is in no mask, so a new fragment causes no rebinding work. Clicks read
        // mFragment at the moment they happen.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids are the ones passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings. Each handler sets its bit only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeInformationViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
            case 1 :
                return onChangeInformationViewModelBrand((androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel>) object, fieldId);
            case 2 :
                return onChangeInformationViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 3 :
                return onChangeInformationViewModelManufacturer((androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the product LiveData receives a new ProductModel object.
     */
    private boolean onChangeInformationViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> InformationViewModelProduct, int fieldId) {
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
    private boolean onChangeInformationViewModelBrand(androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> InformationViewModelBrand, int fieldId) {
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
    /**
     * Reached through the registration in slot 2, when the ProductModel currently held reports a
     * change of its own rather than being replaced. It leads to the same 0x55 group.
     */
    private boolean onChangeInformationViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel InformationViewModelProductGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInformationViewModelManufacturer(androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> InformationViewModelManufacturer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationViewModel informationViewModel = mInformationViewModel;
        java.lang.String informationViewModelProductGetValueIngredients = null;
        androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> informationViewModelManufacturer = null;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> informationViewModelProduct = null;
        java.lang.String informationViewModelBrandGetValueTitle = null;
        com.peltalio.android.lepartners.model.productModels.DataModel informationViewModelBrandGetValue = null;
        androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> informationViewModelBrand = null;
        java.lang.String informationViewModelProductGetValueDescription = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel informationViewModelProductGetValue = null;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment fragment = mFragment;
        com.peltalio.android.lepartners.model.productModels.DataModel informationViewModelManufacturerGetValue = null;
        java.lang.String informationViewModelManufacturerGetValueTitle = null;

        // 0x5f is the union of the three group masks. A fragment-only change (0x20) skips every
        // read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x55 is 0x1 | 0x4 | 0x10 | 0x40: new product value, product object change, new view
            // model or invalidation. For example, a new brand value sets only 0x2, which misses
            // this mask, so description and ingredients are neither re-read nor reset.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (informationViewModel != null) {
                        // read informationViewModel.product
                        informationViewModelProduct = informationViewModel.getProduct();
                    }
                    updateLiveDataRegistration(0, informationViewModelProduct);


                    if (informationViewModelProduct != null) {
                        // read informationViewModel.product.getValue()
                        informationViewModelProductGetValue = informationViewModelProduct.getValue();
                    }
                    // Registers the current ProductModel under local id 2, replacing any earlier
                    // one, so its own changes reach onChangeInformationViewModelProductGetValue. A
                    // null product leaves nothing registered there.
                    updateRegistration(2, informationViewModelProductGetValue);


                    if (informationViewModelProductGetValue != null) {
                        // read informationViewModel.product.getValue().ingredients
                        informationViewModelProductGetValueIngredients = informationViewModelProductGetValue.getIngredients();
                        // read informationViewModel.product.getValue().description
                        informationViewModelProductGetValueDescription = informationViewModelProductGetValue.getDescription();
                    }
            }
            // 0x52 is 0x2 | 0x10 | 0x40: the brand value changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (informationViewModel != null) {
                        // read informationViewModel.brand
                        informationViewModelBrand = informationViewModel.getBrand();
                    }
                    updateLiveDataRegistration(1, informationViewModelBrand);


                    if (informationViewModelBrand != null) {
                        // read informationViewModel.brand.getValue()
                        informationViewModelBrandGetValue = informationViewModelBrand.getValue();
                    }


                    // A null brand value leaves the title null, so the brand view is cleared
                    // rather than keeping its old text.
                    if (informationViewModelBrandGetValue != null) {
                        // read informationViewModel.brand.getValue().title
                        informationViewModelBrandGetValueTitle = informationViewModelBrandGetValue.getTitle();
                    }
            }
            // 0x58 is 0x8 | 0x10 | 0x40, the same rule applied to the manufacturer group.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (informationViewModel != null) {
                        // read informationViewModel.manufacturer
                        informationViewModelManufacturer = informationViewModel.getManufacturer();
                    }
                    updateLiveDataRegistration(3, informationViewModelManufacturer);


                    if (informationViewModelManufacturer != null) {
                        // read informationViewModel.manufacturer.getValue()
                        informationViewModelManufacturerGetValue = informationViewModelManufacturer.getValue();
                    }


                    if (informationViewModelManufacturerGetValue != null) {
                        // read informationViewModel.manufacturer.getValue().title
                        informationViewModelManufacturerGetValueTitle = informationViewModelManufacturerGetValue.getTitle();
                    }
            }
        }
        // Listeners are set only on invalidation, because they read mFragment at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.brand.setOnClickListener(mCallback10);
            this.manufacturer.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, informationViewModelBrandGetValueTitle);
        }
        // Text flows only from the product into these EditTexts. Nothing in this class copies
        // typed text back to the model.
        if ((dirtyFlags & 0x55L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, informationViewModelProductGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredients, informationViewModelProductGetValueIngredients);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturer, informationViewModelManufacturerGetValueTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        int num = (sourceId);
        switch(num) {
            // A click without a fragment is dropped, and ids other than 1 and 2 match no case.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showManufacturerSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showBrandSelector();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationViewModel.product
        flag 1 (0x2L): informationViewModel.brand
        flag 2 (0x4L): informationViewModel.product.getValue()
        flag 3 (0x8L): informationViewModel.manufacturer
        flag 4 (0x10L): informationViewModel
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
    flag mapping end*/
}
