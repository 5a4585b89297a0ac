/*
 * Keeps the order info item's views in step with its five bound variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under a lock and computes the display values only for the groups whose bits are set.
 * It then pushes those values into the views. Payment is the only variable registered as an
 * observable, so a change it reports reaches onFieldChange and marks it dirty without being set
 * again. Delivery, drop-off and notes must be set again for their views to change.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.addressModels.AddressModel;
import com.peltalio.android.lepartners.model.orderModels.CarModel;
import com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel;
import com.peltalio.android.lepartners.model.orderModels.DeliveryModel;
import com.peltalio.android.lepartners.model.orderModels.DriverModel;
import com.peltalio.android.lepartners.model.orderModels.DropOffModel;
import com.peltalio.android.lepartners.model.orderModels.PaymentModel;
import com.peltalio.android.lepartners.model.orderModels.PersonModel;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderProductBindingAdaptersKt;

import java.util.List;

public class AdapterMultipleOrderInfoItemBindingImpl extends AdapterMultipleOrderInfoItemBinding {

    /**
     * No included layouts. sViewsWithIds lists views that carry an id but no expression, and gives
     * them slots 20 to 25 after the bound views in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.order_id, 22);
        sViewsWithIds.put(R.id.print, 23);
        sViewsWithIds.put(R.id.arrow, 24);
        sViewsWithIds.put(R.id.body_layout, 25);
    }
    /**
     * Each mboundViewN is a view with expressions but no id, and N is its slot in the bindings
     * array built by mapBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AdapterMultipleOrderInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 26 slots (0 to 25), covering both the bound
        // views and the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AdapterMultipleOrderInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local observable slot, which setPayment fills with
        // updateRegistration(0, ...). The array indices must match the slot each view got from
        // mapBindings, or the casts below throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so those tags are
        // free once mapping is done.
        this.customerInfoLayout.setTag(null);
        this.customerName.setTag(null);
        this.customerPhone.setTag(null);
        this.driverInfoLayout.setTag(null);
        this.driverPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.flexbox.FlexboxLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.middleLine.setTag(null);
        this.shippingAddress.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces a first binding pass so the views show the initial null state of every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is part of every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x31), so a full invalidation runs every compute and apply block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, whether from a setter, a payment change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to the typed setters and returns false for an id this layout does
     * not declare. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x2 marks delivery. notifyPropertyChanged tells listeners about id 10, and
            // requestRebind schedules executeBindings instead of running it at once.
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
        // Registers the new payment at local slot 0 so its change notifications reach
        // onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, payment. Any other slot returns false
                // and triggers no rebind.
                return onChangePayment((com.peltalio.android.lepartners.model.orderModels.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.peltalio.android.lepartners.model.orderModels.PaymentModel Payment, int fieldId) {
        // Field id 0 means the whole object changed. Only then is payment marked dirty, and
        // returning true makes the library schedule a rebind.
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
        // The bits are taken and cleared in one locked step. A setter called while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass uses one consistent set of values.
        DeliveryModel delivery = mDelivery;
        String internalNotes = mInternalNotes;
        PaymentModel payment = mPayment;
        DropOffModel dropOff = mDropOff;
        String displayType = mDisplayType;
        String deliveredAt = null;
        String driverContactText = null;
        String driverFullName = null;
        String carDescription = null;
        int driverVisibility = 0;
        int internalNotesVisibility = 0;
        List<String> paymentType = null;
        String addressFirstLine = null;
        String membershipId = null;
        String customerPhoneNumber = null;
        String customerFullName = null;
        String personId = null;
        int addressVisibility = 0;
        int customerVisibility = 0;
        DateTimeRangeModel period = null;

        // Runs when delivery changed (0x2) or on a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            DriverModel driver = null;
            if (delivery != null) {
                deliveredAt = delivery.getDeliveredAt();
                driver = delivery.getDriver();
            }

            String driverPhoneNumber = null;
            CarModel car = null;
            String driverFirstName = null;
            String driverLastName = null;
            if (driver != null) {
                driverPhoneNumber = driver.getPhone();
                car = driver.getCar();
                driverFirstName = driver.getFirstName();
                driverLastName = driver.getLastName();
            }

            boolean driverIsNull = driver == null;
            dirtyFlags |= driverIsNull ? 0x800L : 0x400L;

            // Joins the contact resource string, a space and the driver's phone. With phone
            // 555-0100 the text is the contact string followed by " 555-0100".
            driverContactText = driverPhone.getResources().getString(R.string.contact) + " " + driverPhoneNumber;
            // A delivery without a driver hides the driver section. A null delivery leaves driver
            // null too, so both cases end as GONE.
            driverVisibility = driverIsNull ? View.GONE : View.VISIBLE;

            String carNumber = null;
            String carName = null;
            String carColor = null;
            if (car != null) {
                carNumber = car.getNumber();
                carName = car.getName();
                carColor = car.getColor();
            }

            // Java string concatenation writes a null part as the text "null". With first name Ana
            // and last name Ruiz the result is "Ana Ruiz".
            driverFullName = driverFirstName + " " + driverLastName;
            // Builds color, space, name, comma and number. Red, Golf and AB123 give "Red
            // Golf,AB123".
            carDescription = carColor + " " + carName + "," + carNumber;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean internalNotesIsNull = internalNotes == null;
            dirtyFlags |= internalNotesIsNull ? 0x2000L : 0x1000L;
            // Notes are hidden only when null. An empty string keeps the notes views visible.
            internalNotesVisibility = internalNotesIsNull ? View.GONE : View.VISIBLE;
        }
        // Mask 0x31 covers payment (0x1), display type (0x10) and full rebind (0x20), because the
        // summary view needs both the payment types and the display type.
        if ((dirtyFlags & 0x31L) != 0 && payment != null) {
            paymentType = payment.getType();
        }
        // Runs when drop-off changed (0x8) or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            AddressModel address = null;
            PersonModel person = null;
            if (dropOff != null) {
                address = dropOff.getAddress();
                person = dropOff.getPerson();
                period = dropOff.getPeriod();
            }

            if (address != null) {
                addressFirstLine = address.getFirstLine();
            }

            String customerFirstName = null;
            String customerLastName = null;
            if (person != null) {
                customerFirstName = person.getFirstName();
                customerLastName = person.getLastName();
                membershipId = person.getMembershipId();
                customerPhoneNumber = person.getPhone();
                personId = person.getId();
            }

            // Visibility depends on the address's first line and the person's id, not on the
            // objects being present. A person with a null id still hides the customer section.
            boolean firstLineIsNull = addressFirstLine == null;
            boolean personIdIsNull = personId == null;
            dirtyFlags |= firstLineIsNull ? 0x80L : 0x40L;
            dirtyFlags |= personIdIsNull ? 0x200L : 0x100L;

            addressVisibility = firstLineIsNull ? View.GONE : View.VISIBLE;
            customerFullName = customerFirstName + " " + customerLastName;
            customerVisibility = personIdIsNull ? View.GONE : View.VISIBLE;
        }

        // Views are updated only for groups whose bits were set, so unrelated views are not
        // touched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.customerInfoLayout.setVisibility(customerVisibility);
            TextViewBindingAdapter.setText(this.customerPhone, customerPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView10, customerFullName);
            // The adapter decides the membership row's visibility from the raw id, and the text is
            // set separately just below.
            OrderProductBindingAdaptersKt.setMembershipIdVisibility(this.mboundView11, membershipId);
            TextViewBindingAdapter.setText(this.mboundView12, membershipId);
            OrderBindingAdaptersKt.setPeriod(this.mboundView14, period);
            this.mboundView15.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.shippingAddress, addressFirstLine);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.customerName, driverFullName);
            this.driverInfoLayout.setVisibility(driverVisibility);
            TextViewBindingAdapter.setText(this.driverPhone, driverContactText);
            OrderBindingAdaptersKt.setDriverDate(this.mboundView6, deliveredAt);
            TextViewBindingAdapter.setText(this.mboundView7, carDescription);
            // This view shows or hides together with the driver info layout.
            this.mboundView9.setVisibility(driverVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView17.setVisibility(internalNotesVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, internalNotes);
            // Internal-notes visibility controls four views at once: the notes container, its
            // text, an icon and the middle divider.
            this.mboundView2.setVisibility(internalNotesVisibility);
            this.middleLine.setVisibility(internalNotesVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the payment type list, possibly null, together with the display type, and
            // builds the order summary in the flexbox.
            OrderBindingAdaptersKt.setOrderShortInformation(this.mboundView19, paymentType, displayType);
        }
    }
    // dirty flag: bits 0-4 mark payment, delivery, internalNotes, dropOff and displayType; bit 5 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
