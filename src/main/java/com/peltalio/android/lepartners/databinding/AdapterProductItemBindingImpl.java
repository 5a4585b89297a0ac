/*
 * Binds one product row: it copies a ProductModel's quantity, title, price, image, info text and
 * modifications flag, plus a CurrencyModel's symbol, into the row's views, and writes edits of the
 * quantity field back into the product. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the view groups whose bits are set. Bit 0x1 stands for the product, 0x2 for the currency
 * model and 0x4 for a full refresh, which is also the only case that installs the quantity text
 * watcher.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterProductItemBindingImpl extends AdapterProductItemBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have ids but no binding expression into slots 8 to 11 of the 12-slot
        // bindings array, so mapBindings can pass them to the superclass constructor along with
        // the bound views.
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
        // Two-way path for the quantity field: when availableQty's text changes, this reads the
        // current text and stores it in the current product; with no product set, the edit is
        // dropped.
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

    public AdapterProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, and the private constructor
        // then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the product uses it, as field 0 in
        // setProduct. Each slot is cast to the type of its superclass field, so a layout whose
        // views have other types fails here with a ClassCastException.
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
        // Clearing the tags removes the markers that mapBindings used to find the bound views;
        // setRootTag then links the root view to this binding.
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
        // Schedules the first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x4 alone is enough, because every group in executeBindings
        // tests a mask that contains 0x4 (0x5, 0x6 and 0x4 itself).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a product change or invalidateAll means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 33 (product) and 6 (currency model), so the caller
        // learns this layout has no such variable; a value of the wrong type for a known id fails
        // at the cast.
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
        // Moves the change listener from the old product to the new one as local field 0, so later
        // changes inside the product reach onFieldChange; passing null only drops the old
        // registration.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks only the product-driven views. With flags 0x1, 0x1 & 0x5 is 0x1, so
            // the product block runs, while 0x1 & 0x6 is 0, so the symbol is not touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrencyModel(@Nullable com.peltalio.android.lepartners.model.currencyModels.CurrencyModel CurrencyModel) {
        // The currency model gets no updateRegistration, so changes made inside it cause no
        // rebind; only calling this setter again does.
        this.mCurrencyModel = CurrencyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the product, is the only local field; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.peltalio.android.lepartners.model.productModels.ProductModel Product, int fieldId) {
        // Only field id 0 marks the product dirty and returns true, which lets the base class
        // schedule a rebind; other field ids are ignored.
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
        // Reading and clearing the flags under the same lock the setters use means that a setter
        // called during this pass sets fresh bits for the next pass, so no change is lost.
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
        // product.getImage()
        com.peltalio.android.lepartners.model.productModels.ProductImageModel productImage = null;
        // currencyModel.symbol
        java.lang.String currencyModelSymbol = null;
        // product.qtyAvailable
        java.lang.String productQtyAvailable = null;
        // product != null
        boolean productJavaLangObjectNull = false;
        // modifications visibility
        int modificationsVisibility = 0;
        // product.getImage().getOriginal()
        java.lang.String productImageOriginal = null;
        // product.price
        java.lang.Double productPrice = null;
        // currencyModel != null
        boolean currencyModelJavaLangObjectNull = false;
        // product.title
        java.lang.String productTitle = null;
        // noZeroAfterPoint(product.price)
        java.lang.String productPriceInt = null;

        // Product block: runs for a new or changed product (0x1) or a full refresh (0x4). With a
        // null product every local keeps its default, so the texts are set to null, the price
        // formatter receives null and modifications ends up GONE.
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
        // Currency block: runs for 0x2 or 0x4, and a null currency model leaves the symbol null.
        if ((dirtyFlags & 0x6L) != 0) {



                // currencyModel != null
                currencyModelJavaLangObjectNull = (currencyModel) != (null);
            if (currencyModelJavaLangObjectNull) {




                    // read currencyModel.symbol
                    currencyModelSymbol = currencyModel.getSymbol();
            }
        }
        // Views are written only after all values are read, under the same 0x5 mask. The info
        // adapter gets the whole product, which may be null, with false as its third argument.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableQty, productQtyAvailable);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, product, false);
            this.modifications.setVisibility(modificationsVisibility);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, productImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, productPriceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
        // Runs only on a full refresh, because this mask lacks 0x1 and 0x2; setting a product or
        // currency model alone never reinstalls the watcher.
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
