/*
 * Binds an order product to the product-details screen. setData and setSymbol store their value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings then reads the model and writes
 * the image, title, UPC, quantity and price texts, notes, skipped state and modifications into the
 * views. Observable changes arrive through onFieldChange, which gives each watched object (the
 * order product, its product and the included replacement-item binding) its own dirty bit. After
 * construction, mDirtyFlags is only read or changed while holding the lock on this object, and the
 * included binding is invalidated, checked and bound along with this one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.ModificationModel;
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * Describes the 18 bound views and which of them host an included layout: the LinearLayout at
     * index 1 holds layout_pick_replacements_product_item, whose binding is placed at index 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pick_replacements_product_item"},
            new int[] {13},
            new int[] {com.peltalio.android.lepartners.R.layout.layout_pick_replacements_product_item});
        // Views that carry an id but no binding expression get the indices 14 to 17, after the
        // expression-bound ones. That is how the constructor finds the toolbar, replacement title,
        // warning and confirm button in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.toolbar, 14);
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.replacement_title, 15);
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.warning, 16);
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions but no public field in the parent class are kept here; the
     * number in each name is the view's index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 18 slots, indexed as
     * in sIncludes and sViewsWithIds, which the private constructor unpacks.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for the order product, 1 for the
        // included binding and 2 for the order product's product, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[17]
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.peltalio.android.lepartners.databinding.LayoutPickReplacementsProductItemBinding) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.counterLayout.setTag(null);
        this.flexboxLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included binding as local field 1, so its changes reach
        // onChangeOriginalProduct and set bit 0x2.
        setContainedBinding(this.originalProduct);
        this.photo.setTag(null);
        this.priceInfoLayout.setTag(null);
        this.skipped.setTag(null);
        this.title.setTag(null);
        this.upc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so it forces every view to
                // be written; plain assignment drops older bits, which this bit already covers.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        originalProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originalProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 44 are the property ids that setData and setSymbol announce through
        // notifyPropertyChanged; any other id returns false to signal it was not handled.
        if (7 == variableId) {
            setData((OrderProductModel) variable);
        }
        else if (44 == variableId) {
            setSymbol((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderProductModel Data) {
        // Moves the observer at local field 0 to this order product, so its property changes reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSymbol(@Nullable String Symbol) {
        // The symbol is a plain String, so it is stored without an observer; bit 0x8 is only in
        // masks 0x39 and 0x3d, so it redoes just the two price texts.
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        originalProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field that sent it; the returned boolean
        // says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderProductModel) object, fieldId);
            case 1 :
                return onChangeOriginalProduct((com.peltalio.android.lepartners.databinding.LayoutPickReplacementsProductItemBinding) object, fieldId);
            case 2 :
                return onChangeDataProduct((ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderProductModel Data, int fieldId) {
        // Field id 0 stands for a change of the whole object and marks everything read from data.
        // Property id 4 only sets bit 0x10, which masks 0x31, 0x39 and 0x3d include, so it
        // refreshes the counter count and both price texts but not the image or title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalProduct(com.peltalio.android.lepartners.databinding.LayoutPickReplacementsProductItemBinding OriginalProduct, int fieldId) {
        // Only whole-object changes of the included binding are tracked. No view here tests bit
        // 0x2, and the included binding is bound by executeBindingsOn at the end of each pass
        // anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProduct(ProductModel DataProduct, int fieldId) {
        // A whole-object change of the product sets bit 0x4, which belongs to masks 0x25 and 0x3d:
        // the product views and the total price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while views are being
        // written sets fresh bits and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float dataBendableQty = null;
        java.lang.String dataProductPriceUnits = null;
        java.lang.Double dataFinalPrice = null;
        OrderProductModel data = mData;
        java.lang.String dataProductUpc = null;
        boolean dataProductHasModifications = false;
        java.lang.String dataProductTitle = null;
        SettingsModel dataProductSettings = null;
        ModificationModel dataProductModification = null;
        java.lang.String dataNotes = null;
        float javaLangMathSafeUnboxDataBendableQty = 0;
        ProductImageModel dataProductImage = null;
        double safeUnboxFinalPrice = 0;
        ProductModel dataProduct = null;
        java.lang.String dataStatus = null;
        java.lang.String dataProductImageOriginal = null;
        java.lang.String upcText = null;
        java.lang.String qtyPriceText = null;
        java.lang.String totalPriceText = null;
        boolean statusSkipped = false;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean dataProductModificationJavaLangObjectNull = false;
        boolean showModifications = false;
        int modificationsVisibility = 0;

        // 0x3d covers every input except the included binding (0x2), so the model is read whenever
        // any view of this layout may change.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (data != null) {
                    // read data.bendableQty
                    dataBendableQty = data.getBendableQty();
                    // read data.finalPrice
                    dataFinalPrice = data.getFinalPrice();
                    // read data.product
                    dataProduct = data.getProduct();
                }
                // Re-registers local field 2 to whatever product the order product now holds, so a
                // replaced product object is observed and the old one no longer triggers rebinds.
                updateRegistration(2, dataProduct);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.bendableQty)
                javaLangMathSafeUnboxDataBendableQty = androidx.databinding.ViewDataBinding.safeUnbox(dataBendableQty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.finalPrice)
                safeUnboxFinalPrice = androidx.databinding.ViewDataBinding.safeUnbox(dataFinalPrice);

                // The units are read before the total is built. For example, a final price of 2.5
                // and a bendable quantity of 3 give getPriceWithSymbol(7.5, mSymbol), then "/" and
                // the units, after a bullet separator. safeUnbox turns a null price or quantity
                // into 0.
                if (dataProduct != null) {
                    // read data.product.priceUnits
                    dataProductPriceUnits = dataProduct.getPriceUnits();
                }

                // read " • " + ((CommonUtils.getPriceWithSymbol(data.finalPrice * data.bendableQty, mSymbol) + "/") + data.product.priceUnits)
                totalPriceText = " \u2022 " + ((CommonUtils.getPriceWithSymbol(safeUnboxFinalPrice * javaLangMathSafeUnboxDataBendableQty, mSymbol) + "/") + dataProductPriceUnits);

                // The quantity-times-price text does not depend on the product, so it ignores
                // product-only changes (0x4); it is given the boxed values, not the unboxed ones.
                if ((dirtyFlags & 0x39L) != 0) {
                    // read (CommonUtils.formatForQta(data.bendableQty) + " x ") + CommonUtils.getPriceWithSymbol(data.finalPrice, mSymbol)
                    qtyPriceText = ((CommonUtils.formatForQta(dataBendableQty)) + (" x ") + (CommonUtils.getPriceWithSymbol(dataFinalPrice, mSymbol)));
                }
                // Product fields are read only when the order product, its product or everything
                // changed; with no product they keep their defaults, null and false.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (dataProduct != null) {
                        // read data.product.upc
                        dataProductUpc = dataProduct.getUpc();
                        // read data.product.modification
                        dataProductModification = dataProduct.getModification();
                        // read data.product.image
                        dataProductImage = dataProduct.getImage();
                        // read data.product.hasModifications
                        dataProductHasModifications = dataProduct.getHasModifications();
                        // read data.product.title
                        dataProductTitle = dataProduct.getTitle();
                        // read data.product.settings
                        dataProductSettings = dataProduct.getSettings();
                    }
                    // Bits 0x100 and 0x200 record the branch taken; only 0x200 is tested later, to
                    // decide whether the modification null check runs.
                    if(dataProductHasModifications) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read (@string/upc + " ") + data.product.upc
                    upcText = this.upc.getResources().getString(R.string.upc) + " " + dataProductUpc;
                    // With no image, the URL stays null and loadImage receives null.
                    if (dataProductImage != null) {
                        // read data.product.image.original
                        dataProductImageOriginal = dataProductImage.getOriginal();
                    }
                }
                // Notes and skipped state depend only on the order product itself (0x1) or a full
                // rebind (0x20).
                if ((dirtyFlags & 0x21L) != 0) {
                    if (data != null) {
                        // read data.notes
                        dataNotes = data.getNotes();
                        // read data.status
                        dataStatus = data.getStatus();
                    }

                    // read OrderProductStatus.findByValue(data.status) == OrderProductStatus.Skipped
                    statusSkipped = OrderProductStatus.findByValue(dataStatus) == OrderProductStatus.Skipped;
                    // Bits 0x400 to 0x2000 only record which branch ran; no later test reads them.
                    if(statusSkipped) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }

                    // read android.view.View.VISIBLE : android.view.View.GONE
                    androidViewViewVISIBLEAndroidViewViewGONE = ((statusSkipped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read android.view.View.GONE : android.view.View.VISIBLE
                    androidViewViewGONEAndroidViewViewVISIBLE = ((statusSkipped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {
                // read data.product.modification != null
                dataProductModificationJavaLangObjectNull = dataProductModification != null;
        }
        // Modifications show only when the product says it has them and also holds a modification
        // object; hasModifications true with a null modification still hides them.
        if ((dirtyFlags & 0x25L) != 0) {
                // read data.product.hasModifications ? data.product.modification != null : false
                showModifications = ((dataProductHasModifications) ? (dataProductModificationJavaLangObjectNull) : (false));
                // Like the status bits, 0x40 and 0x80 are recorded but never tested.
                if(showModifications) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read showModifications ? View.VISIBLE : View.GONE
                modificationsVisibility = ((showModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {
            // The count follows the order product and property 4 but not a product replacement
            // (0x4), since only bendableQty feeds it.
            this.counterLayout.setCount(dataBendableQty);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The counter gets the product's units and settings; the last argument is always null
            // here.
            CounterView.setParams(this.counterLayout, dataProductPriceUnits, dataProductSettings, null);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setModifications(this.flexboxLayout, dataProductModification);
            // The TextView at index 10 uses the same visibility rule that decides whether
            // modifications exist for flexboxLayout above.
            this.mboundView10.setVisibility(modificationsVisibility);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, dataProductImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upc, upcText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataNotes);
            // Text and visibility both come from the same notes value; setNoteVisibility decides
            // from the notes whether the view is shown.
            OrderProductBindingAdaptersKt.setNoteVisibility(this.mboundView12, dataNotes);
            // The two visibilities are opposites: a skipped product shows the skipped view and
            // hides the price block, and any other status does the reverse.
            this.priceInfoLayout.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            this.skipped.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, qtyPriceText);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalPriceText);
        }
        // Runs the included binding's own pending work last, on every pass, whatever bits were set
        // here.
        executeBindingsOn(originalProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
