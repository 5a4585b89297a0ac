/*
 * Binds one in-progress order product row by pushing an OrderProductModel and a currency symbol
 * into the row's views, and writes the quick-collecting check box back into the item. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads just the values the set bits need, and
 * updates only the views that depend on them. The item is observed as local field 0 and its
 * product as local field 1; the product registration is redone on each pass that reads the
 * product.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel;
import com.peltalio.android.lepartners.model.orderModels.ReplacementModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public class AdapterInProgressDaliProductItemBindingImpl extends AdapterInProgressDaliProductItemBinding  {

    /**
     * Stays null because the row layout maps no included layouts; it is passed to mapBindings as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no bound expressions, so mapBindings finds them by id and
        // stores body_layout in slot 14 and add_product in slot 15, after the bound views in slots
        // 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 14);
        sViewsWithIds.put(R.id.add_product, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The quick-collecting check box in slot 13 is bound both ways: it is set from the item and
     * written back by the listener below.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles mboundView13. With no item bound the new state is dropped.
        // Otherwise it becomes the item's selectedForQuickCollecting, which the next pass with bit
        // 0x1 or 0x20 reads back into the box.
        @Override
        public void onChange() {
            // Writes the check box state back to item.selectedForQuickCollecting
            boolean checked = mboundView13.isChecked();
            OrderProductModel item = mItem;
            if (item != null) {
                item.setSelectedForQuickCollecting(checked);
            }
        }
    };

    /**
     * Collects the 16 views of the inflated root (slots 0 to 15) into an array and hands it to the
     * private constructor.
     */
    public AdapterInProgressDaliProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterInProgressDaliProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields (item at id 0, product at id 1), then
        // the typed views in the order of the parent constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed by mapBindings to find the views, so each mapped view's tag is
        // reset to null.
        this.actionLayout.setTag(null);
        this.counterLayout.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.pricePerOne.setTag(null);
        this.replaceProduct.setTag(null);
        this.resetQuantity.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first pass; this overwrites the all-ones start value of mDirtyFlags with
        // just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every view block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or change callback and the next
     * executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 23 goes to setItem and 44 to setSymbol. Any other id leaves state
     * untouched and returns false. An object of the wrong type for a known id fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) variable);
        }
        // symbol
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
        // Points the local field 0 observer at the new item before storing it, so that item's
        // later property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask except the 0x20-only listener block, so a new item
            // refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // Only the price masks 0x2f, 0x2d and 0x27 contain bit 0x4, so a new symbol redraws
            // price and pricePerOne and leaves the other views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Dispatches observable callbacks by the local field id given to updateRegistration. Returning
     * true marks the binding for a rebind; false ignores the change.
     */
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
    /**
     * fieldId 0 is a notice covering all properties and marks the whole item dirty. finalPrice and
     * enableQuickCollecting get their own bits (0x8 and 0x10), so only the price texts or the
     * quick-collecting visibility are redone. Changes to any other single property return false
     * and update nothing.
     */
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.finalPrice
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.enableQuickCollecting
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice counts. Bit 0x2 refreshes the product views and pricePerOne;
     * changes to single product properties are ignored.
     */
    private boolean onChangeItemProduct(com.peltalio.android.lepartners.model.productModels.ProductModel ItemProduct, int fieldId) {
        // whole product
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
        // Snapshots and clears the bits under the same lock the setters use. A change arriving
        // during this pass then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderProductModel item = mItem;
        java.lang.String symbol = mSymbol;
        java.lang.Double itemFinalPrice = null;
        double itemFinalPriceValue = 0;
        double itemTotalPrice = 0;
        ProductModel itemProduct = null;
        ProductImageModel itemProductImage = null;
        java.lang.String itemProductImageOriginal = null;
        SettingsModel itemProductSettings = null;
        java.lang.String itemProductTitle = null;
        boolean itemProductHasModifications = false;
        int itemProductHasModificationsViewVISIBLEViewGONE = 0;
        java.lang.String itemProductPriceUnits = null;
        java.lang.String itemNotes = null;
        boolean itemSelectedForQuickCollecting = false;
        java.lang.String itemRequestedItemsQuantity = null;
        ReplacementModel itemReplacement = null;
        java.lang.String itemReplacementType = null;
        java.lang.Float itemOriginalQty = null;
        java.lang.Float itemBendableQty = null;
        boolean itemEnableQuickCollecting = false;
        int itemEnableQuickCollectingViewVISIBLEViewGONE = 0;
        int itemEnableQuickCollectingViewGONEViewVISIBLE = 0;
        java.lang.String pricePerOneText = null;
        java.lang.String priceText = null;

        // 0x3f covers all six input bits, so the whole read phase is skipped when no input
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // finalPrice feeds both price texts, so it is read under 0x2f, the union of their
            // masks 0x2d and 0x27. A null price is unboxed to 0 and boxed back, so itemFinalPrice
            // is never null after this.
            if ((dirtyFlags & 0x2fL) != 0) {

                    // read item.finalPrice, a missing price counts as 0
                    itemFinalPrice = ViewDataBinding.safeUnbox((item != null) ? item.getFinalPrice() : null);
                // The primitive copy is only needed for the total price, hence the narrower mask
                // 0x2d.
                if ((dirtyFlags & 0x2dL) != 0) {
                    itemFinalPriceValue = ViewDataBinding.safeUnbox(itemFinalPrice);
                }
            }
            // Product data is needed by the product views (mask 0x23) and by pricePerOne, whose
            // mask 0x27 adds the symbol bit.
            if ((dirtyFlags & 0x27L) != 0) {

                    // read item.product
                    itemProduct = (item != null) ? item.getProduct() : null;
                    // Re-points the local field 1 observer at the product the item now holds, so
                    // onChangeItemProduct follows it after a new item is bound. A null item or
                    // product leaves it pointing at null.
                    updateRegistration(1, itemProduct);
                if ((dirtyFlags & 0x23L) != 0) {

                        // read product.image, product.settings, product.title, product.hasModifications
                        itemProductImage = (itemProduct != null) ? itemProduct.getImage() : null;
                        itemProductSettings = (itemProduct != null) ? itemProduct.getSettings() : null;
                        itemProductTitle = (itemProduct != null) ? itemProduct.getTitle() : null;
                        itemProductHasModifications = (itemProduct != null) ? itemProduct.getHasModifications() : false;

                        // read product.image.original
                        itemProductImageOriginal = (itemProductImage != null) ? itemProductImage.getOriginal() : null;

                        if (itemProductHasModifications) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                        // read product.hasModifications ? View.VISIBLE : View.GONE
                        itemProductHasModificationsViewVISIBLEViewGONE = ((itemProductHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // read item.product.priceUnits
                    itemProductPriceUnits = (itemProduct != null) ? itemProduct.getPriceUnits() : null;
            }

            // These values feed only the 0x21 view block. A null item gives null strings and an
            // unchecked box.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read item.notes, item.selectedForQuickCollecting, item.requestedItemsQuantity, item.replacement
                    itemNotes = (item != null) ? item.getNotes() : null;
                    itemSelectedForQuickCollecting = (item != null) ? item.getSelectedForQuickCollecting() : false;
                    itemRequestedItemsQuantity = (item != null) ? item.getRequestedItemsQuantity() : null;
                    itemReplacement = (item != null) ? item.getReplacement() : null;
                    // read item.replacement.type
                    itemReplacementType = (itemReplacement != null) ? itemReplacement.getType() : null;
            }

            // originalQty feeds only the reset-quantity visibility in the 0x29 block.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read item.originalQty
                    itemOriginalQty = (item != null) ? item.getOriginalQty() : null;
            }
            // With enableQuickCollecting true the check box shows and actionLayout hides; with
            // false, or with no item, the reverse.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read item.enableQuickCollecting
                    itemEnableQuickCollecting = (item != null) ? item.getEnableQuickCollecting() : false;

                    if (itemEnableQuickCollecting) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }

                    // read item.enableQuickCollecting ? View.VISIBLE : View.GONE
                    itemEnableQuickCollectingViewVISIBLEViewGONE = ((itemEnableQuickCollecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.enableQuickCollecting ? View.GONE : View.VISIBLE
                    itemEnableQuickCollectingViewGONEViewVISIBLE = ((itemEnableQuickCollecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // bendableQty is read under 0x2d, which contains every bit of 0x29, so it is ready
            // whenever the counter block runs. A null finalPrice or bendableQty counts as 0. For
            // example, a price of 2.5 and a quantity of 4 give itemTotalPrice 10.0.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read item.bendableQty
                    itemBendableQty = (item != null) ? item.getBendableQty() : null;

                    // read item.finalPrice * item.bendableQty
                    itemTotalPrice = itemFinalPriceValue * ViewDataBinding.safeUnbox(itemBendableQty);
            }
        }
        // Texts are built only after all reads, because pricePerOne needs finalPrice from the 0x2f
        // block and priceUnits from the 0x27 block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // For example, finalPrice 2.5 with priceUnits "kg" yields the symbol-formatted 2.5
            // followed by "/kg". Placement of the symbol is left to
            // CommonUtils.getPriceWithSymbol.
            if ((dirtyFlags & 0x27L) != 0) {

                    // read getPriceWithSymbol(item.finalPrice, symbol) + "/" + product.priceUnits
                    pricePerOneText = CommonUtils.getPriceWithSymbol(itemFinalPrice, symbol) + "/" + itemProductPriceUnits;
            }
            // The total goes through the same formatter as the unit price, boxed back to Double. A
            // 0 total still formats as a price.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read getPriceWithSymbol(item.finalPrice * item.bendableQty, symbol)
                    priceText = CommonUtils.getPriceWithSymbol(java.lang.Double.valueOf(itemTotalPrice), symbol);
            }
        }

        // Each view block runs under the mask of the values it shows, so views unaffected by a
        // change are not rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

                this.actionLayout.setVisibility(itemEnableQuickCollectingViewGONEViewVISIBLE);
                this.mboundView13.setVisibility(itemEnableQuickCollectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // The counter shows bendableQty, which may be null. counterVisible decides
                // resetQuantity's visibility from the original and current quantities.
                this.counterLayout.setCount(itemBendableQty);
                OrderProductBindingAdaptersKt.counterVisible(this.resetQuantity, itemOriginalQty, itemBendableQty);
        }
        // With a null product, the title and image path are null and the modifications icon is
        // GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                CounterView.setParams(this.counterLayout, itemProductPriceUnits, itemProductSettings, null);
                ProductBindingAdapterKt.setProductInfoText(this.info, itemProduct, true);
                this.mboundView2.setVisibility(itemProductHasModificationsViewVISIBLEViewGONE);
                ProductBindingAdapterKt.loadImage(this.photo, itemProductImageOriginal);
                TextViewBindingAdapter.setText(this.title, itemProductTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.mboundView13, itemSelectedForQuickCollecting);
                OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView3, itemNotes);
                OrderProductBindingAdaptersKt.setRequestedItemsQuantity(this.mboundView9, itemRequestedItemsQuantity);
                OrderProductBindingAdaptersKt.setReplaceText(this.replaceProduct, itemReplacementType);
        }
        // Attached only on the first pass, after setChecked above, so the initial check state is
        // not written back. Later toggles call mboundView13androidCheckedAttrChanged, and no plain
        // OnCheckedChangeListener is set.
        if ((dirtyFlags & 0x20L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mboundView13androidCheckedAttrChanged);
        }
        // The total price text updates when the item, symbol, finalPrice or first-pass bit is set.
        if ((dirtyFlags & 0x2dL) != 0) {

                TextViewBindingAdapter.setText(this.price, priceText);
        }
        if ((dirtyFlags & 0x27L) != 0) {

                TextViewBindingAdapter.setText(this.pricePerOne, pricePerOneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.product
        0x4L: symbol
        0x8L: item.finalPrice
        0x10L: item.enableQuickCollecting
        0x20L: initial binding
        0x40L / 0x80L: product.hasModifications false / true
        0x100L .. 0x800L: item.enableQuickCollecting branches
    flag mapping end*/
}
