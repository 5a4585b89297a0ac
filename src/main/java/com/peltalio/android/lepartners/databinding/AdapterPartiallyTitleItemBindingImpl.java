/*
 * Binds a TitleModel to a row whose only bound view is a checkbox: the title becomes the
 * checkbox's own text and the selected flag its checked state. setItem and notifications from the
 * item set bits in mDirtyFlags and request a rebind. Bit 0x1 marks a new item, 0x2 a selected
 * change and 0x4 a full refresh. executeBindings takes and clears the bits under the lock and
 * writes only the parts they cover.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class AdapterPartiallyTitleItemBindingImpl extends AdapterPartiallyTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; both the root and the checkbox are located by their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterPartiallyTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPartiallyTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the item, at local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the checkbox is filled on the first pass, even with
        // a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone triggers both the checked-state write
                // and the text write.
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
        // Any id other than the item's returns false, meaning this layout ignored the variable.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel Item) {
        // Moves the change listener to the new item so its notifications reach onFieldChange at
        // local field 0.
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
                return onChangeItem((com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 38: selected
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means bits set during the update survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel item = mItem;
        java.lang.String titleItem = null;
        boolean itemSelected = false;

        // Example: after invalidateAll, 0x4 passes both the 0x7 and 0x5 tests, so title and
        // selected are both read; 0x2 alone skips the title read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    titleItem = item.getTitle();
                }
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit; a null item leaves itemSelected false, so the box is
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // CheckBox is a TextView subclass, so the title is shown as the checkbox's own label;
            // this runs only for 0x1 or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, titleItem);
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
