/*
 * Binds an OrderGroupModel to a department row by writing the item's title into the title view. It
 * uses two dirty bits: 0x1 for a new or wholly changed item and 0x2 for a full refresh. setItem,
 * whole-object notifications and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then reads the title. The other views
 * are only located, never written.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterProductByDepartmentItemBindingImpl extends AdapterProductByDepartmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLayout, arrow and recyclerView carry ids but no expressions, so they are located by
        // id into slots 2, 3 and 4.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterProductByDepartmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is the tagged title, and 2 to 4 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterProductByDepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the item, at local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Title is the only child that was tagged for binding, so it is the only tag cleared
        // besides the root's.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit, because this binding has only two bits.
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
        // Returns false for any id other than the item's.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderGroupModel Item) {
        // Moves the change listener to the new item so that its notifications arrive at local
        // field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.OrderGroupModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (field 0) mark the item dirty; no single property is watched, so
     * other notifications return false and leave the title unchanged.
     */
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderGroupModel Item, int fieldId) {
        // 0: whole object changed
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the update for the next pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.OrderGroupModel item = mItem;
        java.lang.String titleItem = null;

        // 0x3 covers both bits, so the title is re-read after either a new item or a full refresh;
        // a null item leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    titleItem = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
