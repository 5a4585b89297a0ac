/*
 * Binds one parcel row of a shipping-labels list to its views: box name, box sizes, an item-count
 * line, tracking number and a tinted image. Setting the item, or a change reported by its box,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed. The box is observed as local field 0 and is
 * registered again on every bind, so its changes reach onChangeItemBox even though the parcel
 * itself is never observed.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterShippingLabelsItemBindingImpl extends AdapterShippingLabelsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 6 to 8 of the bindings array;
        // slots 0 to 5 hold the tagged views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 6);
        sViewsWithIds.put(R.id.track_package, 7);
        sViewsWithIds.put(R.id.print_label, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterShippingLabelsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterShippingLabelsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the box; the views handed to the
        // parent come from the id-mapped slots 6, 8 and 7 and from tagged slot 1 for the image.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags read while mapping are cleared from each bound view, and setRootTag then stores
        // this binding on the root so it can be found again from that view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starting with bit 0x8 forces the first executeBindings to fill every view, because each
        // mask checked there contains 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit, which every mask already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.ParcelModel) variable);
        }
        else {
            // Unknown ids return false so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.ParcelModel Item) {
        // The parcel is not registered for change events here; only its box is, and that happens
        // inside executeBindings.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in every mask (0xf, 0xb and 0xa), so a new parcel redoes the tint, the
            // box texts and the tracking number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the box registered in executeBindings. Returning true makes the
                // parent class schedule a rebind; returning false leaves the change ignored.
                return onChangeItemBox((com.peltalio.android.lepartners.model.orderModels.BoxModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBox(com.peltalio.android.lepartners.model.orderModels.BoxModel ItemBox, int fieldId) {
        // 0: whole object changed, 39: selectedColor changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // A colour-only change sets 0x4, which passes the 0xf check but fails both 0xb
                    // and 0xa, so only the image tint is redone and the texts stay as they are.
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
            // The bits are read and cleared under the lock so that a change arriving mid-bind sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.model.orderModels.ParcelModel item = mItem;
        java.lang.String countValue = null;
        java.lang.String itemParcelBoxName = null;
        java.lang.String itemTrackingNumber = null;
        com.peltalio.android.lepartners.shared.enums.BoxColorType itemBoxSelectedColor = null;
        com.peltalio.android.lepartners.model.orderModels.BoxModel itemBox = null;
        java.lang.String stringTemp = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.box
                    itemBox = item.getBox();
                }
                // Registering on every pass moves observation to the parcel's current box; a null
                // parcel or box passes null here.
                updateRegistration(0, itemBox);


                // Mask 0xb means box, parcel or full refresh, the changes that can alter the name,
                // sizes or count.
                if ((dirtyFlags & 0xbL) != 0) {

                        java.lang.Integer itemParcelBoxItemsCount = null;

                        // A null box leaves the name and count null. safeUnbox turns the null
                        // count into 0, so the line reads "0 " followed by the items string; a
                        // count of 3 gives "3 " followed by it.
                        if (itemBox != null) {
                            // read item.box.name
                            itemParcelBoxName = itemBox.getName();
                            // read item.box.itemsCount
                            itemParcelBoxItemsCount = itemBox.getItemsCount();
                        }


                        // read (item.box.itemsCount) + (" ")
                        stringTemp = java.lang.Integer.toString(ViewDataBinding.safeUnbox(itemParcelBoxItemsCount))+" ";
                        // read ((item.box.itemsCount) + (" ")) + (mboundView4.getResources().getString(R.string.items))
                        countValue = stringTemp + mboundView4.getResources().getString(R.string.items);
                }
                if (itemBox != null) {
                    // read item.box.selectedColor
                    itemBoxSelectedColor = itemBox.getSelectedColor();
                }
        }
        // The tracking number depends only on the parcel, so mask 0xa (parcel or full refresh) is
        // enough.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.trackingNumber
                    itemTrackingNumber = item.getTrackingNumber();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The tint runs on any dirty bit and receives null when there is no box.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setTintColor(this.image, itemBoxSelectedColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemParcelBoxName);
            // setBoxSizes is given the whole box, which may be null.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setBoxSizes(this.mboundView3, itemBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTrackingNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.box
        flag 1 (0x2L): item
        flag 2 (0x4L): item.box.selectedColor
        flag 3 (0x8L): null
    flag mapping end*/
}
