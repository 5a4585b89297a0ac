/*
 * Concrete binding for fragment_shipping that keeps the package size fields and the shippable
 * switch in step with the product of the view model. A long of dirty flags records what changed:
 * the view model setter and the two change callbacks set bits under a lock, and requestRebind
 * schedules executeBindings. That pass snapshots and clears the flags, reads the view model, its
 * product LiveData and the current ProductModel, and registers observers on the last two in slots
 * 1 and 0. It then writes all five views from those values, so any change rebinds them all.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

/**
 * Watches the product LiveData of the view model and the ProductModel it holds. It writes the
 * package sizes into the four fields and isShippable into the switch.
 */
public class FragmentShippingBindingImpl extends FragmentShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to bind inside nested layouts.
        sIncludes = null;
        // Only the toolbar is found by id. Slots 0 to 5 (root, switch and the four fields) are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the last index, so the bindings array needs 7 entries.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * mapBindings walks the view tree once and fills a 7-entry array indexed by slot, by tag or by
     * id.
     */
    public FragmentShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order from mapBindings: 0 root, 1 switch, 2 length, 3 width, 4 height, 5 weight and 6
     * toolbar; the super call reorders them to match the base constructor.
     */
    private FragmentShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the ProductModel and slot 1 is the product LiveData, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[6]
            );
        // mapBindings found these views through binding tags; clearing the tags leaves them free
        // for other uses.
        this.packageHeight.setTag(null);
        this.packageLength.setTag(null);
        this.packageWeight.setTag(null);
        this.packageWidth.setTag(null);
        this.root.setTag(null);
        this.switchShippable.setTag(null);
        // Marks the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the flags and schedules the first pass, so the views are filled even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit triggers the full pass, so flag 3 alone is enough.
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
        // 42 is the variable id of shippingViewModel. Any other id returns false.
        if (42 == variableId) {
            setShippingViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping.ShippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShippingViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping.ShippingViewModel ShippingViewModel) {
        this.mShippingViewModel = ShippingViewModel;
        synchronized(this) {
            // Flag 2 marks the view model as changed; any set bit leads to the full pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells anything listening on this binding that property 42 changed.
        notifyPropertyChanged(42);
        // Schedules executeBindings instead of running it now, so several changes merge into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 for the ProductModel and
        // 1 for the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeShippingViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 1 :
                return onChangeShippingViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeShippingViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel ShippingViewModelProductGetValue, int fieldId) {
        // Only a whole-object change (field id 0) dirties the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeShippingViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> ShippingViewModelProduct, int fieldId) {
        // A LiveData change arrives with field id 0, which sets flag 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // fresh bits and brings another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one model even if the setter runs meanwhile.
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping.ShippingViewModel shippingViewModel = mShippingViewModel;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> shippingViewModelProduct = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel shippingViewModelProductGetValue = null;
        java.lang.Double shippingViewModelProductGetValueLength = null;
        java.lang.Double shippingViewModelProductGetValueWidth = null;
        java.lang.Double shippingViewModelProductGetValueHeight = null;
        java.lang.Double shippingViewModelProductGetValueWeight = null;
        boolean shippingViewModelProductGetValueIsShippable = false;

        // 0xf covers all four flags, so a change at any level rereads the whole chain from the
        // view model down.
        if ((dirtyFlags & 0xfL) != 0) {


                if (shippingViewModel != null) {
                    // read shippingViewModel.product
                    shippingViewModelProduct = shippingViewModel.getProduct();
                }
                // Moves the observer in slot 1 to the current LiveData, dropping the old one; in
                // data binding, LiveData is only observed once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(1, shippingViewModelProduct);


                if (shippingViewModelProduct != null) {
                    // read shippingViewModel.product.getValue()
                    shippingViewModelProductGetValue = shippingViewModelProduct.getValue();
                }
                // Moves slot 0 to the current product, so a later product in the LiveData replaces
                // the watched object; null clears the slot.
                updateRegistration(0, shippingViewModelProductGetValue);


                // With no product yet the fields are bound empty and the switch off.
                if (shippingViewModelProductGetValue != null) {
                    // read shippingViewModel.product.getValue().length and the others
                    shippingViewModelProductGetValueLength = shippingViewModelProductGetValue.getLength();
                    shippingViewModelProductGetValueWidth = shippingViewModelProductGetValue.getWidth();
                    shippingViewModelProductGetValueHeight = shippingViewModelProductGetValue.getHeight();
                    shippingViewModelProductGetValueWeight = shippingViewModelProductGetValue.getWeight();
                    shippingViewModelProductGetValueIsShippable = shippingViewModelProductGetValue.isShippable();
                }
        }
        // Same mask as above, so every dirty pass writes all five views, even ones whose values
        // did not change.
        if ((dirtyFlags & 0xfL) != 0) {

            // This adapter calls setChecked only when the state differs, which avoids firing the
            // switch's listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShippable, shippingViewModelProductGetValueIsShippable);
            // Each size goes to the field of the same name; when there is no product, null is
            // passed for all four.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoZeroIntegerText(this.packageLength, shippingViewModelProductGetValueLength);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoZeroIntegerText(this.packageWidth, shippingViewModelProductGetValueWidth);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoZeroIntegerText(this.packageHeight, shippingViewModelProductGetValueHeight);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoZeroIntegerText(this.packageWeight, shippingViewModelProductGetValueWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shippingViewModel.product.getValue()
        flag 1 (0x2L): shippingViewModel.product
        flag 2 (0x4L): shippingViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
