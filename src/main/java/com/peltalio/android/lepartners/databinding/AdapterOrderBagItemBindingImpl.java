/*
 * Binds an order model to a row with a quantity counter and a price title. setItem stores the
 * item, observes it as local field 0, sets dirty bit 0x1 and asks for a rebind. Change callbacks
 * from the item, its payment and the payment's bag set further dirty bits. executeBindings takes
 * the bits, walks item to payment to bag while re-observing each link, then updates the counter
 * count, the counter's unit setup and the title. Bit 0x10 is set only by invalidateAll, so the
 * one-time counter setup runs on the first bind or a full invalidation.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderBagItemBindingImpl extends AdapterOrderBagItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderBagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root, title and counter into a three-slot array; no included layouts or
        // id-only views are registered, so slots 0 to 2 hold the root, title and counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOrderBagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots handled in onFieldChange:
        // item, item.payment.bag and item.payment.
        super(bindingComponent, root, 3
            , (com.peltalio.android.lepartners.shared.widgets.counter.CounterView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are held in fields, their mapping tags are cleared.
        this.counterLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 alone still passes every mask in
                // executeBindings (0x1f, 0x10 and 0x11), so a full rebind is guaranteed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the one this binding maps to setItem; it is also the id passed to
        // notifyPropertyChanged there.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderModel) variable);
        }
        else {
            // Any other id is not part of this layout, and false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderModel Item) {
        // Observes the new item as local field 0, moving the observation off any previous item, so
        // its change events arrive in onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of updating the views right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.orderModels.OrderModel) object, fieldId);
            case 1 :
                return onChangeItemPaymentBag((com.peltalio.android.lepartners.model.orderModels.BagModel) object, fieldId);
            case 2 :
                return onChangeItemPayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.orderModels.OrderModel Item, int fieldId) {
        // Only field id 0 from the item marks it dirty; other property ids from the item return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaymentBag(com.peltalio.android.lepartners.model.orderModels.BagModel ItemPaymentBag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeItemPayment(com.peltalio.android.lepartners.model.orderModels.PaymentModel ItemPayment, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceUnitEachValue = null;
        com.peltalio.android.lepartners.model.orderModels.OrderModel item = mItem;
        java.lang.Float itemPaymentBagBendableQty = null;
        com.peltalio.android.lepartners.model.orderModels.BagModel itemPaymentBag = null;
        com.peltalio.android.lepartners.model.orderModels.PaymentModel itemPayment = null;

        // 0x1f covers all five bits, so any change, including a full invalidation, rereads the
        // whole item to payment to bag chain.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (item != null) {
                    // read item.payment
                    itemPayment = item.getPayment();
                }
                // Observing the current payment at each pass keeps the watched object in step when
                // the item's payment is replaced.
                updateRegistration(2, itemPayment);

                if (itemPayment != null) {
                    // read item.payment.bag
                    itemPaymentBag = itemPayment.getBag();
                }
                updateRegistration(1, itemPaymentBag);

                // If the item, payment or bag is null, the quantity stays null and setCount
                // receives null.
                if (itemPaymentBag != null) {
                    // read item.payment.bag.bendableQty
                    itemPaymentBagBendableQty = itemPaymentBag.getBendableQty();
                }
        }
        // Only the invalidateAll bit reads the Each unit value, so it is fetched once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                // read PriceUnitType.Each.value
                itemPriceUnitEachValue = com.peltalio.android.lepartners.shared.enums.PriceUnitType.Each.getValue();
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            this.counterLayout.setCount(itemPaymentBagBendableQty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The unit setup always passes a null settings model and 0.0f; it runs only with bit
            // 0x10.
            com.peltalio.android.lepartners.shared.widgets.counter.CounterView.setParams(this.counterLayout, itemPriceUnitEachValue, (com.peltalio.android.lepartners.model.productModels.SettingsModel) null, 0.0f);
        }
        // 0x11 limits title updates to item replacement or full invalidation; for example, a bag
        // change sets 0x8, and 0x8 & 0x11 is 0, so only the counter refreshes.
        if ((dirtyFlags & 0x11L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderBagPrice(this.title, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.payment.bag
        flag 2 (0x4L): item.payment
        flag 3 (0x8L): item.payment.bag.bendableQty
        flag 4 (0x10L): null
    flag mapping end*/
}
