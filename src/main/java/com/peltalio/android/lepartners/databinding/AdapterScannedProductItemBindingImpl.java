/*
 * Binds a scanned product and a currency model to a list row: it fills the photo, title, info
 * line, price, status label and action button from the product's fields and from SourceType
 * lookups on the product's source string. The setters store the new value, set a bit in
 * mDirtyFlags and request a rebind, and changes inside the observed product set the same bit
 * through onFieldChange. executeBindings later takes and clears the bits under the lock, then
 * refreshes only the views whose inputs those bits cover.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class AdapterScannedProductItemBindingImpl extends AdapterScannedProductItemBinding  {

    /**
     * Both are null because the layout includes no other bound layouts and maps no views by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterScannedProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six bound child views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterScannedProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the product, registered in
        // setProduct.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.action.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 means refresh everything and replaces any pending bits, since the 0x5 and 0x7
        // masks in executeBindings both include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Registers the product as observed local field 0 before storing it, so its later property
        // changes arrive in onFieldChange; passing null drops the old observation.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed and is picked up by the 0x5 and 0x7 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrencyModel(@Nullable com.peltalio.android.lepartners.model.currencyModels.CurrencyModel CurrencyModel) {
        // The currency model is not observed, so changes made inside it show only after this
        // setter or invalidateAll runs again.
        this.mCurrencyModel = CurrencyModel;
        synchronized(this) {
            // Bit 0x2 lies only in the 0x7 mask, so a new currency refreshes just the price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.peltalio.android.lepartners.model.productModels.ProductModel Product, int fieldId) {
        // Only field id 0, the whole-object notification, marks the product dirty; single-property
        // notifications on it return false and cause no rebind.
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
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.productModels.ProductModel Product = mProduct;
        com.peltalio.android.lepartners.model.currencyModels.CurrencyModel CurrencyModel = mCurrencyModel;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel ProductImage = null;
        java.lang.String ProductSource = null;
        java.lang.String ProductPhotoOriginal = null;
        com.peltalio.android.lepartners.shared.enums.SourceType SourceTypeFindByValueInProductS = null;
        boolean ProductNotInCatalog = false;
        int ActionTextColor = 0;
        int InfoVisibility = 0;
        android.graphics.drawable.Drawable StatusButtonBackground = null;
        java.lang.String ActionName = null;
        java.lang.String StatusName = null;
        java.lang.Integer StatusTextColor = null;
        int StatusItemColor = 0;
        java.lang.Double ProductPrice = null;
        java.lang.String CurrencyModelSymbol = null;
        java.lang.String ProductTitle = null;
        java.lang.String ProductUpc = null;
        java.lang.String ProductUpcText = null;
        java.lang.String TitleText = null;

        // 0x7 covers product, currency and full invalidation; with none of them set, nothing is
        // read.
        if ((dirtyFlags & 0x7L) != 0) {


            // Product-derived values are recomputed only when the product changed or everything
            // was invalidated (0x1 or 0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                if (Product != null) {
                    // read Product.image
                    ProductImage = Product.getImage();
                    // read Product.source
                    ProductSource = Product.getSource();
                }

                if (ProductImage != null) {
                    // read Product.image.original
                    ProductPhotoOriginal = ProductImage.getOriginal();
                }

                // read SourceType.findByValue(Product.source)
                SourceTypeFindByValueInProductS = com.peltalio.android.lepartners.shared.enums.SourceType.findByValue(ProductSource);
                // read SourceType.findColorByValue(Product.source)
                StatusItemColor = com.peltalio.android.lepartners.shared.enums.SourceType.findColorByValue(ProductSource);
                // read SourceType.findButtonBackgroundByValue(Product.source)
                StatusButtonBackground = com.peltalio.android.lepartners.shared.enums.SourceType.findButtonBackgroundByValue(ProductSource);
                // read SourceType.findButtonNameByValue(Product.source)
                ActionName = com.peltalio.android.lepartners.shared.enums.SourceType.findButtonNameByValue(ProductSource);
                // read SourceType.findButtonTextColorByValue(Product.source)
                StatusTextColor = com.peltalio.android.lepartners.shared.enums.SourceType.findButtonTextColorByValue(ProductSource);
                // read SourceType.findNameByValue(Product.source)
                StatusName = com.peltalio.android.lepartners.shared.enums.SourceType.findNameByValue(ProductSource);


                // The enum constants are compared by reference, so the check is true only when
                // findByValue returns SourceType.NotInCatalog. A null product leaves the source
                // null, and the result then depends on what findByValue returns for null.
                ProductNotInCatalog = (SourceTypeFindByValueInProductS) == (com.peltalio.android.lepartners.shared.enums.SourceType.NotInCatalog);
                // read ViewDataBinding.safeUnbox(SourceType.findButtonTextColorByValue(Product.source))
                ActionTextColor = androidx.databinding.ViewDataBinding.safeUnbox(StatusTextColor);
                // Adds local bits that decide which title source is read below: 0x10 when the
                // product is out of the catalog, so the UPC is read, and 0x8 otherwise, so the
                // title is read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ProductNotInCatalog) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // products outside the catalog hide the info line
                InfoVisibility = ((ProductNotInCatalog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // Price and symbol are read for any of the three bits because setPrice needs both;
                // a null product or currency leaves the matching value null.
                if (Product != null) {
                    // read Product.price
                    ProductPrice = Product.getPrice();
                }
                if (CurrencyModel != null) {
                    // read CurrencyModel.symbol
                    CurrencyModelSymbol = CurrencyModel.getSymbol();
                }
        }
        // Reached only for catalog products, so the title is read only when it will be shown.
        if ((dirtyFlags & 0x8L) != 0) {



                if (Product != null) {
                    // read Product.title
                    ProductTitle = Product.getTitle();
                }
        }
        // Example: a NotInCatalog product with UPC 012345 yields the upc string resource followed
        // by ": 012345". A null UPC or a null product gives the text "null" after the colon,
        // because of string concatenation.
        if ((dirtyFlags & 0x10L) != 0) {



                if (Product != null) {
                    // read Product.upc
                    ProductUpc = Product.getUpc();
                }


                // read @string/upc + ": " + Product.upc
                ProductUpcText = title.getResources().getString(R.string.upc) + ": " + ProductUpc;
        }
        // The 0x5 block always set exactly one of 0x8 or 0x10, so the text chosen here has already
        // been computed.
        if ((dirtyFlags & 0x5L) != 0) {
                // products outside the catalog show their UPC instead of a title
                TitleText = ((ProductNotInCatalog) ? (ProductUpcText) : (ProductTitle));
        }
        // Applies every product-driven view together: the button background, label and colour, the
        // info visibility and text, the photo from the original image URL, the status label and
        // the title.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, StatusButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, ActionName);
            // safeUnbox turns a missing button text colour into 0, which is a fully transparent
            // colour.
            this.action.setTextColor(ActionTextColor);
            this.info.setVisibility(InfoVisibility);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(info, Product, false);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(photo, ProductPhotoOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, StatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TitleText);
            // setBackgroundTintList exists only from API 21, so on older devices the status keeps
            // its layout background.
            if (getBuildSdkInt() >= 21) {
                this.status.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(StatusItemColor));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits so that a new currency symbol alone also refreshes
            // the price text.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setPrice(this.price, ProductPrice, CurrencyModelSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
