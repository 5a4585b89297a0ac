/*
 * Concrete binding that writes the bound order's subtotal, shipping price and total into three
 * text views. setData starts observing the model as local field 0, marks it dirty and asks for a
 * rebind. executeBindings then reads the order's payment, observes it as field 1 and formats each
 * amount with its currency symbol through CommonUtils.getPriceWithSymbol. Changes are tracked as
 * bits in mDirtyFlags, always read and written under synchronized(this). onFieldChange turns
 * change notifications from either observed object into bits. The constructor ends by invalidating
 * everything, so the first pass fills every view.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.BR;
import com.peltalio.android.lepartners.R;

public class ActivityShippingOrderDetailsBindingImpl extends ActivityShippingOrderDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 4 to 14 of the
        // bindings array; slots 0 to 3 hold the root and the three price text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.print_invoice, 6);
        sViewsWithIds.put(R.id.underline, 7);
        sViewsWithIds.put(R.id.state_layout, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.recycler_view_divider, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.create_shipping_label, 13);
        sViewsWithIds.put(R.id.action, 14);
    }

    public ActivityShippingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 15-slot array, one slot for each view the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShippingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable fields: the order (id 0) and its payment (id 1).
        super(bindingComponent, root, 2
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The views with binding expressions were located through their tags during mapping; their
        // tags are reset to null here.
        this.parentLayout.setTag(null);
        this.shippingPrice.setTag(null);
        this.subtotal.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Without this first invalidation the view texts would stay empty until some change
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; bit 0x8 alone passes both the 0xf and the 0xb masks,
                // so the next pass rewrites all three texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this class also passes to notifyPropertyChanged for the order, so only that
        // variable is accepted; any other id returns false.
        if (7 == variableId) {
            setData((com.peltalio.android.lepartners.model.orderModels.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderModel Data) {
        // Re-points observation slot 0 at the new model, so change notices from the previous model
        // are no longer routed here.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 7 changed before the rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the order and slot 1 its payment, matching the ids used in
                // updateRegistration.
                return onChangeData((com.peltalio.android.lepartners.model.orderModels.OrderModel) object, fieldId);
            case 1 :
                return onChangeDataPayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.peltalio.android.lepartners.model.orderModels.OrderModel Data, int fieldId) {
        // Only a whole-object change of the order marks it dirty; a change of any single property
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayment(com.peltalio.android.lepartners.model.orderModels.PaymentModel DataPayment, int fieldId) {
        // A whole-payment change sets 0x2, which lies in both masks, so all three texts refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataPaymentSubtotal = null;
        java.lang.String dataPaymentCurrencySymbol = null;
        double dataPaymentShippingPrice = 0;
        com.peltalio.android.lepartners.model.orderModels.PaymentModel dataPayment = null;
        com.peltalio.android.lepartners.model.orderModels.OrderModel data = mData;
        java.lang.Double dataPaymentTotal = null;
        java.lang.String subtotalText = null;
        java.lang.String shippingPriceText = null;
        java.lang.String totalText = null;

        // 0xf covers every bit, so this block runs whenever any change is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // read data.payment
            dataPayment = (data != null) ? data.getPayment() : null;
            // Observes the current payment on each pass, so a payment replaced on the order is the
            // one that gets watched.
            updateRegistration(1, dataPayment);

            // Example: a field-41 change alone gives flags 0x4, and 0x4 & 0xb is 0, so the
            // subtotal is not read.
            if ((dirtyFlags & 0xbL) != 0) {
                // read data.payment.subtotal
                dataPaymentSubtotal = (dataPayment != null) ? dataPayment.getSubtotal() : null;
            }
            // With no payment the symbol stays null, the shipping price stays 0 and the total
            // stays null.
            if (dataPayment != null) {
                dataPaymentCurrencySymbol = dataPayment.getCurrencySymbol();
                dataPaymentShippingPrice = dataPayment.getShippingPrice();
                dataPaymentTotal = dataPayment.getTotal();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                subtotalText = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(dataPaymentSubtotal, dataPaymentCurrencySymbol);
            }
            // For the total, safeUnbox turns a null payment total into 0, so a shipping price of
            // 5.0 with no total shows 5.0 with the symbol.
            shippingPriceText = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(dataPaymentShippingPrice, dataPaymentCurrencySymbol);
            // the shown total is the shipping price plus the payment total
            totalText = com.peltalio.android.lepartners.shared.utils.CommonUtils.getPriceWithSymbol(dataPaymentShippingPrice + androidx.databinding.ViewDataBinding.safeUnbox(dataPaymentTotal), dataPaymentCurrencySymbol);
        }
        // The check repeats the earlier mask, so shipping price and total are written whenever the
        // block above computed them.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPrice, shippingPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
        // Only the order, the whole payment or a full invalidation can change the subtotal text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotal, subtotalText);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.payment
        flag 2 (0x4L): data.payment field 41
        flag 3 (0x8L): invalidate all
    */
}
