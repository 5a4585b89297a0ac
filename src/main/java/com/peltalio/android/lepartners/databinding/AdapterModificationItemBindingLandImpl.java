/*
 * Displays one ModificationModel with a CurrencyModel in a layout where the in-stock switch is
 * also bound. Each setter stores its value, sets its own dirty bit (currency 0x1, modification
 * 0x2) and requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears the bits
 * under the lock and then updates the modification views, switch included, and the currency symbol
 * independently, each when its bit or the invalidate bit is present. No listener is attached to
 * either model, so changes inside a model already set appear only after another setter call or
 * invalidateAll.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterModificationItemBindingLandImpl extends AdapterModificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the price row is located by id, at slot 7; it has no binding expression and is
        // never written.
        sViewsWithIds.put(R.id.price_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view at slot 5 holding the currency symbol; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterModificationItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the bound views including the switch at 1 to 6, price row at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterModificationItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither model is observed; the switch comes from bound slot 4 and
        // the price field from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        // The switch is bound here, so its marker tag is cleared along with the other bound views.
        this.inStockCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass writes every bound view;
        // with nothing set the texts are null and the switch is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks 0x6 and 0x5, forcing a full refresh.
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
        // 6: "currencyModel", 24: "modification" binding variable ids
        if (6 == variableId) {
            setCurrencyModel((com.peltalio.android.lepartners.model.currencyModels.CurrencyModel) variable);
        }
        else if (24 == variableId) {
            setModification((com.peltalio.android.lepartners.model.modificationModels.ModificationModel) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type fails at the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyModel(@Nullable com.peltalio.android.lepartners.model.currencyModels.CurrencyModel CurrencyModel) {
        // No listener is registered, so later changes inside the currency need another call.
        this.mCurrencyModel = CurrencyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setModification(@Nullable com.peltalio.android.lepartners.model.modificationModels.ModificationModel Modification) {
        // Likewise stored without observing, so edits to this modification need another call or
        // invalidateAll.
        this.mModification = Modification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps changes made during the update pending for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.currencyModels.CurrencyModel currencyModel = mCurrencyModel;
        java.lang.String currencyModelSymbol = null;
        java.lang.String modificationTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModificationInStock = false;
        java.lang.String modificationImage = null;
        java.lang.Boolean modificationInStock = null;
        com.peltalio.android.lepartners.model.modificationModels.ModificationModel modification = mModification;
        java.lang.String modificationPriceToString = null;
        java.lang.String modificationDescription = null;
        java.lang.Double modificationPrice = null;

        // Example: setModification leaves 0x2; 0x2 & 0x6 = 2 so the modification is read, while
        // 0x2 & 0x5 = 0 leaves the symbol as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null modification leaves every value null, inStock included.
                if (modification != null) {
                    // read modification.title
                    modificationTitle = modification.getTitle();
                    // read modification.image
                    modificationImage = modification.getImage();
                    // read modification.inStock
                    modificationInStock = modification.isInStock();
                    // read modification.price
                    modificationPrice = modification.getPrice();
                    // read modification.description
                    modificationDescription = modification.getDescription();
                }


                // read CommonUtils.zeroNumberAfterPoint(modification.price)
                modificationPriceToString = com.peltalio.android.lepartners.shared.utils.CommonUtils.zeroNumberAfterPoint(modificationPrice);
            // read ViewDataBinding.safeUnbox(modification.inStock)
            androidxDatabindingViewDataBindingSafeUnboxModificationInStock = androidx.databinding.ViewDataBinding.safeUnbox(modificationInStock);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (currencyModel != null) {
                    // read currencyModel.symbol
                    currencyModelSymbol = currencyModel.getSymbol();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modificationDescription);
            // The compound button adapter calls setChecked only when the state differs, so an
            // unchanged value does not trigger the switch's checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inStockCheckbox, androidxDatabindingViewDataBindingSafeUnboxModificationInStock);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, modificationImage);
            // TextViewBindingAdapter skips identical text, so typed input is overwritten only when
            // the formatted price differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modificationPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modificationTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null currency leaves the symbol view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currencyModelSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyModel
        flag 1 (0x2L): modification
        flag 2 (0x4L): null
    flag mapping end*/
}
