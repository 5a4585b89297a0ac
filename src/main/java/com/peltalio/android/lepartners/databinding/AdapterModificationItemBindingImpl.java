/*
 * Displays one ModificationModel with a CurrencyModel. setModification and setCurrencyModel each
 * store their value, set their own dirty bit (0x2 and 0x1) and request a rebind; invalidateAll
 * sets 0x4. executeBindings takes and clears the bits under the lock, then refreshes the
 * modification views and the currency symbol separately, each only when its own bit or the
 * invalidate bit is set. Neither model is observed, so edits inside a model already set reach the
 * views only after a setter or invalidateAll runs again.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterModificationItemBindingImpl extends AdapterModificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch and the price row are found by id at slots 6 and 7; neither has a binding
        // expression here, so executeBindings leaves them untouched.
        sViewsWithIds.put(R.id.inStockCheckbox, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view at slot 4 that shows the currency symbol; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterModificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, bound views at 1 to 5, id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterModificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no model is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Marker tags on bound views are cleared so each tag is null once mapped.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass writes every bound view,
        // with null text for anything not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces pending bits; both masks 0x6 and 0x5 include it, so every view is
                // rewritten.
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
        // Stored without registering a listener, so changes inside this currency need another set
        // call to show.
        this.mCurrencyModel = CurrencyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setModification(@Nullable com.peltalio.android.lepartners.model.modificationModels.ModificationModel Modification) {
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
            // Copying and zeroing under the lock keeps changes that arrive during the update for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.currencyModels.CurrencyModel currencyModel = mCurrencyModel;
        java.lang.String currencyModelSymbol = null;
        com.peltalio.android.lepartners.model.modificationModels.ModificationModel modification = mModification;
        java.lang.String modificationTitle = null;
        java.lang.String modificationImage = null;
        java.lang.String modificationPriceToString = null;
        java.lang.String modificationDescription = null;
        java.lang.Double modificationPrice = null;

        // 0x6 is the modification bit or the invalidate bit. Example: after only setCurrencyModel
        // the flags are 0x1; 0x1 & 0x6 = 0, so the modification is not re-read, while 0x1 & 0x5 =
        // 1 refreshes the symbol.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null modification every text stays null and the price Double stays null.
                if (modification != null) {
                    // read modification.title
                    modificationTitle = modification.getTitle();
                    // read modification.image
                    modificationImage = modification.getImage();
                    // read modification.price
                    modificationPrice = modification.getPrice();
                    // read modification.description
                    modificationDescription = modification.getDescription();
                }


                // read CommonUtils.zeroNumberAfterPoint(modification.price)
                modificationPriceToString = com.peltalio.android.lepartners.shared.utils.CommonUtils.zeroNumberAfterPoint(modificationPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (currencyModel != null) {
                    // read currencyModel.symbol
                    currencyModelSymbol = currencyModel.getSymbol();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modificationDescription);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.photo, modificationImage);
            // TextViewBindingAdapter skips unchanged text, so text typed in the price field is
            // replaced only when the formatted value differs from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modificationPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modificationTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null currency leaves the symbol view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currencyModelSymbol);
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
