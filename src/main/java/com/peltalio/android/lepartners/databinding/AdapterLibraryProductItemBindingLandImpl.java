/*
 * Keeps a library product row in step with its ProductModel. Setting the product, directly or by
 * setVariable with id 33, moves the change listener to that model, marks dirty bit 0x1 and
 * requests a rebind; a whole-object change from the model marks the same bit through
 * onFieldChange. executeBindings copies and clears the bits under the lock, then writes title,
 * photo, info text and modifications visibility. All access to mDirtyFlags goes through
 * synchronized(this).
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterLibraryProductItemBindingLandImpl extends AdapterLibraryProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add view is found by id at slot 5 and has no binding expression, so it is never
        // updated here.
        sViewsWithIds.put(R.id.add, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterLibraryProductItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A six-slot array: the root at 0, the four bound views at 1 to 4, add at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterLibraryProductItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the product watched in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views lose the marker tags the layout gave them, leaving each tag null.
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifications.setTag(null);
        this.photo.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root so bind() on that view returns it again.
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2, so the first pass writes every view; with
        // no product the title is null, loadImage gets null and the icon is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit alone; the 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the constructor's 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: id of the "product" binding variable
        if (33 == variableId) {
            setProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) variable);
        }
        else {
            // Unknown ids give false; a value of the wrong type fails at the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.peltalio.android.lepartners.model.productModels.ProductModel Product) {
        // Listener registration is moved before the field is stored, so the replaced product stops
        // dirtying this row.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new product before the views refresh.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so other slots return false.
                return onChangeProduct((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.peltalio.android.lepartners.model.productModels.ProductModel Product, int fieldId) {
        // 0: the whole product changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true schedules a rebind; a nonzero fieldId, meaning one property changed, is ignored
            // and leaves the row as it is.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes that arrive during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.productModels.ProductModel product = mProduct;
        java.lang.String productImageOriginal = null;
        boolean productHasModifications = false;
        int productHasModificationsViewVisibleViewGone = 0;
        com.peltalio.android.lepartners.model.productModels.ProductImageModel productImage = null;
        java.lang.String productTitle = null;

        // Example: a change notification sets 0x1; 0x1 & 0x3 = 1, so the product is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the strings stay null and hasModifications stays false.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.hasModifications
                    productHasModifications = product.getHasModifications();
                }


                // read product.image.original
                productImageOriginal = productImage == null ? null : productImage.getOriginal();
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasModifications) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.hasModifications ? View.VISIBLE : View.GONE
                productHasModificationsViewVisibleViewGone = productHasModifications ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The project's info text adapter receives the whole product, possibly null, with
            // false as its last argument.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setProductInfoText(this.info, product, false);
            this.modifications.setVisibility(productHasModificationsViewVisibleViewGone);
            // A missing product or image yields a null URL, passed on unchanged.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, productImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.hasModifications ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.hasModifications ? View.VISIBLE : View.GONE
    flag mapping end*/
}
