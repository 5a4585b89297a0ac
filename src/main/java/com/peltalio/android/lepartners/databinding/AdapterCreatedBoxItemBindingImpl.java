/*
 * Binds a BoxModel to a box row. The icon is tinted with the selected color, the name and box
 * sizes go into two text views, and the icon and its container fade to 0.2 alpha when the box is
 * not selectable. setItem and change events on the registered item only set dirty bits, and
 * executeBindings then reads the item once and updates only the views those bits touch.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.model.orderModels.BoxModel;
import com.peltalio.android.lepartners.shared.enums.BoxColorType;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt;

public class AdapterCreatedBoxItemBindingImpl extends AdapterCreatedBoxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because mapBindings finds all five views, slots 0 to 4,
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterCreatedBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCreatedBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the item, and the root view in slot 0 also serves as
        // parentLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask executeBindings tests.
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
        // Id 23 is the only variable this layout accepts, and any other id returns false.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.BoxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BoxModel Item) {
        // Registering the item in slot 0 makes its property notifications arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is also in every mask, so a new item rewrites alpha, tint, name and sizes.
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
        // Field id 0 reports a change of the whole item and is treated like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // Field 37 sets 0x2, which only the alpha mask 0xb holds, so only the selectable fade
            // is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // Field 39 sets 0x4, which appears only in the tint mask 0xd.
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
        // Bits are taken and reset under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float alphaResult = 0.0f;
        BoxModel item = mItem;
        boolean itemSelectable = false;
        java.lang.String itemName = null;
        BoxColorType itemSelectedColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Each property is read only when its own mask is set, and it stays null or false when
            // the item is null.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                // read item.selectedColor
                itemSelectedColor = item.getSelectedColor();
            }
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // A null item leaves itemSelectable false, so the views fade to 0.2 as for a box
                // that is not selectable, while a selectable box gets full alpha 1.
                if (item != null) {
                    // read item.selectable
                    itemSelectable = item.getSelectable();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read itemSelectable ? 1f : 0.2f
                    alphaResult = itemSelectable ? 1f : 0.2f;
            }
        }
        // View.setAlpha exists only from API level 11, hence the build check. The icon and its
        // container always receive the same alpha.
        if ((dirtyFlags & 0xbL) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(alphaResult);
            this.mboundView2.setAlpha(alphaResult);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item passes a null color to setTintColor.
            BoxBindingAdapterKt.setTintColor(this.mboundView1, itemSelectedColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // The sizes adapter gets the whole item but runs only under 0x9, so changes reported
            // through fields 37 or 39 do not refresh it.
            BoxBindingAdapterKt.setBoxSizes(this.mboundView4, item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
