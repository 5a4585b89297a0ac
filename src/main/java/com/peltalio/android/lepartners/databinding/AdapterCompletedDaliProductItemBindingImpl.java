package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Binds one order product row. Price and count come from item, title, image and unit price come
 * from item.product, and item.status switches between the skipped view and the normal view.
 */
public class AdapterCompletedDaliProductItemBindingImpl extends AdapterCompletedDaliProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // body_layout and undo are reached only by id, so they take slots 12 and 13 after the
        // bound views 0 to 11. The array size is 14.
        sViewsWithIds.put(R.id.body_layout, 12);
        sViewsWithIds.put(R.id.undo, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;

    public AdapterCompletedDaliProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterCompletedDaliProductItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Two observed slots: 0 is the item and 1 is item.product. Both are registered so that
        // in-place changes trigger a rebind.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[13]
            );
        this.counterLayout.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Every mask in executeBindings includes 0x10, so this one bit forces all views to rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // variable ids: 23 = item, 44 = symbol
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
        // Registering before storing moves the listener off the previous item. A null item just
        // drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) object, fieldId);
            case 1 :
                return onChangeItemProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all fields, 4 = product
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item, int fieldId) {
        // fieldId 0 means the whole item changed, so every item-based view is marked dirty.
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
        // Only whole-object notifications from the product count. Any other field id returns false
        // and marks nothing.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Setters that fire during
            // binding set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.OrderProductModel item = mItem;
        com.peltalio.android.lepartners.shared.enums.OrderProductStatus ItemStatus = null;
        int itemStatusSkippedViewVISIBLEViewGONE = 0;
        boolean productHasModifications = false;
        int productHasModificationsViewVISIBLEViewGONE = 0;
        int itemStatusSkippedViewGONEViewVISIBLE = 0;
        boolean ItemStatusOrderProductStatusSkipped = false;
        java.lang.String customerNote = null;
        com.peltalio.android.lepartners.model.productModels.ProductModel product = null;
        java.lang.String symbol = mSymbol;
        java.lang.String ItemRequestedItemsQuantity = null;
        java.lang.String productPriceUnits = null;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel ProductImage = null;
        java.lang.Float bendableQty = null;
        java.lang.String ItemStatusValue = null;
        java.lang.Double ItemFinalPrice = null;
        java.lang.String symbolProductPrice = null;
        java.lang.String productImageOriginal = null;
        java.lang.String symbolProductPriceProductPriceUnits = null;
        java.lang.String ItemFinalPriceSymbolSymbolItemBendableQty = null;
        java.lang.Double productFinalPrice = null;
        java.lang.String productTitle = null;
        com.peltalio.android.lepartners.model.productModels.SettingsModel productSettings = null;

        // 0x1f is any of the five base flags, so the whole block is skipped when nothing relevant
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                if (item != null) {
                    // read item.finalPrice
                    ItemFinalPrice = item.getFinalPrice();
                    // read item.bendableQty
                    bendableQty = item.getBendableQty();
                }

                    // read com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(item.finalPrice) * androidx.databinding.ViewDataBinding.safeUnbox(item.bendableQty), symbol)
                    ItemFinalPriceSymbolSymbolItemBendableQty = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(ItemFinalPrice) * androidx.databinding.ViewDataBinding.safeUnbox(bendableQty), symbol);
            }
            if ((dirtyFlags & 0x17L) != 0) {

                if (item != null) {
                    // read item.product
                    product = item.getProduct();
                }
                // Slot 1 is moved to the current item.product before its fields are read. The
                // listener then follows a replaced product, and a null item or product unregisters
                // it.
                updateRegistration(1, product);

                if (product != null) {
                    // read product.finalPrice
                    productFinalPrice = product.getFinalPrice();
                    // read product.priceUnits
                    productPriceUnits = product.getPriceUnits();
                }
            }


            // The unit price is the formatted product price, then "/", then priceUnits. Example: P
            // with units "kg" becomes "P/kg". A null priceUnits is appended as the text "null".
            if ((dirtyFlags & 0x17L) != 0) {

                    // read com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(product.finalPrice), symbol)
                    symbolProductPrice = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(productFinalPrice), symbol);
                    // read com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(product.finalPrice), symbol) + "/"
                    symbolProductPriceProductPriceUnits = symbolProductPrice + "/";
                    // read com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(androidx.databinding.ViewDataBinding.safeUnbox(product.finalPrice), symbol) + "/" + product.priceUnits
                    symbolProductPriceProductPriceUnits = symbolProductPriceProductPriceUnits + productPriceUnits;
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (product != null) {
                    // read product.image
                    ProductImage = product.getImage();
                    // read product.settings
                    productSettings = product.getSettings();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.hasModifications
                    productHasModifications = product.getHasModifications();
                }

                // A product without an image leaves productImageOriginal null, and loadImage
                // receives null.
                if (ProductImage != null) {
                    // read product.image.original
                    productImageOriginal = ProductImage.getOriginal();
                }
                // These bits go only into the local copy and mark which branch was taken. The
                // visibility below is computed directly from the boolean.
                if((dirtyFlags & 0x13L) != 0) {
                    if(productHasModifications) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read product.hasModifications ? android.view.View.VISIBLE : android.view.View.GONE
                    productHasModificationsViewVISIBLEViewGONE = ((productHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves notes, status and quantity null. The row then counts as not
                // skipped.
                if (item != null) {
                    // read item.notes
                    customerNote = item.getNotes();
                    // read item.status
                    ItemStatusValue = item.getStatus();
                    // read item.requestedItemsQuantity
                    ItemRequestedItemsQuantity = item.getRequestedItemsQuantity();
                }
            }


            if ((dirtyFlags & 0x11L) != 0) {

                    // read com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status)
                    ItemStatus = com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(ItemStatusValue);
                    // read com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status) == com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped
                    ItemStatusOrderProductStatusSkipped = (ItemStatus) == (com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped);
                if((dirtyFlags & 0x11L) != 0) {
                    if(ItemStatusOrderProductStatusSkipped) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status) == com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped ? android.view.View.VISIBLE : android.view.View.GONE
                    itemStatusSkippedViewVISIBLEViewGONE = ((ItemStatusOrderProductStatusSkipped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read com.peltalio.android.lepartners.shared.enums.OrderProductStatus.findByValue(item.status) == com.peltalio.android.lepartners.shared.enums.OrderProductStatus.Skipped ? android.view.View.GONE : android.view.View.VISIBLE
                    itemStatusSkippedViewGONEViewVISIBLE = ((ItemStatusOrderProductStatusSkipped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, ItemFinalPriceSymbolSymbolItemBendableQty);
        }
        // 0x19 means item, the product flag or invalidate-all. A symbol change does not reset the
        // counter, and a null bendableQty is passed through as is.
        if ((dirtyFlags & 0x19L) != 0) {

            this.counterLayout.setCount(bendableQty);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The counter is configured from the product's units and settings, so it is refreshed
            // only when the item or product changes.
            com.peltalio.android.lepartners.shared.widgets.counter.CounterView.setParams(this.counterLayout, productPriceUnits, productSettings, null);
            this.mboundView2.setVisibility(productHasModificationsViewVISIBLEViewGONE);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.mboundView6, product, true);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, productImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setRequestedItemsQuantity(this.items, ItemRequestedItemsQuantity);
            this.mboundView11.setVisibility(itemStatusSkippedViewVISIBLEViewGONE);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView3, customerNote);
            this.mboundView7.setVisibility(itemStatusSkippedViewGONEViewVISIBLE);
        }
        // 0x17 includes symbol (0x4) and product (0x2), so the unit price is rebuilt when either
        // one changes.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerOne, symbolProductPriceProductPriceUnits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.product
        flag 2 (0x4L): symbol
        flag 3 (0x8L): item.product
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): product without modifications
        flag 6 (0x40L): product with modifications
        flag 7 (0x80L), flag 9 (0x200L): item not skipped
        flag 8 (0x100L), flag 10 (0x400L): item skipped
    flag mapping end*/
}
