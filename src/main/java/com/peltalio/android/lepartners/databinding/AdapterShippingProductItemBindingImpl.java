/*
 * Binds one product row of a shipping list: title, info, photo, a quantity line, a total price and
 * a checkbox whose checked state and visibility follow the product. Three variables and two
 * observed objects each own a dirty bit: the item is local field 0 and its product is local field
 * 1. Setters and onFieldChange set those bits and request a rebind, and executeBindings takes and
 * clears them, then recomputes only the values whose masks match. The product is registered again
 * on each bind, so observation follows whichever product the item currently holds.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterShippingProductItemBindingImpl extends AdapterShippingProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold the layouts found by id, and slots 0 to 6 hold the tagged views, ten
        // slots in all.
        sViewsWithIds.put(R.id.boxes_layout, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterShippingProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterShippingProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the observed item and its product. Slot 0, the SwipeRevealLayout, is the
        // root.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.info.setTag(null);
        // This view has no public field; it shows the quantity line.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.swipeRevealLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x40 is the full-refresh bit, and it appears in every mask used in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // variable ids: 23 item, 44 symbol, 22 isSelectedEnable
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) variable);
        }
        else if (44 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIsSelectedEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is none of item, symbol or isSelectedEnable.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item) {
        // Registering before storing makes later whole-object changes on the item set 0x1 through
        // onChangeItem; passing null drops the old registration.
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
        // Bit 0x4 belongs only to masks 0x47 and 0x45, so a new symbol re-reads the quantity and
        // recomputes the price text without touching product fields.
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedEnable(@Nullable java.lang.Boolean IsSelectedEnable) {
        // Bit 0x8 feeds only the visibility mask 0x6b and the product read that mask needs.
        this.mIsSelectedEnable = IsSelectedEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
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
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Item, int fieldId) {
        // Only whole-object notifications count here. Any other property change on the item
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProduct(com.peltalio.android.lepartners.model.productModels.ProductModel ItemProduct, int fieldId) {
        // 0: whole object changed, 38: selected changed, 40: selectedVisibility changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Bit 0x10 belongs only to mask 0x53 (and the product-read masks 0x7b and
                    // 0x7f), so only the checked state is applied again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // Bit 0x20 leads only to the visibility mask 0x6b among the view updates.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock so that changes raised during
            // binding start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.OrderProductModel item = mItem;
        java.lang.String symbol = mSymbol;
        java.lang.Boolean isSelectedEnable = mIsSelectedEnable;
        java.lang.String itemProductPriceUnits = null;
        boolean itemProductSelected = false;
        java.lang.Double itemPrice = null;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel itemProductImage = null;
        float itemQtyFloat = 0;
        java.lang.String itemProductTitle = null;
        java.lang.Float itemQty = null;
        java.lang.Double itemProductPrice = null;
        boolean itemProductSelectedVisibility = false;
        com.peltalio.android.lepartners.model.productModels.ProductModel itemProduct = null;
        java.lang.String itemProductImageOriginal = null;
        float totalPrice = 0;
        java.lang.String itemPriceString = null;
        java.lang.String stringTemp = null;
        java.lang.String priceDisplay = null;
        java.lang.String qtyDisplay = null;
        java.lang.String stringTemp0 = null;
        int checkBoxVisibility = 0;

        // 0x7f is every input bit; if only derived bits were set, all reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x7b leaves out the symbol bit, so a symbol-only change does not re-read or
                // re-register the product.
                if ((dirtyFlags & 0x7bL) != 0) {


                        if (item != null) {
                            // read item.product
                            itemProduct = item.getProduct();
                        }
                        // A null item yields a null product here, which drops observation of the
                        // previous product.
                        updateRegistration(1, itemProduct);


                        if ((dirtyFlags & 0x53L) != 0) {



                                if (itemProduct != null) {
                                    // read item.product.selected
                                    itemProductSelected = itemProduct.getSelected();
                                }
                        }
                        if ((dirtyFlags & 0x6bL) != 0) {



                                if (itemProduct != null) {
                                    // read item.product.selectedVisibility
                                    itemProductSelectedVisibility = itemProduct.getSelectedVisibility();
                                }
                        }

                        // 0x43 means item, product or full refresh: the inputs for title, info,
                        // photo and the quantity line.
                        if ((dirtyFlags & 0x43L) != 0) {



                                if (itemProduct != null) {
                                    // read item.product.priceUnits
                                    itemProductPriceUnits = itemProduct.getPriceUnits();
                                    // read item.product.price
                                    itemProductPrice = itemProduct.getPrice();
                                    // read item.product.image
                                    itemProductImage = itemProduct.getImage();
                                    // read item.product.title
                                    itemProductTitle = itemProduct.getTitle();
                                }


                                // A null image leaves the URL null, and that null is passed to
                                // loadImage.
                                if (itemProductImage != null) {
                                    // read item.product.image.original
                                    itemProductImageOriginal = itemProductImage.getOriginal();
                                }
                        }
                }
                // The quantity feeds both the quantity line (0x43) and the total (0x45), so this
                // mask is the union of the two.
                if ((dirtyFlags & 0x47L) != 0) {



                        if (item != null) {
                            // read item.qty
                            itemQty = item.getQty();
                        }


                        if ((dirtyFlags & 0x45L) != 0) {

                            // safeUnbox turns a null quantity into 0f, which makes the total 0.
                            itemQtyFloat = ViewDataBinding.safeUnbox(itemQty);
                        }
                        // Quantity 2.0, price 12.5 and units "kg" give "2.0 x 12.5/kg". Java
                        // string concatenation writes any null part as the text "null".
                        if ((dirtyFlags & 0x43L) != 0) {



                                // read (itemQty) + (" x ")
                                stringTemp = itemQty+" x ";
                                // read ((itemQty) + (" x ")) + (itemProductPrice)
                                itemPriceString = stringTemp + itemProductPrice;
                                // read (((itemQty) + (" x ")) + (itemProductPrice)) + ("/")
                                stringTemp0 = itemPriceString+"/";
                                // read ((((itemQty) + (" x ")) + (itemProductPrice)) + ("/")) + (itemProductPriceUnits)
                                qtyDisplay = stringTemp0 + itemProductPriceUnits;
                        }
                }

                // The total uses item.price, not the product's price, so a product-only change
                // (0x2) does not recompute it.
                if ((dirtyFlags & 0x45L) != 0) {


                        if (item != null) {
                            // read item.price
                            itemPrice = item.getPrice();
                        }

                        // read (item.qty) * (item.price), a missing price counts as 0
                        totalPrice = itemQtyFloat * (itemPrice != null ? java.lang.Float.parseFloat(itemPrice.toString()) : 0.0F);
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The total is boxed to Float and formatted together with the symbol, which may be
            // null.
            priceDisplay = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(java.lang.Float.valueOf(totalPrice), symbol);
        }
        // The non-short-circuit & evaluates both sides. With selectedVisibility true and
        // isSelectedEnable null, safeUnbox yields false and the checkbox is GONE.
        if ((dirtyFlags & 0x6bL) != 0) {

            // checkbox is shown only when the product allows it and selection is enabled
            boolean checkBoxVisible = itemProductSelectedVisibility & ViewDataBinding.safeUnbox(isSelectedEnable);
            dirtyFlags |= checkBoxVisible ? 0x100L : 0x80L;
            checkBoxVisibility = checkBoxVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemProductSelected);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The info text receives the whole product, which may be null, together with a false
            // flag.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, itemProduct, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, qtyDisplay);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, itemProductImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The price view is refreshed only on item, symbol or full-refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.product
        flag 2 (0x4L): symbol
        flag 3 (0x8L): isSelectedEnable
        flag 4 (0x10L): item.product.selected
        flag 5 (0x20L): item.product.selectedVisibility
        flag 6 (0x40L): null
        flag 7 (0x80L): checkbox visible ? VISIBLE : GONE (false)
        flag 8 (0x100L): checkbox visible ? VISIBLE : GONE (true)
    flag mapping end*/
}
