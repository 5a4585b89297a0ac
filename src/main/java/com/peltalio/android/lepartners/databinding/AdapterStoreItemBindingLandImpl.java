/*
 * Binds a StoreModel's title and address first line for the layout variant that has no arrow
 * image. Otherwise it works like AdapterStoreItemBindingImpl: setData sets 0x1, invalidateAll sets
 * 0x2, and executeBindings copies the title and address line into the text views when either bit
 * is present.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterStoreItemBindingLandImpl extends AdapterStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only store_image is mapped by ID, into slot 3; this layout has no arrow_right entry.
        sViewsWithIds.put(R.id.store_image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public AdapterStoreItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 address, 3 store image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterStoreItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arrowRight is passed as null because this layout has no arrow view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the all bit forces the next pass to write both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 7 is the store data; unmatched IDs are reported as not set.
        if (7 == variableId) {
            setData((com.peltalio.android.lepartners.model.storeModels.StoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.peltalio.android.lepartners.model.storeModels.StoreModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is zeroed together with the read, so a later setData schedules a new pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.storeModels.StoreModel data = mData;
        java.lang.String addressFirstLine = null;
        com.peltalio.android.lepartners.model.addressModels.AddressModel address = null;
        java.lang.String storeName = null;

        // The title and address are read only when the data bit or the all bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both texts null, so the text views are cleared.
                if (data != null) {
                    // read data.title
                    storeName = data.getTitle();
                    // read data.address
                    address = data.getAddress();
                }


                if (address != null) {
                    // read data.address.firstLine
                    addressFirstLine = address.getFirstLine();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, storeName);
        }
    }
}
