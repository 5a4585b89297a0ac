package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.colorModels.ColorModel;

/**
 * Binds item.selected to the selected state of the root, whose background marks the chosen
 * colour. The swatch itself is tinted by the adapter.
 */
public class LayoutColorBindingImpl extends LayoutColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The swatch is found by id at slot 1; the root at slot 0 is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutColorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 local field: slot 0 is the observed item.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 23 is the variable id of item. Any other id returns false.
        if (23 == variableId) {
            setItem((ColorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ColorModel Item) {
        // Registering the new item moves the observer off the previous one.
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
                return onChangeItem((ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ColorModel Item, int fieldId) {
        // 38 is the id ColorModel notifies when selected changes.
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
        ColorModel item = mItem;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setSelected(itemSelected);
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
