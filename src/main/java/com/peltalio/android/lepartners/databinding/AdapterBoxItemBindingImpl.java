/*
 * Shows one box on a row of five views: an image tinted from the item's selectedColor, the item's
 * name, its sizes through setBoxSizes, and a second image that is visible only while the item is
 * selected. setItem registers the item as an observed object in slot 0. From then on, change
 * notifications for the whole item, its selectedColor or its selected state each set their own
 * dirty bit. executeBindings masks those bits so that each notification rebinds only the views
 * that depend on it.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterBoxItemBindingImpl extends AdapterBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public AdapterBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setItem uses to observe the current
        // item.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and falls inside every mask tested in executeBindings (0xb,
                // 0x9 and 0xd), so one pass rebinds all three view groups.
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
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.BoxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.BoxModel Item) {
        // Registering before the item is stored moves observation from the old item to the new
        // one. Changes on an item that has been replaced then no longer mark this binding dirty.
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
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.BoxModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.BoxModel Item, int fieldId) {
        // Field id 0 means the whole item changed and sets the item bit, which every mask
        // includes. Ids 39 and 38 set only the selectedColor and selected bits listed in the flag
        // mapping below. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits under the lock means a notification that arrives during
            // this pass queues another pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        com.peltalio.android.lepartners.model.orderModels.BoxModel item = mItem;
        java.lang.String itemName = null;
        com.peltalio.android.lepartners.shared.enums.BoxColorType itemSelectedColor = null;
        int itemSelectedVisibleGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the item, selectedColor and invalidation bits. Example: a change to
            // selected alone leaves 0x4, and 0x4 & 0xb = 0, so the tint is not recomputed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.selectedColor
                        itemSelectedColor = item.getSelectedColor();
                    }
            }
            // 0x9 covers only item replacement and invalidation, so the name and sizes are not
            // rebound on selected or selectedColor notifications.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0xd combines the item, selected and invalidation bits. With a null item itemSelected
            // stays false, so the marker image is set to GONE.
            if((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read item.selected ? View.VISIBLE : View.GONE
                itemSelectedVisibleGone = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setTintColor(this.mboundView1, itemSelectedColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // setBoxSizes receives the whole item rather than one property, and the item may be
            // null.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setBoxSizes(this.mboundView3, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(itemSelectedVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectedColor
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): item.selected is false
        flag 5 (0x20L): item.selected is true
    flag mapping end*/
}
