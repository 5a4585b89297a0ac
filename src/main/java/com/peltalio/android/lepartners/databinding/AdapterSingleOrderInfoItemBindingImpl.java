/*
 * Binds an order's delivery, drop-off, payment, internal notes and display type onto one
 * order-info item view. A bit mask records which inputs changed, so executeBindings refreshes only
 * the affected views. Each setter stores its value, sets its own bit (payment 0x1, delivery 0x2,
 * notes 0x4, drop-off 0x8, display type 0x10) and requests a rebind. invalidateAll sets 0x20,
 * which every group test includes, so all views refresh. executeBindings snapshots and clears the
 * mask under the lock, derives strings and visibilities from the models, then writes them to views
 * group by group. Payment is also observed, so a change on its field 0 marks it dirty without a
 * new setPayment call.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Concrete binding for the single order info item; the superclass holds the shared view fields and
 * model variables, and this class adds the views only it writes to.
 */
public class AdapterSingleOrderInfoItemBindingImpl extends AdapterSingleOrderInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression writes to are located by layout ID and placed into bindings slots
     * 20 to 26, after the bound views in slots 0 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 20);
        sViewsWithIds.put(R.id.main_layout, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.order_id, 23);
        sViewsWithIds.put(R.id.arrow, 24);
        sViewsWithIds.put(R.id.shadow, 25);
        sViewsWithIds.put(R.id.body_layout, 26);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView customerNameView;
    @NonNull
    private final android.widget.LinearLayout membershipLayout;
    @NonNull
    private final android.widget.TextView membershipIdView;
    @NonNull
    private final android.widget.TextView periodView;
    @NonNull
    private final android.widget.LinearLayout shippingAddressLayout;
    @NonNull
    private final android.widget.LinearLayout internalNotesLayout;
    @NonNull
    private final android.widget.TextView internalNotesView;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout orderInfoLayout;
    @NonNull
    private final android.widget.TextView internalNotesSecondView;
    @NonNull
    private final android.widget.TextView deliveredAtView;
    @NonNull
    private final android.widget.TextView carInfoView;
    @NonNull
    private final android.widget.TextView driverExtraView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public AdapterSingleOrderInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-slot array, one slot per view this
        // binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AdapterSingleOrderInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setPayment registers
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.customerInfoLayout.setTag(null);
        this.customerName.setTag(null);
        this.customerPhone.setTag(null);
        this.driverInfoLayout.setTag(null);
        this.driverPhone.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.customerNameView = (android.widget.TextView) bindings[10];
        this.customerNameView.setTag(null);
        this.membershipLayout = (android.widget.LinearLayout) bindings[11];
        this.membershipLayout.setTag(null);
        this.membershipIdView = (android.widget.TextView) bindings[12];
        this.membershipIdView.setTag(null);
        this.periodView = (android.widget.TextView) bindings[14];
        this.periodView.setTag(null);
        this.shippingAddressLayout = (android.widget.LinearLayout) bindings[15];
        this.shippingAddressLayout.setTag(null);
        this.internalNotesLayout = (android.widget.LinearLayout) bindings[17];
        this.internalNotesLayout.setTag(null);
        this.internalNotesView = (android.widget.TextView) bindings[18];
        this.internalNotesView.setTag(null);
        this.orderInfoLayout = (com.google.android.flexbox.FlexboxLayout) bindings[19];
        this.orderInfoLayout.setTag(null);
        this.internalNotesSecondView = (android.widget.TextView) bindings[2];
        this.internalNotesSecondView.setTag(null);
        this.deliveredAtView = (android.widget.TextView) bindings[6];
        this.deliveredAtView.setTag(null);
        this.carInfoView = (android.widget.TextView) bindings[7];
        this.carInfoView.setTag(null);
        this.driverExtraView = (android.widget.TextView) bindings[9];
        this.driverExtraView.setTag(null);
        this.middleLine.setTag(null);
        this.shippingAddress.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit: the group tests 0x22, 0x24, 0x28 and 0x31 each contain it,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The IDs matched here are the ones each setter passes to notifyPropertyChanged. An
        // unknown ID leaves state unchanged and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setDelivery((com.peltalio.android.lepartners.model.orderModels.DeliveryModel) variable);
        }
        else if (19 == variableId) {
            setInternalNotes((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setPayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) variable);
        }
        else if (12 == variableId) {
            setDropOff((com.peltalio.android.lepartners.model.orderModels.DropOffModel) variable);
        }
        else if (11 == variableId) {
            setDisplayType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable com.peltalio.android.lepartners.model.orderModels.DeliveryModel Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInternalNotes(@Nullable java.lang.String InternalNotes) {
        this.mInternalNotes = InternalNotes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.peltalio.android.lepartners.model.orderModels.PaymentModel Payment) {
        // Moves the change listener from the previous payment to this one at local slot 0. Later
        // changes to it then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDropOff(@Nullable com.peltalio.android.lepartners.model.orderModels.DropOffModel DropOff) {
        this.mDropOff = DropOff;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDisplayType(@Nullable java.lang.String DisplayType) {
        this.mDisplayType = DisplayType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.peltalio.android.lepartners.model.orderModels.PaymentModel payment, int fieldId) {
        // Only field ID 0 marks payment dirty. Any other field returns false, and no rebind
        // follows.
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
        // The mask is read and zeroed in one locked step. A setter that runs during the pass then
        // sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.peltalio.android.lepartners.model.orderModels.DeliveryModel delivery = mDelivery;
        java.lang.String internalNotes = mInternalNotes;
        com.peltalio.android.lepartners.model.orderModels.PaymentModel payment = mPayment;
        com.peltalio.android.lepartners.model.orderModels.DropOffModel dropOff = mDropOff;
        java.lang.String displayType = mDisplayType;
        java.lang.String personId = null;
        java.lang.String carName = null;
        java.lang.String driverPhone = null;
        java.lang.String deliveredAt = null;
        java.lang.String membershipId = null;
        java.lang.String customerPhone = null;
        java.lang.String driverLastName = null;
        java.lang.String carNumber = null;
        java.util.List<java.lang.String> paymentType = null;
        java.lang.String customerFirstName = null;
        com.peltalio.android.lepartners.model.orderModels.DriverModel driver = null;
        int driverLayout = 0;
        java.lang.String driverFirstName = null;
        int internalLayout = 0;
        java.lang.String addressLine1 = null;
        java.lang.String carDetails = null;
        com.peltalio.android.lepartners.model.orderModels.PersonModel person = null;
        java.lang.String carColor = null;
        java.lang.String driverFullName = null;
        java.lang.String customerFullName = null;
        java.lang.String driverPhoneNumber = null;
        java.lang.String customerLastName = null;
        com.peltalio.android.lepartners.model.orderModels.CarModel car = null;
        int customerLayout = 0;
        com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel period = null;
        com.peltalio.android.lepartners.model.addressModels.AddressModel address = null;
        int shipping = 0;

        // 0x22 is the delivery bit 0x2 or the all bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
                if (delivery != null) {
                    // read delivery.deliveredAt
                    deliveredAt = delivery.getDeliveredAt();
                    // read delivery.driver
                    driver = delivery.getDriver();
                }

                if (driver != null) {
                    driverPhoneNumber = driver.getPhone();
                    car = driver.getCar();
                    driverFirstName = driver.getFirstName();
                    driverLastName = driver.getLastName();
                }
                boolean driverMissing = driver == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= driverMissing ? 0x800L : 0x400L;
                }
                // Joins the contact string and the phone with one space. With no driver the phone
                // part reads null, but driverLayout below hides the driver views in that case.
                driverPhone = this.driverPhone.getResources().getString(R.string.contact) + " " + driverPhoneNumber;
                // The driver views show only when there is a delivery with a driver; a null
                // delivery also leaves driver null and hides them.
                driverLayout = driverMissing ? View.GONE : View.VISIBLE;

                if (car != null) {
                    carNumber = car.getNumber();
                    carName = car.getName();
                    carColor = car.getColor();
                }
                // Null parts print as the text null, for example first "Ann" and last null give
                // "Ann null".
                driverFullName = driverFirstName + " " + driverLastName;
                // "<color> <name>,<number>"
                carDetails = carColor + " " + carName + "," + carNumber;
        }
        // 0x24 is the notes bit 0x4 or the all bit.
        if ((dirtyFlags & 0x24L) != 0) {
                boolean internalNotesMissing = internalNotes == null;
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= internalNotesMissing ? 0x2000L : 0x1000L;
                }
                // Only a null string hides the notes views; an empty string keeps them visible.
                internalLayout = internalNotesMissing ? View.GONE : View.VISIBLE;
        }
        // 0x31 covers payment 0x1, display type 0x10 and the all bit, because the short-info
        // adapter below takes both values.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no payment, paymentType stays null and is passed on as null.
                if (payment != null) {
                    // read payment.type
                    paymentType = payment.getType();
                }
        }
        // 0x28 is the drop-off bit 0x8 or the all bit.
        if ((dirtyFlags & 0x28L) != 0) {
                if (dropOff != null) {
                    address = dropOff.getAddress();
                    person = dropOff.getPerson();
                    period = dropOff.getPeriod();
                }

                if (address != null) {
                    addressLine1 = address.getFirstLine();
                }

                if (person != null) {
                    customerFirstName = person.getFirstName();
                    customerLastName = person.getLastName();
                    membershipId = person.getMembershipId();
                    customerPhone = person.getPhone();
                    personId = person.getId();
                }
                // Shipping visibility depends on the address's first line being non-null, not
                // merely on the address object existing.
                boolean addressMissing = addressLine1 == null;
                // The customer section is hidden whenever the person has no ID, even if names are
                // present.
                boolean personIdMissing = personId == null;
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= addressMissing ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= personIdMissing ? 0x200L : 0x100L;
                }
                shipping = addressMissing ? View.GONE : View.VISIBLE;
                // Built like the driver name, so missing names print as null.
                customerFullName = customerFirstName + " " + customerLastName;
                customerLayout = personIdMissing ? View.GONE : View.VISIBLE;
        }
        // Writes every drop-off-derived value. Membership visibility is left to
        // setMembershipIdVisibility, which receives the raw ID.
        if ((dirtyFlags & 0x28L) != 0) {

            this.customerInfoLayout.setVisibility(customerLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhone, customerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameView, customerFullName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt.setMembershipIdVisibility(this.membershipLayout, membershipId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipIdView, membershipId);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setPeriod(this.periodView, period);
            this.shippingAddressLayout.setVisibility(shipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddress, addressLine1);
        }
        // The driver's full name is written into the view field named customerName.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, driverFullName);
            this.driverInfoLayout.setVisibility(driverLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhone, driverPhone);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setDriverDate(this.deliveredAtView, deliveredAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoView, carDetails);
            // driverExtraView shares the driver section's visibility.
            this.driverExtraView.setVisibility(driverLayout);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both notes views and middleLine share one visibility, and the same notes text goes
            // into both text views.
            this.internalNotesLayout.setVisibility(internalLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internalNotesView, internalNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internalNotesSecondView, internalNotes);
            this.internalNotesSecondView.setVisibility(internalLayout);
            this.middleLine.setVisibility(internalLayout);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the payment type list and display type together, which is why either bit,
            // or the all bit, triggers it.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderShortInformation(this.orderInfoLayout, paymentType, displayType);
        }
    }
}
