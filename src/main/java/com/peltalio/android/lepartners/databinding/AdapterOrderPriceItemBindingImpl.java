/*
 * Binds the price item layout to one PaymentModel and shows its total with its currency symbol in
 * mboundView1. setItem stores the model, starts observing it, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears
 * the flags under the lock, then recomputes the price text whenever either bit is set. arrow,
 * priceLayout and recyclerView are only located here, never written.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterOrderPriceItemBindingImpl extends AdapterOrderPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 4; the tagged root and text view take slots 0 and 1.
        sViewsWithIds.put(R.id.price_layout, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterOrderPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterOrderPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root and the price text have no id, so these fields are the only references to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value, and sets only the
                // full-refresh bit 0x2, which mask 0x3 accepts.
                mDirtyFlags = 0x2L;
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
        // Id 23 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.PaymentModel Item) {
        // Moves observation slot 0 to the new item, so its changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.PaymentModel Item, int fieldId) {
        // Only field id 0, a whole-object change, sets a bit; a change to any single item property
        // returns false and leaves the price text as it was.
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.PaymentModel item = mItem;
        java.lang.Double itemTotal = null;
        java.lang.String itemCurrencySymbol = null;
        java.lang.String CommonUtilsGetPriceWithSymbolItemTotalItemCurre = null;

        // Mask 0x3 covers both the item bit 0x1 and the full-refresh bit 0x2. With a null item,
        // both total and symbol are passed to getPriceWithSymbol as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.currencySymbol
                    itemCurrencySymbol = item.getCurrencySymbol();
                    // read item.total
                    itemTotal = item.getTotal();
                }


                // read CommonUtils.getPriceWithSymbol(item.total, item.currencySymbol)
                CommonUtilsGetPriceWithSymbolItemTotalItemCurre = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(itemTotal, itemCurrencySymbol);
        }
        // Uses the same mask as the computation above, so the text is written only when it was
        // recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonUtilsGetPriceWithSymbolItemTotalItemCurre);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
