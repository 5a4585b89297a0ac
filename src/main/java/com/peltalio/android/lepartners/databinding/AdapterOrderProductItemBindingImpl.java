/*
 * Fills the views of an ordered-product row from an OrderProductModel, its ProductModel and a
 * currency symbol, and redraws only the views whose inputs changed. Setters and change callbacks
 * set bits in mDirtyFlags under the object's lock and then request a rebind. executeBindings later
 * takes and clears those bits in one step, reads the model, and writes only the view groups whose
 * mask overlaps them. The item is observed in slot 0, and the product it holds is re-registered in
 * slot 1 on each pass, so a change reported by either object marks its own bit.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class AdapterOrderProductItemBindingImpl extends AdapterOrderProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // price_count_layout is found by its id rather than by a binding tag, and it lands in slot
        // 9 of the bindings array; that is why its field is not cleared with setTag below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_count_layout, 9);
    }
    /**
     * These are the root LinearLayout and two ImageViews that the layout drives but the base class
     * exposes no field for: mboundView2 follows hasModifications and mboundView3 follows the
     * item's notes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterOrderProductItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 views: indices 0 to
        // 8 come from binding tags and index 9 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 2 covers item (slot 0) and item.product (slot 1). Each cast picks a
        // view by its index in the layout; for example, bindings[7] is count and bindings[4] is
        // title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views through their tags, so the tags are cleared once each
        // view is held in a field.
        this.count.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.skipped.setTag(null);
        this.title.setTag(null);
        // Lets the library find this binding from the root view later, as bind does.
        setRootTag(root);
        // Replaces the all-ones initial value with the single full-refresh bit 0x8 and schedules
        // the first pass, so every view is written once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xf, 0xb and 0x9), so it forces
                // all view groups to refresh.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next pass share one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 44 are the ids this binding uses for item and symbol, the same ids it passes to
        // notifyPropertyChanged. Any other id leaves both values alone and returns false.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) variable);
        }
        else if (44 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item) {
        // Moves the slot 0 listener to this item, so change notifications from the new item reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new item refreshes every view group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        // No listener is attached to the symbol, so changing it later needs another setSymbol
        // call.
        this.mSymbol = Symbol;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xf, so a new symbol reformats only the price. For
            // example, dirty 0x4 gives 0x4&0xb = 0 and 0x4&0x9 = 0, which skips title, image and
            // count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 for the item and 1 for its product.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) object, fieldId);
            case 1 :
                return onChangeItemProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks the item dirty.
        // A notification that names a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProduct(com.peltalio.android.lepartners.model.productModels.ProductModel ItemProduct, int fieldId) {
        // A whole-object change on the product sets 0x2, which is in masks 0xf and 0xb but not in
        // 0x9. Price, title, info, image and the modifications icon refresh, while count, notes
        // and skipped stay as they are.
        if (fieldId == 0) {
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
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.OrderProductModel item = mItem;
        java.lang.String symbol = mSymbol;
        boolean itemProductHasModifications = false;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel itemProductImage = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel itemProduct = null;
        java.lang.String itemNotes = null;
        java.lang.String itemProductFinalPriceCommonUtilsGetPriceWithSymbol = null;
        java.lang.String itemProductFinalPriceCommonUtilsGetPriceWithSymbolItemQtyX = null;
        int itemStatusOrderProductStatusSkippedItemStatustrueGone = 0;
        java.lang.String itemProductImageOriginal = null;
        int itemProductHasModificationsGoneVisible = 0;
        java.lang.String itemStatus = null;
        com.peltalio.android.lepartners.shared.enums.OrderProductStatus itemStatusOrderProductStatusSkipped = null;
        java.lang.String itemProductTitle = null;
        java.lang.Float itemQty = null;



        // Mask 0xf covers item, product, symbol and full refresh. item.product is read here, and
        // every bit of 0xb also lies in 0xf, so itemProduct is already filled whenever the 0xb
        // blocks below use it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.product
                    itemProduct = item.getProduct();
                }
                // Registering again on every pass moves the slot 1 listener to whatever product
                // the item holds now.
                updateRegistration(1, itemProduct);


                // read item.product.finalPrice
                itemProductFinalPriceCommonUtilsGetPriceWithSymbol = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(itemProduct != null ? itemProduct.getFinalPrice() : null, symbol);
        }
        // Mask 0xb leaves out the symbol bit, because title, image, info and the modifications
        // flag do not depend on the symbol.
        if ((dirtyFlags & 0xbL) != 0) {



                if (itemProduct != null) {
                    // read item.product.image
                    itemProductImage = itemProduct.getImage();
                    // read item.product.title
                    itemProductTitle = itemProduct.getTitle();
                    // read item.product.hasModifications
                    itemProductHasModifications = itemProduct.getHasModifications();
                }
                // When the product or its image is null, itemProductImageOriginal stays null and
                // loadImage receives null.
                if (itemProductImage != null) {
                    // read item.product.image.original
                    itemProductImageOriginal = itemProductImage.getOriginal();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemProductHasModifications) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.product.hasModifications ? View.VISIBLE : View.GONE
                itemProductHasModificationsGoneVisible = ((itemProductHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is item plus full refresh; qty, notes and status belong to the item itself, so
        // a change to the product alone or the symbol alone skips this block.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read ((item.qty) + (" x "))
                itemProductFinalPriceCommonUtilsGetPriceWithSymbolItemQtyX = ((itemQty) + (" x "));
                // read com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status)
                itemStatusOrderProductStatusSkipped = com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(itemStatus);


                // read (com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status)) == (com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped)
                itemStatusOrderProductStatusSkippedItemStatustrueGone = ((itemStatusOrderProductStatusSkipped) == (com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // count gets the quantity followed by " x "; for example, qty 2.0f gives "2.0 x " through
        // Float's string form. skipped is VISIBLE only when findByValue(status) returns
        // OrderProductStatus.Skipped, and any other result gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, itemProductFinalPriceCommonUtilsGetPriceWithSymbolItemQtyX);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView3, itemNotes);
            this.skipped.setVisibility(itemStatusOrderProductStatusSkippedItemStatustrueGone);
        }
        // setProductInfoText receives the product itself with true. mboundView2 is VISIBLE only
        // when hasModifications is true, so a null product leaves the flag false and hides the
        // icon.
        if ((dirtyFlags & 0xbL) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, itemProduct, true);
            this.mboundView2.setVisibility(itemProductHasModificationsGoneVisible);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, itemProductImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductTitle);
        }
        // price is rewritten when any of the four bits is set, including a symbol change alone.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemProductFinalPriceCommonUtilsGetPriceWithSymbol);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.product
        flag 2 (0x4L): symbol
        flag 3 (0x8L): null
        flag 4 (0x10L): item.product.hasModifications ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.product.hasModifications ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (item.status)==(com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (item.status)==(com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
