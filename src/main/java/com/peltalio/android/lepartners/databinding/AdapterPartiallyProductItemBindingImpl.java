/*
 * Keeps one product row's views in step with a ProductModel. setItem, or a change notification
 * from the item, sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads those
 * bits and writes the title, image, info text and selected state into the views. Bit 0x1 means a
 * new or wholly changed item, 0x2 means only its selected property changed, and 0x4 means a full
 * refresh from invalidateAll. Every read and write of the bits inside the methods is done under
 * synchronized(this).
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.peltalio.android.lepartners.R;

/**
 * Concrete binding for the partially-product row; the superclass declares the public view fields
 * and mItem.
 */
public class AdapterPartiallyProductItemBindingImpl extends AdapterPartiallyProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Price has an id but no binding expression, so mapBindings finds it by id and stores it
        // at slot 5, after the root and the four bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterPartiallyProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array: slot 0 is the root
        // LinearLayout, 1 to 4 are the views with expressions, and 5 is price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPartiallyProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, at field 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // The tags only served to locate the views during mapping, so they are cleared afterwards.
        this.checkBox.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before any item is
        // set; with a null item the checkbox is unchecked and the title, info and image get null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
                // 0x5 tests in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not use, so a caller setting
        // variables generically can tell which ones took effect.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.productModels.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.productModels.ProductModel Item) {
        // Moves the change listener from the previous item to this one at local field 0, so later
        // notifications from the model arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its item variable changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem; no other field is registered.
                return onChangeItem((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.productModels.ProductModel Item, int fieldId) {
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
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.productModels.ProductModel item = mItem;
        java.lang.String titleItem = null;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel itemImage = null;
        boolean itemSelected = false;
        java.lang.String itemImageOriginal = null;

        // Example: dirtyFlags 0x2 passes the 0x7 test but not the 0x5 test, so only item.selected
        // is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    titleItem = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read item.image.original
                itemImageOriginal = ((itemImage) != null) ? itemImage.getOriginal() : null;
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so the checkbox is always written, falling back to unchecked
            // when the item is null.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        // Runs only for a new item or a full refresh (0x1 or 0x4), never for 0x2 alone; a null
        // item or image gives loadImage a null url.
        if ((dirtyFlags & 0x5L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, item, true);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, itemImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItem);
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
