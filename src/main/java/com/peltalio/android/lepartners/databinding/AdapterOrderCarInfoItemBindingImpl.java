/*
 * Fills two text views from a curbside pickup model: one with color, brand, model and plate joined
 * by bullets, the other with the notes. The model is not observed, since the local field count is
 * 0 and setItem registers nothing. The views therefore refresh only after setItem or invalidateAll
 * set a dirty bit and executeBindings runs.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderCarInfoItemBindingImpl extends AdapterOrderCarInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderCarInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOrderCarInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes inside the model never reach onFieldChange; a new
        // setItem call is needed to update the text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.carInfo.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and lies inside the 0x3 mask, so both views
                // are set on the first bind.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id routed to setItem; any other id is reported as not set.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.CurbSidePickupInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.CurbSidePickupInfoModel Item) {
        // Unlike an observed item, nothing is registered here; the value is only stored and
        // flagged.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCarModel = null;
        java.lang.String itemNotes = null;
        com.peltalio.android.lepartners.model.orderModels.CurbSidePickupInfoModel item = mItem;
        java.lang.String itemCarColor = null;
        java.lang.String itemPlateNumber = null;
        java.lang.String itemCarBrand = null;
        java.lang.String carInfoText = null;

        // For example, color Red, brand Acme, model X and plate 123 give "Red • Acme • X • 123"; a
        // null item or null field is concatenated as the text "null".
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.carColor
                    itemCarColor = item.getCarColor();
                    // read item.carModel
                    itemCarModel = item.getCarModel();
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.plateNumber
                    itemPlateNumber = item.getPlateNumber();
                    // read item.carBrand
                    itemCarBrand = item.getCarBrand();
                }

                // color, brand, model and plate number joined by bullets
                carInfoText = itemCarColor + " \u2022 " + itemCarBrand + " \u2022 " + itemCarModel + " \u2022 " + itemPlateNumber;
        }
        // This uses the same 0x3 mask as the read step, so the text is set exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfo, carInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
