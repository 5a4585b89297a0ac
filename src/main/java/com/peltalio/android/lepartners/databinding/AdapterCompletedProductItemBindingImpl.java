/*
 * Fills the completed-product row from an OrderProductModel, its nested ProductModel and a
 * currency symbol, recomputing only what changed. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * model values in blocks guarded by bit masks, and pushes the results into the views through
 * binding adapters. Bit 0x1 marks the item, 0x2 its product, 0x4 the symbol, 0x8 a change to item
 * property id 4, and 0x10 a full invalidation. Every mask contains 0x10, so invalidateAll redraws
 * everything. The item is observed in slot 0 and its product in slot 1.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterCompletedProductItemBindingImpl extends AdapterCompletedProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry ids are mapped to fixed slots 12 to 14 of the bindings array. The other
        // slots are found through the tags the layout gives each bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_info_layout, 12);
        sViewsWithIds.put(R.id.body_layout, 13);
        sViewsWithIds.put(R.id.undo, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Starts as all ones, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public AdapterCompletedProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one per bound or id-carrying view, and fills them before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterCompletedProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects: slot 0 for the item and slot 1 for its product,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[14]
            );
        // Clearing each tag after lookup frees the views' tag for other uses. The root instead
        // gets setRootTag, so the binding can still be found from the root view.
        this.counterLayout.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.pricePerOne.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any earlier bits. That loses nothing, because
                // 0x10 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 44 are the ids that setItem and setSymbol pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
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
        // Moves the observer in slot 0 from the previous item to this one, so later property
        // changes on the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new item reruns all blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        // The symbol is a plain string with no observer, so only this setter can trigger a rebind
        // for it.
        this.mSymbol = Symbol;
        synchronized(this) {
            // Bit 0x4 is tested only by masks 0x1d and 0x17. A symbol change therefore reformats
            // the two price texts and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot. Returning true tells the base class a rebind is needed;
        // returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) object, fieldId);
            case 1 :
                return onChangeItemProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item, int fieldId) {
        // Field id 0 signals that all properties changed, so it is handled like assigning a new
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProduct(com.peltalio.android.lepartners.model.productModels.ProductModel ItemProduct, int fieldId) {
        // Only a whole-object change on the product triggers work; single product properties do
        // not cause a rebind.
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
        // Takes and clears the bits under the lock, so changes that arrive while views update set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemFinalPrice = null;
        java.lang.String itemRequestedItemsQuantity = null;
        java.lang.Float itemBendableQty = null;
        double productFinalPrice = 0;
        com.peltalio.android.lepartners.model.orderModels.OrderProductModel item = mItem;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel comViewModelsItemsProductImage = null;
        java.lang.String comViewModelsItemsProductTitle = null;
        java.lang.String symbol = mSymbol;
        java.lang.String itemsProductFinalPriceString = null;
        int comViewModelsItemStatusSkippedViewVISIBLEViewGONE = 0;
        java.lang.String comViewModelsItemsProductFinalPriceString = null;
        java.lang.String itemStatus = null;
        com.peltalio.android.lepartners.shared.enums.OrderProductStatus comViewModelsItemsStatus = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel itemProduct = null;
        java.lang.String comViewModelsItemsProductImageOriginal = null;
        java.lang.String comViewModelsItemNotes = null;
        java.lang.Double itemProductFinalPrice = null;
        int comViewModelsItemStatusSkippedViewGONEViewVISIBLE = 0;
        com.peltalio.android.lepartners.model.productModels.SettingsModel comViewModelsItemsProductSettings = null;
        boolean comViewModelsItemsProductHasModifications = false;
        java.lang.String comViewModelsItemsProductPriceUnits = null;
        java.lang.String comViewModelsItemsProductFinalPriceStringPlusSlashPlusComViewModelsItemsProductUnits = null;
        int comViewModelsItemsProductHasModificationsViewVISIBLEViewGONE = 0;
        double symbolSafeUnboxcomViewModelsItemsProductFinalPrice = 0;

        double itemFinalPriceTimesBendableQty = 0;
        float itemBendableQtyValue = 0f;

        // 0x1f covers every input bit, so model reads happen only when at least one input changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: finalPrice 2.5 and bendableQty 3 give 7.5, which getPriceWithSymbol formats
            // with the symbol. A null item or null field unboxes to 0, so the total becomes 0 and
            // the code does not throw.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read item.finalPrice
                    itemFinalPrice = (item != null) ? item.getFinalPrice() : null;
                    // read item.bendableQty
                    itemBendableQty = (item != null) ? item.getBendableQty() : null;


                    // read safeUnbox(item.finalPrice)
                    productFinalPrice = ViewDataBinding.safeUnbox(itemFinalPrice);
                    // read safeUnbox(item.bendableQty)
                    itemBendableQtyValue = ViewDataBinding.safeUnbox(itemBendableQty);
                    // read (safeUnbox(item.finalPrice)) * (safeUnbox(item.bendableQty))
                    itemFinalPriceTimesBendableQty = (ViewDataBinding.safeUnbox(productFinalPrice)) * (itemBendableQtyValue);


                    // read getPriceWithSymbol((safeUnbox(item.finalPrice)) * (safeUnbox(item.bendableQty)),symbol)
                    itemsProductFinalPriceString = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(itemFinalPriceTimesBendableQty, symbol);
            }
            // Runs for item, product or symbol changes. Reading item.product here and registering
            // slot 1 again keeps the observer on whichever product the current item holds. The
            // per-unit text is the formatted product price, a slash, then price_units. Java
            // concatenation writes a null price_units as the word null.
            if ((dirtyFlags & 0x17L) != 0) {


                    // read item.product
                    itemProduct = (item != null) ? item.getProduct() : null;
                    updateRegistration(1, itemProduct);

                if (itemProduct != null) {
                    // read item.product.finalPrice
                    itemProductFinalPrice = itemProduct.getFinalPrice();
                    // read item.product.price_units
                    comViewModelsItemsProductPriceUnits = itemProduct.getPriceUnits();
                }


                    // read safeUnbox(item.product.finalPrice)
                    symbolSafeUnboxcomViewModelsItemsProductFinalPrice = ViewDataBinding.safeUnbox(itemProductFinalPrice);
                    // read getPriceWithSymbol(safeUnbox(item.product.finalPrice),symbol)
                    comViewModelsItemsProductFinalPriceString = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(symbolSafeUnboxcomViewModelsItemsProductFinalPrice, symbol);
                    // read (getPriceWithSymbol(safeUnbox(item.product.finalPrice),symbol)) + ("/")
                    comViewModelsItemsProductFinalPriceStringPlusSlashPlusComViewModelsItemsProductUnits = (comViewModelsItemsProductFinalPriceString) + ("/");
                    // read ((getPriceWithSymbol(safeUnbox(item.product.finalPrice),symbol)) + ("/")) + (item.product.price_units)
                    comViewModelsItemsProductFinalPriceStringPlusSlashPlusComViewModelsItemsProductUnits = (comViewModelsItemsProductFinalPriceStringPlusSlashPlusComViewModelsItemsProductUnits) + (comViewModelsItemsProductPriceUnits);
            }
            // This block uses the itemProduct read above. 0x13 is a subset of 0x17, so whenever
            // this block runs, the previous block has run too.
            if ((dirtyFlags & 0x13L) != 0) {

                if (itemProduct != null) {
                    // read item.product.image
                    comViewModelsItemsProductImage = itemProduct.getImage();
                    // read item.product.settings
                    comViewModelsItemsProductSettings = itemProduct.getSettings();
                    // read item.product.title
                    comViewModelsItemsProductTitle = itemProduct.getTitle();
                    // read item.product.hasModifications
                    comViewModelsItemsProductHasModifications = itemProduct.getHasModifications();
                }


                    // read item.product.image.original
                    comViewModelsItemsProductImageOriginal = (comViewModelsItemsProductImage) != null ? comViewModelsItemsProductImage.getOriginal() : null;

                if((dirtyFlags & 0x13L) != 0) {
                    if(comViewModelsItemsProductHasModifications) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.product.hasModifications ? View.VISIBLE : View.GONE
                    comViewModelsItemsProductHasModificationsViewVISIBLEViewGONE = ((comViewModelsItemsProductHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The status string is resolved through OrderProductStatus.findByValue. Only a result
            // equal to Skipped selects the skipped layout; any other status shows the normal one.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.notes
                    comViewModelsItemNotes = item.getNotes();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.requestedItemsQuantity
                    itemRequestedItemsQuantity = item.getRequestedItemsQuantity();
                }


                    // read OrderProductStatus.findByValue(item.status)
                    comViewModelsItemsStatus = com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(itemStatus);
                    // read OrderProductStatus.findByValue(item.status) == OrderProductStatus.Skipped
                    boolean comViewModelsItemsStatusSkipped = (comViewModelsItemsStatus) == (com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped);

                if((dirtyFlags & 0x11L) != 0) {
                    if(comViewModelsItemsStatusSkipped) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (OrderProductStatus.findByValue(item.status) == OrderProductStatus.Skipped) ? View.VISIBLE : View.GONE
                    comViewModelsItemStatusSkippedViewVISIBLEViewGONE = ((comViewModelsItemsStatusSkipped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (OrderProductStatus.findByValue(item.status) == OrderProductStatus.Skipped) ? View.GONE : View.VISIBLE
                    comViewModelsItemStatusSkippedViewGONEViewVISIBLE = ((comViewModelsItemsStatusSkipped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Passes the boxed bendableQty, so the counter receives null when the item or its quantity
        // is null. 0x19 is a subset of 0x1d, so the value read above is current.
        if ((dirtyFlags & 0x19L) != 0) {

            this.counterLayout.setCount(itemBendableQty);
        }
        // Product-driven views: the counter's unit settings, the modifications marker shown only
        // when hasModifications is true, the info text, the photo from image.original, and the
        // title.
        if ((dirtyFlags & 0x13L) != 0) {

            com.peltalio.android.lepartners.shared.widgets.counter.CounterView.setParams(this.counterLayout, comViewModelsItemsProductPriceUnits, comViewModelsItemsProductSettings, null);
            this.mboundView2.setVisibility(comViewModelsItemsProductHasModificationsViewVISIBLEViewGONE);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.mboundView6, itemProduct, true);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, comViewModelsItemsProductImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, comViewModelsItemsProductTitle);
        }
        // Item-driven views. mboundView11 is shown only for a skipped item and mboundView7 is
        // hidden in that case, so exactly one of the two is visible.
        if ((dirtyFlags & 0x11L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setRequestedItemsQuantity(this.items, itemRequestedItemsQuantity);
            this.mboundView11.setVisibility(comViewModelsItemStatusSkippedViewVISIBLEViewGONE);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView3, comViewModelsItemNotes);
            this.mboundView7.setVisibility(comViewModelsItemStatusSkippedViewGONEViewVISIBLE);
        }
        // The total and the per-unit text below are the only views whose masks include the symbol
        // bit 0x4.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemsProductFinalPriceString);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerOne, comViewModelsItemsProductFinalPriceStringPlusSlashPlusComViewModelsItemsProductUnits);
        }
    }
}
