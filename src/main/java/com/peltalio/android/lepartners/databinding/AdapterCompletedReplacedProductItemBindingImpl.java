/*
 * Binds one order line in which a product was replaced. The replacement product (the order
 * product's replacedTo) fills the main row with photo, title, info text, a counter, a total price
 * and a per-unit price. The original product fills the replaced row with its own photo, title,
 * info and unit price. The setters and the change listeners on the three observable models only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and rewrites only the views whose inputs are marked, re-pointing observer slots 0 and 1 at
 * the nested products each time it reads them.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public class AdapterCompletedReplacedProductItemBindingImpl extends AdapterCompletedReplacedProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and given fixed slots 11 to 13 in
        // the bindings array, while slots 0 to 10 hold the views that the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replaced_body_layout, 11);
        sViewsWithIds.put(R.id.body_layout, 12);
        sViewsWithIds.put(R.id.undo, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCompletedReplacedProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 14 views of the inflated layout into one array, indexed as set up in the static
        // block, before the private constructor picks them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterCompletedReplacedProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots used by updateRegistration and
        // onFieldChange. The casts hand each mapped view to a base class field, so the indexes
        // must match the layout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[13]
            );
        // Clears the binding tags that mapBindings read to place each view in the array.
        this.counterLayout.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.pricePerOne.setTag(null);
        this.replacedInfo.setTag(null);
        this.replacedPhoto.setTag(null);
        this.replacedPrice.setTag(null);
        this.replacedTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so no view shows model data until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all views are rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a field change not yet bound, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, telling the caller this layout does
        // not take that variable.
        if (44 == variableId) {
            setSymbol((String) variable);
        }
        else if (34 == variableId) {
            setQty((Float) variable);
        }
        else if (27 == variableId) {
            setOrderProduct((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymbol(@Nullable String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // 0x8 marks the currency symbol. It is part of the masks for all three price texts
            // (total, per unit and the original product's price) but not of the image, title or
            // counter masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setQty(@Nullable Float Qty) {
        this.mQty = Qty;
    }
    public void setOrderProduct(@Nullable OrderProductModel OrderProduct) {
        // Moves observer slot 2 to the new order product so its later property changes reach
        // onFieldChange, while the nested products are registered in executeBindings instead.
        updateRegistration(2, OrderProduct);
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // 0x4 appears in every mask that executeBindings tests, so a new order product
            // refreshes both rows, all prices and the counter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is replacedTo, 1 the original
        // product and 2 the order product. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderProductReplacedTo((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 1 :
                return onChangeOrderProductProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 2 :
                return onChangeOrderProduct((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderProductReplacedTo(com.peltalio.android.lepartners.model.productModels.ProductModel OrderProductReplacedTo, int fieldId) {
        // Field id 0 is the notification for the whole object, so it sets 0x1, which reaches the
        // main row, the total and the per-unit price. Other field ids from replacedTo are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProductProduct(com.peltalio.android.lepartners.model.productModels.ProductModel OrderProductProduct, int fieldId) {
        // For the original product, 0x2 is found only in the replaced-row masks 0x46 and 0x4e and
        // leaves the main row alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProduct(com.peltalio.android.lepartners.model.orderModels.OrderProductModel OrderProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Field id 4 of the order product sets 0x20, which only the total-price mask 0x6d and
            // the counter-count mask 0x64 contain, so images and titles are not reloaded for it.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String symbol = mSymbol;
        OrderProductModel orderProduct = mOrderProduct;
        // Each derived value starts as null and stays null if any object on its path (order
        // product, product, image) is null.
        ProductModel orderProductReplacedTo = null;
        java.lang.Float orderProductBendableQty = null;
        SettingsModel orderProductReplacedToSettings = null;
        java.lang.String orderProductReplacedToTitle = null;
        java.lang.String orderProductReplacedToImageOriginal = null;
        java.lang.String orderProductReplacedToPriceUnits = null;
        java.lang.String priceText = null;
        java.lang.String pricePerOneText = null;
        ProductModel orderProductProduct = null;
        java.lang.String orderProductProductTitle = null;
        java.lang.String orderProductProductImageOriginal = null;
        java.lang.String replacedPriceText = null;

        // Values are computed only when some input bit is set. 0x6d selects the replacement
        // product's values and 0x4e the original product's.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x6dL) != 0) {
                if (orderProduct != null) {
                    // read orderProduct.replacedTo
                    orderProductReplacedTo = orderProduct.getReplacedTo();
                    // read orderProduct.bendableQty
                    orderProductBendableQty = orderProduct.getBendableQty();
                }
                // Points slot 0 at the current replacedTo and drops the listener on a previous
                // one, so only the product now shown can raise 0x1.
                updateRegistration(0, orderProductReplacedTo);

                // Title, image and settings are read only under 0x45 (replacedTo, order product or
                // full refresh), because neither the symbol nor field 4 changes them.
                if ((dirtyFlags & 0x45L) != 0) {
                    ProductImageModel orderProductReplacedToImage = null;
                    if (orderProductReplacedTo != null) {
                        orderProductReplacedToSettings = orderProductReplacedTo.getSettings();
                        orderProductReplacedToTitle = orderProductReplacedTo.getTitle();
                        orderProductReplacedToImage = orderProductReplacedTo.getImage();
                    }
                    // The image needs its own null check, since a product may be present without
                    // an image.
                    if (orderProductReplacedToImage != null) {
                        orderProductReplacedToImageOriginal = orderProductReplacedToImage.getOriginal();
                    }
                }

                java.lang.Double orderProductReplacedToFinalPrice = null;
                if (orderProductReplacedTo != null) {
                    orderProductReplacedToFinalPrice = orderProductReplacedTo.getFinalPrice();
                }
                // safeUnbox turns a missing quantity or price into 0, so the total becomes 0
                // instead of failing. For example, a final price of 2.5 and a quantity of 4 give
                // getPriceWithSymbol(10.0, symbol).
                float bendableQtyValue = ViewDataBinding.safeUnbox(orderProductBendableQty);
                double finalPriceValue = ViewDataBinding.safeUnbox(orderProductReplacedToFinalPrice);
                // total price of the replacement: final price times bendable quantity
                priceText = CommonUtils.getPriceWithSymbol(finalPriceValue * bendableQtyValue, symbol);

                if ((dirtyFlags & 0x4dL) != 0) {
                    // With a final price of 2.5 and units kg, the text is the formatted 2.5
                    // followed by /kg. A null unit string is concatenated as the text null.
                    java.lang.String pricePerOnePrefix = CommonUtils.getPriceWithSymbol(finalPriceValue, symbol) + "/";
                    if (orderProductReplacedTo != null) {
                        orderProductReplacedToPriceUnits = orderProductReplacedTo.getPriceUnits();
                    }
                    pricePerOneText = pricePerOnePrefix + orderProductReplacedToPriceUnits;
                }
            }
            if ((dirtyFlags & 0x4eL) != 0) {
                if (orderProduct != null) {
                    // read orderProduct.product
                    orderProductProduct = orderProduct.getProduct();
                }
                // Slot 1 follows the original product in the same way slot 0 follows replacedTo.
                updateRegistration(1, orderProductProduct);

                if ((dirtyFlags & 0x46L) != 0) {
                    ProductImageModel orderProductProductImage = null;
                    if (orderProductProduct != null) {
                        orderProductProductImage = orderProductProduct.getImage();
                        orderProductProductTitle = orderProductProduct.getTitle();
                    }
                    if (orderProductProductImage != null) {
                        orderProductProductImageOriginal = orderProductProductImage.getOriginal();
                    }
                }

                java.lang.Double orderProductProductFinalPrice = null;
                if (orderProductProduct != null) {
                    orderProductProductFinalPrice = orderProductProduct.getFinalPrice();
                }
                // The replaced row shows the original product's unit price only, not multiplied by
                // any quantity, and a null price shows as 0.
                replacedPriceText = CommonUtils.getPriceWithSymbol(ViewDataBinding.safeUnbox(orderProductProductFinalPrice), symbol);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The count comes from the bendable quantity read in the 0x6d block. Every bit of 0x64
            // is also in 0x6d, so that value has always been read when this line runs.
            this.counterLayout.setCount(orderProductBendableQty);
        }
        // the main row shows the replacement product, the replaced row the original product
        if ((dirtyFlags & 0x45L) != 0) {
            // setParams uses the units read in the 0x4d block. 0x45 is contained in 0x4d, so the
            // units are already loaded whenever this runs.
            CounterView.setParams(this.counterLayout, orderProductReplacedToPriceUnits, orderProductReplacedToSettings, null);
            ProductBindingAdapterKt.setProductInfoText(this.info, orderProductReplacedTo, true);
            ProductBindingAdapterKt.loadImage(this.photo, orderProductReplacedToImageOriginal);
            TextViewBindingAdapter.setText(this.title, orderProductReplacedToTitle);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // The total is rewritten when the quantity bit 0x20 or the symbol changes, as well as
            // for the replacement product and order product bits.
            TextViewBindingAdapter.setText(this.price, priceText);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.pricePerOne, pricePerOneText);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            ProductBindingAdapterKt.setProductInfoText(this.replacedInfo, orderProductProduct, true);
            ProductBindingAdapterKt.loadImage(this.replacedPhoto, orderProductProductImageOriginal);
            TextViewBindingAdapter.setText(this.replacedTitle, orderProductProductTitle);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            // Runs on 0x4e, which adds the symbol bit to the original product's own bits.
            TextViewBindingAdapter.setText(this.replacedPrice, replacedPriceText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
