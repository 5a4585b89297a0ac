/*
 * Binds one order row in its landscape layout to an EnableModel and an OrderModel, turning order
 * fields into text, visibility, background and checked state. The setters for the two models store
 * the value, set a bit in mDirtyFlags and request a rebind; a change reported by an observed model
 * arrives through onFieldChange, which sets the same bit or a narrower one. executeBindings copies
 * and clears the flags under the lock, reads only the model paths whose bits are set, and writes
 * only the views those bits cover. Bit 0x80 means a full refresh and is part of every mask, so
 * invalidateAll redraws all bound views.
 */
package com.peltalio.android.lepartners.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.DeliveryModel;
import com.peltalio.android.lepartners.model.orderModels.DriverModel;
import com.peltalio.android.lepartners.model.orderModels.DropOffModel;
import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.orderModels.OrderModel;
import com.peltalio.android.lepartners.model.orderModels.PersonModel;
import com.peltalio.android.lepartners.shared.enums.OrderType;

/**
 * The landscape variant of the order row; the shared view fields and the m-prefixed variables it
 * sets come from AdapterOrderItemBinding.
 */
public class AdapterOrderItemBindingLandImpl extends AdapterOrderItemBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by their resource id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 13 to 22 of the bindings array, after the tagged views in
        // slots 0 to 12; each slot must match the cast used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.orderIdText, 14);
        sViewsWithIds.put(R.id.customer_info, 15);
        sViewsWithIds.put(R.id.shippingValue, 16);
        sViewsWithIds.put(R.id.driver_info, 17);
        sViewsWithIds.put(R.id.driverInfoText, 18);
        sViewsWithIds.put(R.id.driverTime, 19);
        sViewsWithIds.put(R.id.payment_type, 20);
        sViewsWithIds.put(R.id.totalText, 21);
        sViewsWithIds.put(R.id.total, 22);
    }
    /**
     * The root and three views have no id, so these fields are the only references to them; they
     * come from tagged slots 0, 10, 11 and 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public AdapterOrderItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 23 slots, 0 to 22, from
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterOrderItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the EnableModel and slot 1 for
        // the OrderModel, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Binding tags are cleared once the views are located, so they are not left on the
        // inflated views.
        this.customerName.setTag(null);
        this.deliveryTime.setTag(null);
        this.driverName.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.multiselect.setTag(null);
        this.orderId.setTag(null);
        this.phoneNumber.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs once at construction so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones value from the field
                // initializer; 0x80 alone passes the masks 0xa1, 0xc2 and 0x82, so every block in
                // executeBindings runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from invalidateAll, a setter or a field
            // change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters, and an unknown id returns false so the caller can
        // tell nothing was set; for example, setVariable(7, order) calls setData, while
        // setVariable(99, x) returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (20 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setEnableModel((com.peltalio.android.lepartners.model.orderModels.EnableModel) variable);
        }
        else if (7 == variableId) {
            setData((com.peltalio.android.lepartners.model.orderModels.OrderModel) variable);
        }
        else if (21 == variableId) {
            setIsMultiselect((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // This setter only stores the value; it sets no dirty bit, requests no rebind, and
        // executeBindings never reads mIsChecked.
        this.mIsChecked = IsChecked;
    }
    public void setEnableModel(@Nullable com.peltalio.android.lepartners.model.orderModels.EnableModel EnableModel) {
        // Moves observation slot 0 from the previous model to this one, so changes it reports
        // reach onFieldChange with localFieldId 0; a null argument leaves the slot with nothing to
        // observe.
        updateRegistration(0, EnableModel);
        this.mEnableModel = EnableModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0xa1, so the next pass recomputes the visibility of
            // mboundView4 and multiselect.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 14 changed, then schedules the pass that
        // applies the new bit.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setData(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderModel Data) {
        // Uses observation slot 1, which onFieldChange routes to onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies in both 0x82 and 0xc2, so a new order refreshes all order text and
            // visibility as well as the checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsMultiselect(@Nullable java.lang.Boolean IsMultiselect) {
        // Like setIsChecked, this setter only stores the value and triggers no rebind.
        this.mIsMultiselect = IsMultiselect;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; executeBindings does not read mPosition.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true means a bit
        // was set and a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableModel((com.peltalio.android.lepartners.model.orderModels.EnableModel) object, fieldId);
            case 1 :
                return onChangeData((com.peltalio.android.lepartners.model.orderModels.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableModel(com.peltalio.android.lepartners.model.orderModels.EnableModel EnableModel, int fieldId) {
        // Field id 0 marks a change to the whole object, so it sets the same bit as
        // setEnableModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.peltalio.android.lepartners.model.orderModels.OrderModel Data, int fieldId) {
        // Field id 0 marks the whole order as changed and sets the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnableModel enableModel = mEnableModel;
        OrderModel data = mData;
        boolean enableCounting = false;
        int enableCountingViewINVISIBLEViewVISIBLE = 0;
        int enableCountingViewVISIBLEViewINVISIBLE = 0;
        boolean dataSelected = false;
        DropOffModel dataDropOff = null;
        PersonModel dataDropOffPerson = null;
        java.lang.String dataDropOffPersonFirstName = null;
        java.lang.String dataDropOffPersonLastName = null;
        java.lang.String dataDropOffPersonPhone = null;
        java.lang.String dataDropOffPersonFullName = null;
        DeliveryModel dataDelivery = null;
        DriverModel dataDeliveryDriver = null;
        java.lang.String dataDriverFirstName = null;
        java.lang.String dataDriverLastName = null;
        java.lang.String dataDriverFullName = null;
        java.lang.String dataDecoratorTitle = null;
        boolean dataDecoratorTitleIsNull = false;
        int dataDecoratorTitleViewINVISIBLEViewVISIBLE = 0;
        java.lang.String dataId = null;
        java.lang.String dataType = null;
        java.lang.String dataTypeToOrderTypeName = null;
        OrderType dataTypeToOrderType = null;
        boolean isCurbsidePickUp = false;
        Drawable mboundView11Background = null;
        java.lang.Boolean dataHasInStorePreparedProducts = null;
        boolean hasInStorePreparedProducts = false;
        int hasInStorePreparedProductsViewVISIBLEViewGONE = 0;

        // Mask 0xa1 is full refresh 0x80, counting change 0x20 and new EnableModel 0x1. With a
        // null EnableModel, enableCounting stays false, so mboundView4 ends up VISIBLE and
        // multiselect INVISIBLE.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (enableModel != null) {
                    // read enableModel.enableCounting
                    enableCounting = enableModel.getEnableCounting();
                }
            // These bits only mark which branch was taken, and they go into the local copy, not
            // into mDirtyFlags.
            if((dirtyFlags & 0xa1L) != 0) {
                if(enableCounting) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read enableCounting ? View.INVISIBLE : View.VISIBLE
            enableCountingViewINVISIBLEViewVISIBLE = enableCounting ? View.INVISIBLE : View.VISIBLE;
            // read enableCounting ? View.VISIBLE : View.INVISIBLE
            enableCountingViewVISIBLEViewINVISIBLE = enableCounting ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0xc2 is full refresh 0x80, selected change 0x40 and new OrderModel 0x2; with a null
        // order, dataSelected stays false.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                }
            // The narrower mask 0x82 leaves out 0x40, so when only the selected flag changed,
            // every other order field is skipped.
            if ((dirtyFlags & 0x82L) != 0) {
                if (data != null) {
                    // read data.dropOff
                    dataDropOff = data.getDropOff();
                    // read data.decoratorTitle
                    dataDecoratorTitle = data.getDecoratorTitle();
                    // read data.id
                    dataId = data.getId();
                    // read data.delivery
                    dataDelivery = data.getDelivery();
                    // read data.type
                    dataType = data.getType();
                    // read data.hasInStorePreparedProducts
                    dataHasInStorePreparedProducts = data.getHasInStorePreparedProducts();
                }

                // Each step of every path is null-checked, so a missing link leaves the strings
                // after it null rather than throwing.
                if (dataDropOff != null) {
                    // read data.dropOff.person
                    dataDropOffPerson = dataDropOff.getPerson();
                }
                // read data.decoratorTitle == null
                dataDecoratorTitleIsNull = dataDecoratorTitle == null;
                // read OrderType.findNameByValue(data.type)
                dataTypeToOrderTypeName = OrderType.findNameByValue(dataType);
                // read OrderType.findByValue(data.type)
                dataTypeToOrderType = OrderType.findByValue(dataType);
                // safeUnbox maps a null Boolean to false, so an order without the flag hides
                // mboundView10 with GONE.
                hasInStorePreparedProducts = ViewDataBinding.safeUnbox(dataHasInStorePreparedProducts);
                if((dirtyFlags & 0x82L) != 0) {
                    // A null decoratorTitle makes title INVISIBLE, so it still takes up its space,
                    // whereas mboundView10 is removed with GONE.
                    if(dataDecoratorTitleIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The driver is read only through a non-null delivery; a null delivery leaves both
                // driver names null.
                if (dataDelivery != null) {
                    // read data.delivery.driver
                    dataDeliveryDriver = dataDelivery.getDriver();
                }
                // A null person leaves the phone null and both name parts null; string
                // concatenation then produces the customer text "null null".
                if (dataDropOffPerson != null) {
                    // read data.dropOff.person.lastName
                    dataDropOffPersonLastName = dataDropOffPerson.getLastName();
                    // read data.dropOff.person.phone
                    dataDropOffPersonPhone = dataDropOffPerson.getPhone();
                    // read data.dropOff.person.firstName
                    dataDropOffPersonFirstName = dataDropOffPerson.getFirstName();
                }
                // read data.decoratorTitle == null ? View.INVISIBLE : View.VISIBLE
                dataDecoratorTitleViewINVISIBLEViewVISIBLE = dataDecoratorTitleIsNull ? View.INVISIBLE : View.VISIBLE;
                // read OrderType.findByValue(data.type) == OrderType.CurbsidePickUp
                isCurbsidePickUp = dataTypeToOrderType == OrderType.CurbsidePickUp;
                if((dirtyFlags & 0x82L) != 0) {
                    // The same result also chooses the drawable for mboundView11 below: the
                    // red-stroke variant for curbside pick-up and the plain gray one for other
                    // order types.
                    if(isCurbsidePickUp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    // This result sets mboundView10 to VISIBLE when true and GONE when false.
                    if(hasInStorePreparedProducts) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // As with the customer, a missing driver or missing name parts produce "null" in
                // the concatenated driver name.
                if (dataDeliveryDriver != null) {
                    // read data.delivery.driver.firstName
                    dataDriverFirstName = dataDeliveryDriver.getFirstName();
                    // read data.delivery.driver.lastName
                    dataDriverLastName = dataDeliveryDriver.getLastName();
                }
                // red stroke marks curbside pick-up orders
                mboundView11Background = AppCompatResources.getDrawable(mboundView11.getContext(), isCurbsidePickUp ? R.drawable.background_gray_corners_5_with_red_strok : R.drawable.background_gray_corners_5);
                // read data.hasInStorePreparedProducts ? View.VISIBLE : View.GONE
                hasInStorePreparedProductsViewVISIBLEViewGONE = hasInStorePreparedProducts ? View.VISIBLE : View.GONE;
                // read data.dropOff.person.firstName + " " + data.dropOff.person.lastName
                dataDropOffPersonFullName = dataDropOffPersonFirstName + " " + dataDropOffPersonLastName;
                // read data.delivery.driver.firstName + " " + data.delivery.driver.lastName
                dataDriverFullName = dataDriverFirstName + " " + dataDriverLastName;
            }
        }
        // Each write block uses the same mask as the block that computed its values, so no view
        // receives the zero defaults from the declarations.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView4.setVisibility(enableCountingViewINVISIBLEViewVISIBLE);
            this.multiselect.setVisibility(enableCountingViewVISIBLEViewINVISIBLE);
        }
        // deliveryTime, items and status are set by adapters that take the whole order, which may
        // be null when no order is set.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, dataDropOffPersonFullName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderDeliveryTime(this.deliveryTime, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, dataDriverFullName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderItemsCount(this.items, data);
            this.mboundView10.setVisibility(hasInStorePreparedProductsViewVISIBLEViewGONE);
            // mboundView11 takes both its background and its text, the order type name, from the
            // same order type lookup.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataTypeToOrderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, dataDropOffPersonPhone);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderStatus(this.status, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataDecoratorTitle);
            this.title.setVisibility(dataDecoratorTitleViewINVISIBLEViewVISIBLE);
        }
        // This block also runs for bit 0x40 alone, so toggling selection updates only the
        // checkbox.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multiselect, dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
