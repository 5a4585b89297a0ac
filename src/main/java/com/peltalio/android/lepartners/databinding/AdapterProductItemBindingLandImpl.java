/*
 * Fills a product row's views from a ProductModel and a CurrencyModel and sends quantity edits
 * back to the product, with logic that matches AdapterProductItemBindingImpl line for line.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for the product, 0x2 for the currency model,
 * 0x4 for a full refresh. executeBindings takes and resets those bits, reads the model values once
 * and then writes only the view groups whose masks match. Only the product is observed for inner
 * changes, through local field 0; the currency symbol refreshes only when its setter is called
 * again.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterProductItemBindingLandImpl extends AdapterProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so null is passed on to mapBindings.
        sIncludes = null;
        // Views that have ids but no expressions are placed in slots 8 to 11, so the base
        // constructor receives them too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_stock_layout, 8);
        sViewsWithIds.put(R.id.in_stock, 9);
        sViewsWithIds.put(R.id.available_qty_layout, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView symbolView;
    // listeners
    private androidx.databinding.InverseBindingListener availableQtyAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for availableQty: each text change is copied into the current product's
        // quantity as a string. While no product is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of product.qtyAvailable
            //         is product.setQtyAvailable((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(availableQty);
            // localize variables for thread safety
            // product
            com.peltalio.android.lepartners.model.productModels.ProductModel product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {




                product.setQtyAvailable(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AdapterProductItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into a 12-slot array through mapBindings, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterProductItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here means one observed local field, the product. A view whose type does not match
        // its cast makes construction fail with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.peltalio.android.lepartners.shared.widgets.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used only to locate the bound views are cleared once the views are mapped.
        this.availableQty.setTag(null);
        this.info.setTag(null);
        this.symbolView = (android.widget.TextView) bindings[6];
        this.symbolView.setTag(null);
        this.modifications.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.shimmer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces an initial full bind, so the row starts with cleared texts and hidden
        // modifications when no product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x4 still reaches every group, since 0x5, 0x6 and 0x4 all contain that bit;
        // a pending 0x1 or 0x2 bit is simply replaced.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit from a setter, a product change or invalidateAll is still
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 33 sets the product and id 6 the currency model; other ids return false and leave the
        // binding unchanged.
        boolean variableSet = true;
        if (33 == variableId) {
            setProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) variable);
        }
        else if (6 == variableId) {
            setCurrencyModel((com.peltalio.android.lepartners.model.currencyModels.CurrencyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.peltalio.android.lepartners.model.productModels.ProductModel Product) {
        // Swaps the observed object in local field 0 from the previous product to this one, so its
        // later property changes call onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // A product change sets 0x1, so only the quantity, info, modifications, photo, price
            // and title views are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrencyModel(@Nullable com.peltalio.android.lepartners.model.currencyModels.CurrencyModel CurrencyModel) {
        // The currency model is stored without a listener, so a symbol changed inside it stays
        // stale until this setter runs again.
        this.mCurrencyModel = CurrencyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 are not registered, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.peltalio.android.lepartners.model.productModels.ProductModel Product, int fieldId) {
        // A notification with field id 0 marks 0x1 and returns true so a rebind is requested; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen inside one lock, so bits set by a setter while this pass runs
        // survive for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.peltalio.android.lepartners.model.productModels.ProductModel product = mProduct;
        // currencyModel
        com.peltalio.android.lepartners.model.currencyModels.CurrencyModel currencyModel = mCurrencyModel;
        // product.hasModifications
        boolean productHasModifications = false;
        // modifications visibility
        int modificationsVisibility = 0;
        // product.price
        java.lang.Double productPrice = null;
        // product.title
        java.lang.String productTitle = null;
        // product.getImage()
        com.peltalio.android.lepartners.model.productModels.ProductImageModel productImage = null;
        // noZeroAfterPoint(product.price)
        java.lang.String productPriceInt = null;
        // product.getImage().getOriginal()
        java.lang.String productImageOriginal = null;
        // product != null
        boolean productJavaLangObjectNull = false;
        // product.qtyAvailable
        java.lang.String productQtyAvailable = null;
        // currencyModel != null
        boolean currencyModelJavaLangObjectNull = false;
        // currencyModel.symbol
        java.lang.String currencyModelSymbol = null;

        // Product reads run for bit 0x1 or 0x4. A null product keeps every default: the texts
        // become null, the price formatter gets null and modifications is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                // product != null
                productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {


                    // read product.hasModifications
                    productHasModifications = product.getHasModifications();
                    // read product.getImage()
                    productImage = product.getImage();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.qtyAvailable
                    productQtyAvailable = product.getQtyAvailable();
                    // read product.title
                    productTitle = product.getTitle();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productHasModifications) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read product.getImage().getOriginal()
                productImageOriginal = (productImage != null) ? productImage.getOriginal() : null;


                // read noZeroAfterPoint(product.price)
                productPriceInt = com.peltalio.android.lepartners.shared.utils.CommonUtils.noZeroAfterPoint(productPrice);
            // modifications visibility
            modificationsVisibility = productHasModifications ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Symbol read runs for bit 0x2 or 0x4; with no currency model it stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                // currencyModel != null
                currencyModelJavaLangObjectNull = (currencyModel) != (null);
            if (currencyModelJavaLangObjectNull) {




                    // read currencyModel.symbol
                    currencyModelSymbol = currencyModel.getSymbol();
            }
        }
        // All product views are updated together once the reads are done; the info adapter also
        // runs with a null product and always gets false as its flag.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableQty, productQtyAvailable);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, product, false);
            this.modifications.setVisibility(modificationsVisibility);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, productImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, productPriceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
        // The quantity watcher is attached only when 0x4 is set, so a plain product or currency
        // change does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.availableQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, availableQtyAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolView, currencyModelSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
