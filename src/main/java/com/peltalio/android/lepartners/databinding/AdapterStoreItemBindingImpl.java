/*
 * Binds a StoreModel's title and address first line onto the store item views, in a layout that
 * also includes an arrow image. setData sets bit 0x1 and invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings runs its updates when either bit is set. It reads the title
 * and address.firstLine with null checks and writes both as text.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterStoreItemBindingImpl extends AdapterStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // store_image and arrow_right are referenced but not bound, so they are found by ID and
        // put into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_image, 3);
        sViewsWithIds.put(R.id.arrow_right, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public AdapterStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 address, 3 store image, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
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
                // 0x2 is the all bit; the 0x3 test in executeBindings includes it.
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
        // 7 is the ID setData reports through notifyPropertyChanged; any other ID returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a concurrent setData is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.storeModels.StoreModel data = mData;
        java.lang.String addressFirstLine = null;
        com.peltalio.android.lepartners.model.addressModels.AddressModel address = null;
        java.lang.String storeName = null;

        // 0x3 means either the data bit or the all bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and both text views are cleared.
                if (data != null) {
                    // read data.title
                    storeName = data.getTitle();
                    // read data.address
                    address = data.getAddress();
                }


                // A store without an address leaves the address text empty while the title is
                // still shown.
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
