/*
 * Binds one order product row. It pushes fields of an OrderProductModel and a currency symbol into
 * the row's views, and it writes the row checkbox state back into the model. Setters and model
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask overlaps them. Bit 0x1 is the
 * item, 0x2 its product, 0x4 the symbol, 0x8 and 0x10 two observed item fields, and 0x20 a full
 * invalidation.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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

public class AdapterInProgressProductItemBindingImpl extends AdapterInProgressProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views have an id but no binding expression. Their numbers are their slots in
        // the array filled by mapBindings, placed after slots 0 to 12 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 13);
        sViewsWithIds.put(R.id.add_product, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener selectItemCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, through the listener installed in
        // executeBindings under bit 0x20. It copies isChecked into
        // item.selectedForQuickCollecting, so the model follows what the user tapped.
        @Override
        public void onChange() {
            // Inverse of item.selectedForQuickCollecting
            boolean orderProductModelSelectedForQuickCollectingSelectItemCheckBoxIsChecked = false;
            OrderProductModel item = mItem;

            orderProductModelSelectedForQuickCollectingSelectItemCheckBoxIsChecked = selectItemCheckBox.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            // With no item set, the new checked state is not stored anywhere.
            if (itemJavaLangObjectNull) {
                item.setSelectedForQuickCollecting(orderProductModelSelectedForQuickCollectingSelectItemCheckBoxIsChecked);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20,
     * which every mask in executeBindings includes, so the first pass fills every view.
     */
    private long mDirtyFlags = -1L;

    public AdapterInProgressProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 15-slot array, using sViewsWithIds to place
        // views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AdapterInProgressProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[10]
                , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        // The tags are cleared once mapBindings has located each view.
        this.actionLayout.setTag(null);
        this.counterLayout.setTag(null);
        this.info.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.pricePerOne.setTag(null);
        this.replaceProduct.setTag(null);
        this.resetQuantity.setTag(null);
        this.selectItemCheckBox.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views stay empty until a setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or an observed change that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 and 44 are the binding ids for item and symbol, the same ids later passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (23 == variableId) {
            setItem((OrderProductModel) variable);
        } else if (44 == variableId) {
            setSymbol((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderProductModel Item) {
        // Registers the new item as observable local field 0, so its property changes reach
        // onFieldChange. It then marks bit 0x1 and schedules a rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSymbol(@Nullable String Symbol) {
        // The symbol is a plain String that is never observed, so only this setter marks bit 0x4.
        this.mSymbol = Symbol;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the item registered in setItem, and 1 is the product registered in
        // executeBindings. Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((OrderProductModel) object, fieldId);
            case 1:
                return onChangeItemProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(OrderProductModel Item, int fieldId) {
        // Field id 0 means the whole item changed and marks 0x1. Id 4 marks 0x8, which reaches the
        // line-total price and counter blocks. Id 15 marks 0x10, which reaches only the quick
        // collecting visibility block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemProduct(com.peltalio.android.lepartners.model.productModels.ProductModel ItemProduct, int fieldId) {
        // Any product change arrives as field 0 and marks 0x2. That bit refreshes title, image,
        // info, counter settings and the per-unit price.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, zero or false, so with no item set the views are bound to
        // these defaults.
        Double itemFinalPriceDouble = null;
        ProductModel itemProduct = null;
        Float itemBendableQtyFloat = null;
        ReplacementModel itemReplacement = null;
        double combineItemFinalPriceWithItemBendableQty = 0.0;
        OrderProductModel item = mItem;
        String symbol = mSymbol;
        String pricePerOneWithUnits = null;
        String priceWithSymbolCombineItemFinalPriceWithItemBendableQty = null;
        String itemReplacementType = null;
        int itemEnableQuickCollectingViewGONEVISIBLE = 0;
        Double itemProductFinalPrice = null;
        double itemProductFinalPriceUnboxed = 0.0;
        Float itemOriginalQty = null;
        SettingsModel itemProductSettings = null;
        ProductImageModel itemProductImage = null;
        String itemProductImageOriginal = null;
        String itemProductTitle = null;
        String itemNotes = null;
        boolean itemSelectedForQuickCollecting = false;
        String itemRequestedItemsQuantity = null;
        int itemEnableQuickCollectingViewVISIBLEGONE = 0;
        boolean itemEnableQuickCollecting = false;
        String itemProductPriceUnits = null;

        // 0x3f covers every bit a setter or callback can set. All the reads below are skipped when
        // nothing relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x2d is item, field bit 0x8, symbol or full invalidation. safeUnbox turns a null
            // quantity or price into 0. For example, bendableQty 2.5 and finalPrice 4.0 give 10.0,
            // and a missing item gives 0.0.
            if ((dirtyFlags & 0x2dL) != 0) {

                if (item != null) {
                    // read item.finalPrice
                    itemFinalPriceDouble = item.getFinalPrice();
                    // read item.bendableQty
                    itemBendableQtyFloat = item.getBendableQty();
                }

                // read item.bendableQty * item.finalPrice
                combineItemFinalPriceWithItemBendableQty = ViewDataBinding.safeUnbox(itemBendableQtyFloat) * ViewDataBinding.safeUnbox(itemFinalPriceDouble);
            }
            // The symbol bit is part of this mask because the per-unit price text built from these
            // product values also uses the symbol.
            if ((dirtyFlags & 0x27L) != 0) {

                if (item != null) {
                    // read item.product
                    itemProduct = item.getProduct();
                }
                // Points observed field 1 at the current product, so changes to a newly assigned
                // product reach onChangeItemProduct.
                updateRegistration(1, itemProduct);

                if (itemProduct != null) {
                    // read item.product.finalPrice
                    itemProductFinalPrice = itemProduct.getFinalPrice();
                    // read item.product.priceUnits
                    itemProductPriceUnits = itemProduct.getPriceUnits();
                }

                itemProductFinalPriceUnboxed = ViewDataBinding.safeUnbox(itemProductFinalPrice);

                // 0x23 leaves out the symbol bit because image, settings and title do not depend
                // on the symbol.
                if ((dirtyFlags & 0x23L) != 0) {

                    if (itemProduct != null) {
                        // read item.product.image
                        itemProductImage = itemProduct.getImage();
                        // read item.product.settings
                        itemProductSettings = itemProduct.getSettings();
                        // read item.product.title
                        itemProductTitle = itemProduct.getTitle();
                    }
                    // A product without an image leaves the URL null when it is passed to
                    // loadImage.
                    if (itemProductImage != null) {
                        // read item.product.image.original
                        itemProductImageOriginal = itemProductImage.getOriginal();
                    }
                }
            }
            // Notes, requested quantity, checkbox state and replacement type have no narrower
            // field bit. Only an item-level change or a full invalidation rereads them.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.selectedForQuickCollecting
                    itemSelectedForQuickCollecting = item.getSelectedForQuickCollecting();
                    // read item.requestedItemsQuantity
                    itemRequestedItemsQuantity = item.getRequestedItemsQuantity();
                    // read item.replacement
                    itemReplacement = item.getReplacement();
                }
                if (itemReplacement != null) {
                    // read item.replacement.type
                    itemReplacementType = itemReplacement.getType();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.originalQty
                    itemOriginalQty = item.getOriginalQty();
                }
            }
            // 0x31 is item, field bit 0x10 or full invalidation. When quick collecting is enabled,
            // the checkbox is shown and the action layout hidden. When it is disabled, or there is
            // no item, the reverse applies.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.enableQuickCollecting
                    itemEnableQuickCollecting = item.getEnableQuickCollecting();
                }

                if((dirtyFlags & 0x31L) != 0) {
                    if(itemEnableQuickCollecting) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read item.enableQuickCollecting ? View.GONE : View.VISIBLE
                    itemEnableQuickCollectingViewGONEVISIBLE = ((itemEnableQuickCollecting) ? (View.GONE) : (View.VISIBLE));
                    // read item.enableQuickCollecting ? View.VISIBLE : View.GONE
                    itemEnableQuickCollectingViewVISIBLEGONE = ((itemEnableQuickCollecting) ? (View.VISIBLE) : (View.GONE));
            }
            // Formats prices only after the raw numbers are known. The inner 0x27 and 0x2d checks
            // match the masks that produced those numbers.
            if ((dirtyFlags & 0x2fL) != 0) {

                if ((dirtyFlags & 0x27L) != 0) {
                    // read CommonUtils.getPriceWithSymbol(item.product.finalPrice, symbol) + "/" + item.product.priceUnits
                    pricePerOneWithUnits = (CommonUtils.getPriceWithSymbol(itemProductFinalPriceUnboxed, symbol) + ("/")) + (itemProductPriceUnits);
                }
                if ((dirtyFlags & 0x2dL) != 0) {
                    // read CommonUtils.getPriceWithSymbol(item.bendableQty * item.finalPrice, symbol)
                    priceWithSymbolCombineItemFinalPriceWithItemBendableQty = CommonUtils.getPriceWithSymbol(combineItemFinalPriceWithItemBendableQty, symbol);
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            OrderProductBindingAdaptersKt.setRequestedItemsQuantity(this.items, itemRequestedItemsQuantity);
            OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView2, itemNotes);
            OrderProductBindingAdaptersKt.setReplaceText(this.replaceProduct, itemReplacementType);
            CompoundButtonBindingAdapter.setChecked(this.selectItemCheckBox, itemSelectedForQuickCollecting);
        }
        // The inverse listener is attached only on full invalidation, which the constructor
        // triggers. It therefore stays attached across later item and symbol changes.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.selectItemCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectItemCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.actionLayout.setVisibility(itemEnableQuickCollectingViewGONEVISIBLE);
            this.selectItemCheckBox.setVisibility(itemEnableQuickCollectingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            TextViewBindingAdapter.setText(this.price, priceWithSymbolCombineItemFinalPriceWithItemBendableQty);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The counter shows bendableQty. resetQuantity receives both the original and the
            // current quantity to compare.
            this.counterLayout.setCount(itemBendableQtyFloat);
            OrderProductBindingAdaptersKt.counterVisible(this.resetQuantity, itemOriginalQty, itemBendableQtyFloat);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.pricePerOne, pricePerOneWithUnits);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // These four views all depend only on the product, so they share the product mask
            // 0x23.
            CounterView.setParams(this.counterLayout, itemProductPriceUnits, itemProductSettings, null);
            ProductBindingAdapterKt.setProductInfoText(this.info, itemProduct, /* canShowVeg= */ true);
            ProductBindingAdapterKt.loadImage(this.photo, itemProductImageOriginal);
            TextViewBindingAdapter.setText(this.title, itemProductTitle);
        }
    }
}
