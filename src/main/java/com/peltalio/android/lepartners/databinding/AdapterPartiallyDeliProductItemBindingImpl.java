/*
 * Binds one ProductModel to a list row. The check box shows item.selected, and the modification
 * chips, info text, modification marker, photo and title all come from the same item. setItem and
 * changes observed on the item set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. A change reported
 * only for the selected property touches just the check box, while a new item or a full
 * invalidation refreshes every bound view.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.peltalio.android.lepartners.R;

@SuppressWarnings("unchecked")
public class AdapterPartiallyDeliProductItemBindingImpl extends com.peltalio.android.lepartners.databinding.AdapterPartiallyDeliProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id price is found by its id rather than by a binding tag, and it
        // lands in slot 7 of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterPartiallyDeliProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns 8 slots, one for each tagged view
        // and one for the price view; the private constructor then hands the slots to the
        // superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterPartiallyDeliProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are removed from the views once mapBindings has used them; slot 7 was found
        // by id, so it has no tag to clear and nothing here writes to it.
        this.checkBox.setTag(null);
        this.flexboxLayout.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.photo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, with bit 0x4, which both masks in
                // executeBindings (0x7 and 0x5) include, so every bound view refreshes on the next
                // pass.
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
        // Variable id 23 is the only one this binding accepts; any other id returns false, so the
        // caller can tell the variable was not set.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.productModels.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.productModels.ProductModel Item) {
        // Registers the new item as observable local field 0 and drops the listener on the
        // previous one, so only the current item's property changes reach onFieldChange.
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
                return onChangeItem((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets 0x1, which refreshes every view; field id
     * 38 sets only 0x2, which reaches only the check box. Returning true tells the base class that
     * a rebind is needed.
     */
    private boolean onChangeItem(com.peltalio.android.lepartners.model.productModels.ProductModel Item, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.peltalio.android.lepartners.model.orderModels.ModificationModel itemModification = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel item = mItem;
        java.lang.String itemImageOriginal = null;
        boolean itemHasModifications = false;
        boolean itemSelected = false;
        int inlineMe = 0;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel itemImage = null;

        // With a null item every value keeps its default: a null title, modification and image, an
        // unchecked box, and a GONE marker because hasModifications stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.modification
                            itemModification = item.getModification();
                            // read item.hasModifications
                            itemHasModifications = item.getHasModifications();
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.image
                            itemImage = item.getImage();
                        }


                        if((dirtyFlags & 0x5L) != 0) {
                            if(itemHasModifications) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        // The photo URL is read only when the item has an image; otherwise
                        // loadImage receives null.
                        if (itemImage != null) {
                            // read item.image.original
                            itemImageOriginal = itemImage.getOriginal();
                        }


                        // read item.hasModifications ? View.VISIBLE : View.GONE
                        inlineMe = (itemHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.getSelected();
                        }
                }
        }

        // Mask 0x7 covers item, item.selected and a full refresh, so a change to selected alone
        // (0x2) still updates the check box.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        // Mask 0x5 leaves out 0x2, so these views are not redrawn when only selected changes;
        // setProductInfoText receives the whole item and the fixed argument true.
        if ((dirtyFlags & 0x5L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setModifications(this.flexboxLayout, itemModification);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, item, true);
            this.mboundView3.setVisibility(inlineMe);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, itemImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): item.hasModifications is false
        flag 4 (0x10L): item.hasModifications is true
    flag mapping end*/
}
