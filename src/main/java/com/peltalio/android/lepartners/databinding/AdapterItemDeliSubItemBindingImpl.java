/*
 * Binds one deli sub-item row: its price, stock and default switches, title, image and delete
 * action, plus the group's show-images flag. Each setter records its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, then updates only the view groups whose masks
 * match; bit 0x8 from invalidateAll matches every mask and also installs the listeners. A click on
 * deleteSubItem asks the view model to remove this sub-item from its group, and edits in itemName
 * are written back to the title of the sub-item's store modification item.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterItemDeliSubItemBindingImpl extends AdapterItemDeliSubItemBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 hold views found by id that have no binding expressions. Slots 0 to 7 hold
        // the bound views, including the image at slot 4, which has no public field.
        sViewsWithIds.put(R.id.item_title_wrapper, 8);
        sViewsWithIds.put(R.id.item_drag, 9);
        sViewsWithIds.put(R.id.item_expand_hide_button, 10);
        sViewsWithIds.put(R.id.item_expandable_view, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterItemDeliSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterItemDeliSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of AdapterItemDeliSubItemBinding's constructor; for
        // example, additionalPrice comes from slot 3 and itemRoot from slot 0. Changing the slot
        // map or that order without the other assigns the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.additionalPrice.setTag(null);
        this.deleteSubItem.setTag(null);
        this.itemInStock.setTag(null);
        this.itemName.setTag(null);
        this.itemRoot.setTag(null);
        this.itemTitle.setTag(null);
        this.makeDefaultIem.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the -1 start value with 0x8 alone. Because masks 0xa
                // and 0xc both include 0x8, the first pass fills every view and installs the
                // listeners even before any variable is set.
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
        // Ids 8, 9 and 43 go to the view model, group and sub-item setters, the same ids those
        // setters notify. An unknown id changes nothing and returns false.
        if (8 == variableId) {
            setDeliFoodViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel) variable);
        }
        else if (9 == variableId) {
            setDeliGroup((com.peltalio.android.lepartners.model.productModels.DeliGroupModel) variable);
        }
        else if (43 == variableId) {
            setSubItem((com.peltalio.android.lepartners.model.productModels.DeliModificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliFoodViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel DeliFoodViewModel) {
        this.mDeliFoodViewModel = DeliFoodViewModel;
        synchronized(this) {
            // Bit 0x1 appears in no mask below, so a new view model updates no view; it is read
            // only when the delete click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDeliGroup(@Nullable com.peltalio.android.lepartners.model.productModels.DeliGroupModel DeliGroup) {
        this.mDeliGroup = DeliGroup;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0xa, so a new group reruns just the image visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubItem(@Nullable com.peltalio.android.lepartners.model.productModels.DeliModificationItem SubItem) {
        this.mSubItem = SubItem;
        synchronized(this) {
            // Bit 0x4 belongs only to mask 0xc, so a new sub-item refreshes the price, switches,
            // titles and image, but not the image visibility or the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setter that runs mid-pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel deliFoodViewModel = mDeliFoodViewModel;
        com.peltalio.android.lepartners.model.productModels.DeliGroupModel deliGroup = mDeliGroup;
        java.lang.Boolean deliGroupShowImages = null;
        boolean showImagesVisible = false;
        java.lang.Double subItemPrice = null;
        com.peltalio.android.lepartners.model.productModels.GroupStoreModificationItem subItemStoreModificationItem = null;
        java.lang.Boolean subItemInStock = null;
        java.lang.String subItemStoreModificationItemTitle = null;
        java.lang.String subItemStoreModificationItemImage = null;
        java.lang.Boolean subItemIsDefault = null;
        boolean inStockChecked = false;
        boolean isDefaultChecked = false;
        com.peltalio.android.lepartners.model.productModels.DeliModificationItem subItem = mSubItem;
        java.lang.String stringValueOfSubItemPrice = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if (deliGroup != null) {
                // read deliGroup.showImages
                deliGroupShowImages = deliGroup.getShowImages();
            }
            // A missing group or a null showImages unboxes to false, which hides the image.
            showImagesVisible = androidx.databinding.ViewDataBinding.safeUnbox(deliGroupShowImages);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (subItem != null) {
                // read subItem.storeModificationItem
                subItemStoreModificationItem = subItem.getStoreModificationItem();
                // read subItem.inStock
                subItemInStock = subItem.isInStock();
                // read subItem.default
                subItemIsDefault = subItem.isDefault();
                // read subItem.price
                subItemPrice = subItem.getPrice();
            }


            // Title and image stay null when the sub-item or its store modification item is
            // absent, and the views then receive null.
            if (subItemStoreModificationItem != null) {
                // read subItem.storeModificationItem.title
                subItemStoreModificationItemTitle = subItemStoreModificationItem.getTitle();
                // read subItem.storeModificationItem.image
                subItemStoreModificationItemImage = subItemStoreModificationItem.getImage();
            }
            // Null flags unbox to false, so both switches show unchecked.
            inStockChecked = androidx.databinding.ViewDataBinding.safeUnbox(subItemInStock);
            isDefaultChecked = androidx.databinding.ViewDataBinding.safeUnbox(subItemIsDefault);

            // The price is shown as the default double text, with no currency or fixed decimals.
            // For example, a null price unboxes to 0.0 and displays as 0.0, and 2.0 displays as
            // 2.0.
            stringValueOfSubItemPrice = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(subItemPrice));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalPrice, stringValueOfSubItemPrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemInStock, inStockChecked);
            // The same title fills itemName and itemTitle. Only itemName has a text watcher, so
            // edits there reach the model, while itemTitle changes only on a later rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, subItemStoreModificationItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, subItemStoreModificationItemTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.makeDefaultIem, isDefaultChecked);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.mboundView4, subItemStoreModificationItemImage);
        }
        // Listeners are installed only when 0x8 is set, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteSubItem.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemName, null, null, null, itemNameandroidTextAttrChanged);
        }
        // Image visibility has its own mask, separate from loadImage, so a group change can hide
        // or show the image without reloading it.
        if ((dirtyFlags & 0xaL) != 0) {
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.mboundView4, showImagesVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subItem
        com.peltalio.android.lepartners.model.productModels.DeliModificationItem subItem = mSubItem;
        // deliFoodViewModel != null
        boolean deliFoodViewModelJavaLangObjectNull = false;
        // deliFoodViewModel
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel deliFoodViewModel = mDeliFoodViewModel;
        // deliGroup
        com.peltalio.android.lepartners.model.productModels.DeliGroupModel deliGroup = mDeliGroup;

        // The group and sub-item are passed as they are, possibly null; only the view model is
        // checked.
        deliFoodViewModelJavaLangObjectNull = (deliFoodViewModel) != (null);
        if (deliFoodViewModelJavaLangObjectNull) {
            deliFoodViewModel.deleteSubItem(deliGroup, subItem);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // An edit is dropped when there is no sub-item or the sub-item has no store modification
        // item. Otherwise the text in itemName replaces that item's title.
        @Override
        public void onChange() {
            // Inverse of subItem.storeModificationItem.title
            //         is subItem.storeModificationItem.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemName);
            // localize variables for thread safety
            com.peltalio.android.lepartners.model.productModels.DeliModificationItem subItemMSubItem = mSubItem;
            if (subItemMSubItem != null) {
                com.peltalio.android.lepartners.model.productModels.GroupStoreModificationItem subItemStoreModificationItem = subItemMSubItem.getStoreModificationItem();
                if (subItemStoreModificationItem != null) {
                    subItemStoreModificationItem.setTitle(callbackArg0);
                }
            }
        }
    };
}
