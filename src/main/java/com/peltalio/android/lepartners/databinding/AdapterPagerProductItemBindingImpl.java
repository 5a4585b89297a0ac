/*
 * Turns an OrderProductModel and a currency symbol into the pager product item's views: photo,
 * title, upc label, modification layout, counter, a quantity-times-price line, a total line, and
 * the visibility of the price block. setData observes the model in slot 0, and each binding pass
 * observes the current product in slot 1. Property changes on either object therefore arrive
 * through onFieldChange and set dirty bits. executeBindings snapshots and clears the mask under
 * the lock, builds only the values whose masks intersect it, then writes each group of views under
 * the same masks. Null data or product leave the derived fields null, or zero after safeUnbox.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.ModificationModel;
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public class AdapterPagerProductItemBindingImpl extends AdapterPagerProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only confirm gets an id-based slot, index 9 of the ten-slot array. The other nine views
        // come from indices 0 to 8.
        sViewsWithIds.put(R.id.confirm, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AdapterPagerProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterPagerProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves two observation slots: 0 for data and 1 for
        // data.product, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[9]
            ,(com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[8]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            );
        this.counterLayout.setTag(null);
        this.flexboxLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.priceInfoLayout.setTag(null);
        this.title.setTag(null);
        this.upc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It belongs to every mask in executeBindings
                // (0x1f, 0x1d, 0x19, 0x13 and 0x11), so a full invalidation refreshes every view.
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
        // These ids equal the ones setData (7) and setSymbol (44) pass to notifyPropertyChanged.
        // An unknown id returns false.
        if (7 == variableId) {
            setData((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) variable);
        }
        else if (44 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderProductModel Data) {
        // Moves slot 0's observation to the new model before storing it, so later property changes
        // on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // symbol only sets 0x4, which is in 0x1f and 0x1d but not in 0x13, 0x19 or 0x11. A
            // symbol change therefore rebuilds just the two price texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.peltalio.android.lepartners.model.orderModels.OrderProductModel) object, fieldId);
            case 1 :
                return onChangeDataProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the same bit as setData (0x1). fieldId 4 sets the bendableQty bit 0x8 from
     * the flag map. Any other field returns false and causes no rebind.
     */
    private boolean onChangeData(com.peltalio.android.lepartners.model.orderModels.OrderProductModel Data, int fieldId) {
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
    /**
     * Only fieldId 0 on the product marks it dirty (0x2). Other product property changes are
     * ignored.
     */
    private boolean onChangeDataProduct(com.peltalio.android.lepartners.model.productModels.ProductModel DataProduct, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderProductModel data = mData;
        String symbol = mSymbol;
        Float dataBendableQty = null;
        String dataProductPriceUnits = null;
        String totalPriceText = null;
        String qtyTimesPriceText = null;
        ModificationModel dataProductModification = null;
        String dataProductTitle = null;
        SettingsModel dataProductSettings = null;
        String stringUpcDataProductUpc = null;
        String dataProductImageOriginal = null;
        int viewGONEViewVISIBLE = 0;

        // 0x1f is the union of every input bit, so any change enters this block. Narrower masks
        // inside choose which values to rebuild.
        if ((dirtyFlags & 0x1fL) != 0) {
            Double dataFinalPrice = null;
            ProductModel dataProduct = null;
            if (data != null) {
                dataBendableQty = data.getBendableQty();
                dataFinalPrice = data.getFinalPrice();
                dataProduct = data.getProduct();
            }
            // Registered on every pass, so slot 1 follows whichever product the current data
            // holds, including none when data or its product is null.
            updateRegistration(1, dataProduct);
            // A null quantity or price becomes 0, so the total multiplies to zero. For example,
            // price 2.5 and quantity 4.0 pass 10.0 to getPriceWithSymbol.
            float safeUnboxBendableQty = ViewDataBinding.safeUnbox(dataBendableQty);
            double safeUnboxFinalPrice = ViewDataBinding.safeUnbox(dataFinalPrice);
            if (dataProduct != null) {
                dataProductPriceUnits = dataProduct.getPriceUnits();
            }
            // " • <final price * quantity>/<price units>"
            totalPriceText = " \u2022 " + (CommonUtils.getPriceWithSymbol(safeUnboxFinalPrice * safeUnboxBendableQty, symbol) + "/" + dataProductPriceUnits);

            // 0x1d leaves out only the product bit 0x2. The boxed quantity and price, possibly
            // null, go straight to the CommonUtils helpers and are joined as "<qty> x <price>".
            if ((dirtyFlags & 0x1dL) != 0) {
                String stringForQtaDataBendableQty = CommonUtils.formatForQta(dataBendableQty);
                String priceWithSymbol = CommonUtils.getPriceWithSymbol(dataFinalPrice, symbol);
                qtyTimesPriceText = stringForQtaDataBendableQty + " x " + priceWithSymbol;
            }

            // 0x13 (data, product, invalidate) leaves out the symbol and quantity bits, so counter
            // parameters, image, title and upc are rebuilt only when the product may differ.
            if ((dirtyFlags & 0x13L) != 0) {
                String dataProductUpc = null;
                ProductImageModel dataProductImage = null;
                if (dataProduct != null) {
                    dataProductUpc = dataProduct.getUpc();
                    dataProductModification = dataProduct.getModification();
                    dataProductImage = dataProduct.getImage();
                    dataProductTitle = dataProduct.getTitle();
                    dataProductSettings = dataProduct.getSettings();
                }
                stringUpcDataProductUpc = this.upc.getResources().getString(R.string.upc) + " " + dataProductUpc;
                dataProductImageOriginal = dataProductImage != null ? dataProductImage.getOriginal() : null;
            }

            // The status test runs only for the data or invalidate bits. data.getStatus() is
            // skipped, and null passed instead, when data is null.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean statusSkipped = OrderProductStatus.findByValue(data != null ? data.getStatus() : null)
                        == OrderProductStatus.Skipped;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusSkipped) {
                            // These branch bits are set only on the local copy, so they never
                            // persist into mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // hide the price info of skipped products
                viewGONEViewVISIBLE = statusSkipped ? View.GONE : View.VISIBLE;
            }
        }
        // 0x19 covers data, bendableQty and invalidate. A quantity-only notification (0x8) reaches
        // this block and both price texts (0x1d, 0x1f), but not 0x13 or 0x11.
        if ((dirtyFlags & 0x19L) != 0) {
            this.counterLayout.setCount(dataBendableQty);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            CounterView.setParams(this.counterLayout, dataProductPriceUnits, dataProductSettings, null);
            ProductBindingAdapterKt.setModifications(this.flexboxLayout, dataProductModification);
            ProductBindingAdapterKt.loadImage(this.photo, dataProductImageOriginal);
            TextViewBindingAdapter.setText(this.title, dataProductTitle);
            TextViewBindingAdapter.setText(this.upc, stringUpcDataProductUpc);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, qtyTimesPriceText);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, totalPriceText);
        }
        // Visibility follows the status test above: GONE when findByValue returns Skipped, VISIBLE
        // for any other result.
        if ((dirtyFlags & 0x11L) != 0) {
            this.priceInfoLayout.setVisibility(viewGONEViewVISIBLE);
        }
    }
    /**
     * The all-ones start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.product
        flag 2 (0x4L): symbol
        flag 3 (0x8L): data.bendableQty
        flag 4 (0x10L): null
        flag 5 (0x20L): status == Skipped ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): status == Skipped ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
