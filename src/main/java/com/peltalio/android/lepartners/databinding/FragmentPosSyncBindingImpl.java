/*
 * Implements the pos-sync binding by keeping a bit set of pending changes and refreshing two views
 * from a model chain. Three things raise a dirty bit and request a rebind: setting the view model,
 * a change to its product LiveData, and a change to the product object. executeBindings later
 * takes and clears the bits, then walks viewModel.product.value.pos.id with a null check at each
 * step. It re-registers the two observed objects and writes the id into posId and the pos into the
 * switch. Apart from its initializer, mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentPosSyncBindingImpl extends FragmentPosSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array:
        // toolbar goes to slot 3 and pos_sync_title to slot 4. mapBindings fills slots 0 to 2 by
        // its own lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pos_sync_title, 4);
    }

    public FragmentPosSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, one per view this binding keeps, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPosSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots. Slot 1 is the product LiveData and slot 0 is
        // its current value; these are the ids used by updateLiveDataRegistration,
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these three views. setRootTag then ties
        // the root view to this binding.
        this.posId.setTag(null);
        this.root.setTag(null);
        this.switchExcludeFromPosSync.setTag(null);
        setRootTag(root);
        // Schedules a first pass at construction, so both views are set even before any view model
        // arrives; with no model they get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial -1L. A single bit is
                // enough, because executeBindings tests every bit with one 0xf mask and takes the
                // full path.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set. This includes the initial -1L, which
            // has all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (31 == variableId) {
            setPosSyncViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosSyncViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncViewModel PosSyncViewModel) {
        // The field is written before the bit is raised, so the rebind that follows reads the new
        // model. A null model makes executeBindings pass null text to posId and null pos to the
        // switch adapter.
        this.mPosSyncViewModel = PosSyncViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 31 that setVariable accepts, so property observers of this binding see
        // the change. requestRebind then schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given at registration: 0 is the ProductModel and 1 is the
        // product LiveData. Only fieldId 0 from either one raises a bit, and returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePosSyncViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 1 :
                return onChangePosSyncViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosSyncViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel PosSyncViewModelProductGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosSyncViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> PosSyncViewModelProduct, int fieldId) {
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
        // Snapshots and clears the bits in one locked step. A change that arrives while the chain
        // below is being read sets a fresh bit and leads to another pass, rather than being erased
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncViewModel posSyncViewModel = mPosSyncViewModel;
        java.lang.String posSyncViewModelProductGetValuePosId = null;
        com.peltalio.android.lepartners.model.productModels.PosModel posSyncViewModelProductGetValuePos = null;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> posSyncViewModelProduct = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel posSyncViewModelProductGetValue = null;

        // Every bit selects the same full path. For example, a product change (0x2) re-reads from
        // the view model down, just as a new view model (0x4) would.
        if ((dirtyFlags & 0xfL) != 0) {


                if (posSyncViewModel != null) {
                    // read posSyncViewModel.product
                    posSyncViewModelProduct = posSyncViewModel.getProduct();
                }
                // Registering slot 1 with a different or null LiveData drops the observer on the
                // previous one. After the view model is replaced, the old product no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, posSyncViewModelProduct);


                if (posSyncViewModelProduct != null) {
                    // read posSyncViewModel.product.getValue()
                    posSyncViewModelProductGetValue = posSyncViewModelProduct.getValue();
                }
                // Observes the current ProductModel in slot 0, so its own change notifications
                // also refresh the views. Passing null here clears that registration.
                updateRegistration(0, posSyncViewModelProductGetValue);


                if (posSyncViewModelProductGetValue != null) {
                    // read posSyncViewModel.product.getValue().pos
                    posSyncViewModelProductGetValuePos = posSyncViewModelProductGetValue.getPos();
                }


                if (posSyncViewModelProductGetValuePos != null) {
                    // read posSyncViewModel.product.getValue().pos.id
                    posSyncViewModelProductGetValuePosId = posSyncViewModelProductGetValuePos.getId();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both views are always written together. If the product value is null, or its pos is
            // null, posId gets null text and setPos receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posId, posSyncViewModelProductGetValuePosId);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setPos(this.switchExcludeFromPosSync, posSyncViewModelProductGetValuePos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): posSyncViewModel.product.getValue()
        flag 1 (0x2L): posSyncViewModel.product
        flag 2 (0x4L): posSyncViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
