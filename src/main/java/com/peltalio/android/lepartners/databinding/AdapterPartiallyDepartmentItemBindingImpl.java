/*
 * Binds an OrderGroupModel to a row whose root view is itself a check box. The item title becomes
 * the check box text, and item.selected becomes its checked state. setItem and changes observed on
 * the item set dirty bits and request a rebind. executeBindings applies only what those bits
 * cover, so a change reported only for selected leaves the text alone.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

@SuppressWarnings("unchecked")
public class AdapterPartiallyDepartmentItemBindingImpl extends com.peltalio.android.lepartners.databinding.AdapterPartiallyDepartmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the single bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    public AdapterPartiallyDepartmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root check box is the only bound view, and it is the one
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterPartiallyDepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass fills both the text and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 23 is the item variable; any other id returns false.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderGroupModel Item) {
        // Watches the new item as local field 0, so its notifications come back through
        // onFieldChange.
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
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderGroupModel Item, int fieldId) {
        // Field id 0, a whole-object change, sets 0x1 and refreshes both text and check state. Id
        // 38 sets 0x2 and refreshes only the checked state. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.peltalio.android.lepartners.model.orderModels.OrderGroupModel item = mItem;
        boolean itemSelected = false;

        // A null item leaves the text null and the box unchecked.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.getSelected();
                        }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        // Mask 0x5 excludes 0x2, so toggling selected does not rewrite the title text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
