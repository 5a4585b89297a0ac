/*
 * Concrete binding for the order list row. It first maps the layout's views into an indexed array,
 * then keeps a bit set of dirty flags that records which inputs changed. setData and
 * setEnableModel register their observable models, mark their bits and request a rebind. Property
 * changes inside those models arrive through onFieldChange and set narrower bits. executeBindings
 * takes and clears the flags under the lock, reads the models into locals, and rewrites only the
 * views whose masks (0x82, 0xa1, 0xc2) match. Bit 0x80, set by invalidateAll, is in every mask and
 * forces a full refresh.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterOrderItemBindingImpl extends AdapterOrderItemBinding {

    /**
     * This layout includes no other layouts, so sIncludes is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no expression to fixed slots 12 through 20 of the
     * bindings array. Views with expressions take slots 0 through 11: rootLayout is 0, orderId 1,
     * status 2, and so on up to items at 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderIdText, 12);
        sViewsWithIds.put(R.id.customer_info, 13);
        sViewsWithIds.put(R.id.shippingValue, 14);
        sViewsWithIds.put(R.id.driver_info, 15);
        sViewsWithIds.put(R.id.driverInfoText, 16);
        sViewsWithIds.put(R.id.driverTime, 17);
        sViewsWithIds.put(R.id.payment_type, 18);
        sViewsWithIds.put(R.id.totalText, 19);
        sViewsWithIds.put(R.id.total, 20);
    }
    /**
     * These three views have expressions but no id, so they get no public field. mboundView10
     * shows the order type on a type-dependent background; mboundView3 shows or hides according to
     * enableCounting; mboundView9 shows or hides according to hasInStorePreparedProducts.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AdapterOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, covering indices 0 through 20 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 holds the enable model and slot 1
        // the order data, matching the indices used by updateRegistration and onFieldChange. title
        // receives null because no slot is mapped for it.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // mapBindings located the bound views through their tags; each tag is reset to null once
        // the view reference is stored.
        this.customerName.setTag(null);
        this.deliveryTime.setTag(null);
        this.driverName.setTag(null);
        this.items.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.multiselect.setTag(null);
        this.orderId.setTag(null);
        this.phoneNumber.setTag(null);
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        // setRootTag links this binding to the root view, so the library can later find the
        // binding from the view, for example in bind on a recycled row.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x80 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside 0x82, 0xa1 and 0xc2, so the next pass rewrites every bound view
                // whether or not data or an enable model is set; null models then produce empty or
                // default states.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (14 == variableId) {
            setEnableModel((com.peltalio.android.lepartners.model.orderModels.EnableModel) variable);
        }
        else if (7 == variableId) {
            setData((com.peltalio.android.lepartners.model.orderModels.OrderModel) variable);
        }
        else if (21 == variableId) {
            setIsMultiselect((Boolean) variable);
        }
        else if (32 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
    }
    @Override
    public void setEnableModel(@Nullable com.peltalio.android.lepartners.model.orderModels.EnableModel enableModel) {
        // Moves the slot-0 listener from the previous enable model to this one, so its later
        // property changes reach onFieldChange with localFieldId 0; a null model simply drops the
        // listener.
        updateRegistration(0, enableModel);
        this.mEnableModel = enableModel;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0xa1, so a new enable model reruns only the visibility
            // pair for mboundView3 and the checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderModel Data) {
        // Slot 1 is the order data; registering it makes the order's own property notifications
        // reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 appears in both 0x82 and 0xc2, so a new order refreshes every text, the
            // badge, mboundView9 and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsMultiselect(@Nullable Boolean IsMultiselect) {
        this.mIsMultiselect = IsMultiselect;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed; returning false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableModel((com.peltalio.android.lepartners.model.orderModels.EnableModel) object, fieldId);
            case 1 :
                return onChangeData((com.peltalio.android.lepartners.model.orderModels.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableModel(com.peltalio.android.lepartners.model.orderModels.EnableModel EnableModel, int fieldId) {
        // fieldId 0 signals that every property changed, so it marks the same bit as replacing the
        // model. fieldId 13 sets 0x20, which only mask 0xa1 contains, so the same visibility pair
        // is recomputed.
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
        // fieldId 0 reruns everything bound to the order. fieldId 38 sets 0x40, which only mask
        // 0xc2 contains, so just the checkbox's checked state is rewritten while the texts stay as
        // they are.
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
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model fields once, so all views in this pass see the same objects even if a
        // setter runs concurrently.
        com.peltalio.android.lepartners.model.orderModels.EnableModel enableModel = mEnableModel;
        java.lang.String dataDropOffPersonLastName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableTextViewBackgroundData = null;
        int dataDeliveryVisibility = 0;
        java.lang.String dataTypeFindNameByValueData = null;
        java.lang.String dataDeliveryDriverLastName = null;
        com.peltalio.android.lepartners.model.orderModels.OrderModel data = mData;
        java.lang.String dataDropOffPersonFirstName = null;
        java.lang.String dataDropOffPersonPhone = null;
        java.lang.Boolean dataHasInStorePreparedProducts = null;
        com.peltalio.android.lepartners.model.orderModels.DriverModel dataDeliveryDriver = null;
        java.lang.String dataId = null;
        int mboundView3Visibility = 0;
        int multiselectVisibility = 0;
        boolean enableModelEnableCounting = false;
        com.peltalio.android.lepartners.model.orderModels.DeliveryModel dataDelivery = null;
        com.peltalio.android.lepartners.shared.enums.OrderType dataTypeFindByValue = null;
        boolean dataTypeIsCurbsidePickUp = false;
        boolean safeUnboxDataHasInStorePreparedProducts = false;
        java.lang.String dataDropOffPersonFirstNameDataDropOffPersonLastName = null;
        com.peltalio.android.lepartners.model.orderModels.DropOffModel dataDropOff = null;
        java.lang.String dataDeliveryDriverFirstNameDataDeliveryDriverLastName = null;
        java.lang.String dataType = null;
        java.lang.String dataDeliveryDriverFirstName = null;
        com.peltalio.android.lepartners.model.orderModels.PersonModel dataDropOffPerson = null;
        boolean dataSelected = false;

        // 0xa1 is 0x80 | 0x20 | 0x1: a full refresh, enable-model field 13, or a new enable model.
        // With a null model, enableCounting stays false, so mboundView3 is VISIBLE and the
        // checkbox is INVISIBLE; INVISIBLE still keeps its layout space.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (enableModel != null) {
                    // read enableModel.enableCounting
                    enableModelEnableCounting = enableModel.getEnableCounting();
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(enableModelEnableCounting) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read enableModel.enableCounting ? View.INVISIBLE : View.VISIBLE
                mboundView3Visibility = ((enableModelEnableCounting) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read enableModel.enableCounting ? View.VISIBLE : View.INVISIBLE
                multiselectVisibility = ((enableModelEnableCounting) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xc2 is 0x80 | 0x40 | 0x2. With null data, selected stays false and the checkbox ends up
        // unchecked.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                }
        }
        // 0x82 is 0x80 | 0x2, so the texts are rebuilt only on a full refresh, a new order or an
        // all-properties change. Each nested read is guarded, so a null at any level leaves the
        // values below it null.
        if ((dirtyFlags & 0x82L) != 0) {

                if (data != null) {
                    // read data.dropOff
                    dataDropOff = data.getDropOff();
                    // read data.id
                    dataId = data.getId();
                    // read data.delivery
                    dataDelivery = data.getDelivery();
                    // read data.type
                    dataType = data.getType();
                    // read data.hasInStorePreparedProducts
                    dataHasInStorePreparedProducts = data.getHasInStorePreparedProducts();
                }

                if (dataDropOff != null) {
                    // read data.dropOff.person
                    dataDropOffPerson = dataDropOff.getPerson();
                }
                if (dataDelivery != null) {
                    // read data.delivery.driver
                    dataDeliveryDriver = dataDelivery.getDriver();
                }

                // read (data.type) -> findNameByValue
                dataTypeFindNameByValueData = com.peltalio.android.lepartners.shared.enums.OrderType.findNameByValue(dataType);
                // read (data.type) -> findByValue
                dataTypeFindByValue = com.peltalio.android.lepartners.shared.enums.OrderType.findByValue(dataType);
                // read safeUnbox(data.hasInStorePreparedProducts)
                safeUnboxDataHasInStorePreparedProducts = ViewDataBinding.safeUnbox(dataHasInStorePreparedProducts);

                if (dataDropOffPerson != null) {
                    // read data.dropOff.person.lastName
                    dataDropOffPersonLastName = dataDropOffPerson.getLastName();
                    // read data.dropOff.person.phone
                    dataDropOffPersonPhone = dataDropOffPerson.getPhone();
                    // read data.dropOff.person.firstName
                    dataDropOffPersonFirstName = dataDropOffPerson.getFirstName();
                }
                if (dataDeliveryDriver != null) {
                    // read data.delivery.driver.firstName
                    dataDeliveryDriverFirstName = dataDeliveryDriver.getFirstName();
                    // read data.delivery.driver.lastName
                    dataDeliveryDriverLastName = dataDeliveryDriver.getLastName();
                }

                // read findByValue(data.type) == OrderType.CurbsidePickUp
                dataTypeIsCurbsidePickUp = dataTypeFindByValue == com.peltalio.android.lepartners.shared.enums.OrderType.CurbsidePickUp;
            if((dirtyFlags & 0x82L) != 0) {
                if (dataTypeIsCurbsidePickUp) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(safeUnboxDataHasInStorePreparedProducts) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Only a type whose findByValue result is CurbsidePickUp gets the red-stroked
            // background. Every other type, including one that findByValue does not match, gets
            // the plain gray one. The drawable is loaded through AppCompatResources with
            // mboundView10's context.
            if (dataTypeIsCurbsidePickUp) {
                androidxAppcompatContentResResDrawableTextViewBackgroundData = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.background_gray_corners_5_with_red_strok);
            }
            else {
                androidxAppcompatContentResResDrawableTextViewBackgroundData = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.background_gray_corners_5);
            }
                // read (safeUnbox(data.hasInStorePreparedProducts)) ? View.VISIBLE : View.GONE
                dataDeliveryVisibility = ((safeUnboxDataHasInStorePreparedProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.dropOff.person.firstName + " " + data.dropOff.person.lastName
                dataDropOffPersonFirstNameDataDropOffPersonLastName = dataDropOffPersonFirstName + " " + dataDropOffPersonLastName;
                // read data.delivery.driver.firstName + " " + data.delivery.driver.lastName
                dataDeliveryDriverFirstNameDataDeliveryDriverLastName = dataDeliveryDriverFirstName + " " + dataDeliveryDriverLastName;
        }
        // Writes the values computed under the same 0x82 mask. setOrderDeliveryTime,
        // setOrderItemsCount and setOrderStatus are given the whole order, which may be null, and
        // format deliveryTime, items and status from it themselves.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, dataDropOffPersonFirstNameDataDropOffPersonLastName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderDeliveryTime(this.deliveryTime, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, dataDeliveryDriverFirstNameDataDeliveryDriverLastName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderItemsCount(this.items, data);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidxAppcompatContentResResDrawableTextViewBackgroundData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTypeFindNameByValueData);
            // GONE frees mboundView9's space when the order has no in-store prepared products; a
            // null flag counts as false because safeUnbox turns null into false.
            this.mboundView9.setVisibility(dataDeliveryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, dataDropOffPersonPhone);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setOrderStatus(this.status, data);
        }
        // The two views are always set to opposite states, so one is VISIBLE and the other
        // INVISIBLE at any time.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.multiselect.setVisibility(multiselectVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The binding adapter calls setChecked only when the state differs, so a rebind with
            // an unchanged value does not fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multiselect, dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
