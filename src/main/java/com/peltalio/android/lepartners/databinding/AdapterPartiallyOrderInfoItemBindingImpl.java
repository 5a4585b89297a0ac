/*
 * Fills the order info row from four inputs. The customer name comes from person, the time window
 * from period, and a short order summary from the payment types and the display type. Each setter
 * except setDelivery sets its own dirty bit and requests a rebind. executeBindings takes those
 * bits, computes only the values their masks allow and updates the matching views. Payment is the
 * only input watched through a listener, so a whole-object change it reports also refreshes the
 * summary.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

@SuppressWarnings("unchecked")
public class AdapterPartiallyOrderInfoItemBindingImpl extends com.peltalio.android.lepartners.databinding.AdapterPartiallyOrderInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, order_id and customer_info_layout are looked up by id into slots 4 to 6; they are
        // exposed through the superclass, and nothing in this class binds them.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.order_id, 5);
        sViewsWithIds.put(R.id.customer_info_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;

    public AdapterPartiallyOrderInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the root layout, two text views and a flexbox found by binding
        // tags, and 4 to 6 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPartiallyOrderInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The four tag-found views are kept as private references because only this class writes
        // to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x28, 0x24, 0x31), so a full
                // invalidation refreshes all three bound views.
                mDirtyFlags = 0x20L;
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
        // Variable ids 10, 29, 30, 11 and 28 map to the five setters; any other id returns false.
        if (10 == variableId) {
            setDelivery((com.peltalio.android.lepartners.model.orderModels.DeliveryModel) variable);
        }
        else if (29 == variableId) {
            setPeriod((com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel) variable);
        }
        else if (30 == variableId) {
            setPerson((com.peltalio.android.lepartners.model.orderModels.PersonModel) variable);
        }
        else if (11 == variableId) {
            setDisplayType((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setPayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelivery(@Nullable com.peltalio.android.lepartners.model.orderModels.DeliveryModel Delivery) {
        // Only stores the value for getDelivery. It sets no dirty bit and requests no rebind, so
        // this call changes nothing on screen.
        this.mDelivery = Delivery;
    }

    public void setPeriod(@Nullable com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setPerson(@Nullable com.peltalio.android.lepartners.model.orderModels.PersonModel Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setDisplayType(@Nullable java.lang.String DisplayType) {
        this.mDisplayType = DisplayType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setPayment(@Nullable com.peltalio.android.lepartners.model.orderModels.PaymentModel Payment) {
        // Unlike the other inputs, payment is registered as observable local field 0, so its own
        // notifications can set bit 0x1.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.peltalio.android.lepartners.model.orderModels.PaymentModel Payment, int fieldId) {
        // Only field id 0, the whole object changing, counts; a notification for any single
        // payment property returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel period = mPeriod;
        com.peltalio.android.lepartners.model.orderModels.PersonModel person = mPerson;
        java.lang.String displayType = mDisplayType;
        com.peltalio.android.lepartners.model.orderModels.PaymentModel payment = mPayment;
        java.lang.String personFirstName = null;
        java.lang.String personLastName = null;
        java.util.List<java.lang.String> paymentType = null;
        java.lang.String personLastNamePersonFirstNameJavaLangStringPerson = null;

        // Mask 0x28 is person or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

                if (person != null) {
                    // read person.firstName
                    personFirstName = person.getFirstName();
                    // read person.lastName
                    personLastName = person.getLastName();
                }
                if((dirtyFlags & 0x28L) != 0) {
                    // read (person.firstName) + (" ")
                    personLastNamePersonFirstNameJavaLangStringPerson = (personFirstName) + (" ");
                    // read ((person.firstName) + (" ")) + (person.lastName)
                    personLastNamePersonFirstNameJavaLangStringPerson = (personLastNamePersonFirstNameJavaLangStringPerson) + (personLastName);
                }
        }
        // Mask 0x31 combines payment, display type and full refresh, because the summary depends
        // on both payment.type and displayType.
        if ((dirtyFlags & 0x31L) != 0) {

                if (payment != null) {
                    // read payment.type
                    paymentType = payment.getType();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personLastNamePersonFirstNameJavaLangStringPerson);
        }
        // Mask 0x24 is period or a full refresh; setPeriod receives the model itself, even when it
        // is null.
        if ((dirtyFlags & 0x24L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setPeriod(this.mboundView2, period);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderShortInformation(this.mboundView3, paymentType, displayType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 2 (0x4L): period
        flag 3 (0x8L): person
        flag 4 (0x10L): displayType
        flag 5 (0x20L): null
    flag mapping end*/
}
