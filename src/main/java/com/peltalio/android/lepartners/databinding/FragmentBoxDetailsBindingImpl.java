/*
 * Concrete binding for the box-details layout: it maps the inflated views into fields, pushes
 * values from the bound item and its box into those views, and writes edits of the weight field
 * back into the box. Changes are tracked as bits in mDirtyFlags, which invalidateAll, setItem and
 * onFieldChange set. requestRebind then schedules executeBindings, which snapshots and clears the
 * bits and refreshes only the views whose mask overlaps them. The box is observed through local
 * field slot 0 and is re-registered whenever bindings run, so replacing the item or its box moves
 * observation to the new object.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class FragmentBoxDetailsBindingImpl extends FragmentBoxDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 7 through 12 of the bindings array for views found by ID; slots 0
     * through 6 hold the root and the views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.box_info_layout, 10);
        sViewsWithIds.put(R.id.body_layout, 11);
        sViewsWithIds.put(R.id.input_layout, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentBoxDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index used below, 0 through
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBoxDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the item's box is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[7]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.image.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view is filled on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is the full-rebind bit and is part of
                // every mask that executeBindings tests, so any other pending bits are redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits that onFieldChange added after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: id of the "item" variable
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel) variable);
        }
        else {
            // Any other ID is rejected by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item reference itself as changed. Every mask in executeBindings except
            // the text-watcher one includes it, so everything that reads from item or item.box is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the box registered in executeBindings, and it is the only observed
                // slot.
                return onChangeItemBox((com.peltalio.android.lepartners.model.orderModels.BoxModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a box property ID into a dirty bit: 0x1 for the whole box, 0x4 for selectedColor
     * and 0x8 for bendableWeight. Returning true tells the runtime a rebind is needed.
     */
    private boolean onChangeItemBox(com.peltalio.android.lepartners.model.orderModels.BoxModel ItemBox, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 39: selectedColor
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 5: bendableWeight
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other box properties do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBoxMetricSystem = false;
        java.lang.String itemOrderProductModelsSizeJavaLangStringItems = null;
        java.lang.String itemBoxBendableWeight = null;
        java.util.List<?> itemOrderProductModels = null;
        java.lang.String stringValueOfMboundView6AndroidStringKgAndroidStringLb = null;
        com.peltalio.android.lepartners.shared.enums.BoxColorType itemBoxSelectedColor = null;
        java.lang.Boolean itemBoxIsMetricSystem = null;
        java.lang.String itemOrderProductModelsSizeJavaLangString = null;
        java.lang.String itemBoxName = null;
        com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel item = mItem;
        com.peltalio.android.lepartners.model.orderModels.BoxModel itemBox = null;
        java.lang.String itemOrderProductModelsSizeJavaLangStringItemsMboundView4AndroidStringItems = null;

        // 0x1f covers all five change bits; the values below are computed only when one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 means the item was replaced or a full rebind was requested. For a list of 3
            // models the label becomes "3 " followed by the items string; a null item or null list
            // gives a count of 0.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read item.orderProductModels
                    itemOrderProductModels = item != null ? item.getOrderProductModels() : null;
                    // read item.orderProductModels.size()
                    itemOrderProductModelsSizeJavaLangString = Integer.toString((itemOrderProductModels) != null? itemOrderProductModels.size() : 0);


                    // read (item.orderProductModels.size()) + (" ")
                    itemOrderProductModelsSizeJavaLangStringItems = (itemOrderProductModelsSizeJavaLangString) + (" ");


                    // read ((item.orderProductModels.size()) + (" ")) + (mboundView4.getResources().getString(R.string.items))
                    itemOrderProductModelsSizeJavaLangStringItemsMboundView4AndroidStringItems = (itemOrderProductModelsSizeJavaLangStringItems) + (mboundView4.getResources().getString(R.string.items));
            }

            // read item.box
            itemBox = item != null ? item.getBox() : null;
            // Observes the current box in slot 0 and drops the previous one if it changed, so the
            // box's property notifications reach onFieldChange.
            updateRegistration(0, itemBox);

            // 0x1b combines the bendableWeight bit with the box, item and full-rebind bits. For
            // example, if only the weight changed the flags are 0x8: 0x8 & 0x1b is nonzero, so the
            // weight is re-read, but 0x8 & 0x13 is zero, so the name is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                        if (itemBox != null) {
                            // read item.box.bendableWeight
                            itemBoxBendableWeight = itemBox.getBendableWeight();
                        }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                        if (itemBox != null) {
                            // read item.box.name
                            itemBoxName = itemBox.getName();
                            // read item.box.metricSystem
                            itemBoxIsMetricSystem = itemBox.isMetricSystem();
                        }

                        // safeUnbox turns a null Boolean, which a null box also produces, into
                        // false, so the unit text falls back to the lb string.
                        itemBoxMetricSystem = ViewDataBinding.safeUnbox(itemBoxIsMetricSystem);
                        if((dirtyFlags & 0x13L) != 0) {
                            if(itemBoxMetricSystem) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                    // read ItemBoxMetricSystem ? mboundView6.getResources().getString(R.string.kg) : mboundView6.getResources().getString(R.string.lb)
                    stringValueOfMboundView6AndroidStringKgAndroidStringLb = itemBoxMetricSystem ? mboundView6.getResources().getString(R.string.kg) : mboundView6.getResources().getString(R.string.lb);
            }
            // 0x17 covers the selectedColor bit plus the box, item and full-rebind bits; a null
            // box passes a null color to setTintColor.
            if ((dirtyFlags & 0x17L) != 0) {
                        if (itemBox != null) {
                            // read item.box.selectedColor
                            itemBoxSelectedColor = itemBox.getSelectedColor();
                        }
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setTintColor(this.image, itemBoxSelectedColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, itemBoxBendableWeight);
        }
        // The watcher is installed only on a full rebind, because its listener reads mItem at each
        // change and needs no reinstalling when the item is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        // The name view, the toolbar title and the unit text all depend on the same box fields, so
        // they are updated together.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBoxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfMboundView6AndroidStringKgAndroidStringLb);
            this.toolbar.setTitleText(itemBoxName);
        }
        // The item count depends only on the item, not on box properties.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOrderProductModelsSizeJavaLangStringItemsMboundView4AndroidStringItems);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the weight field: the current text is written to item.box
        // through setBendableWeight, and the edit is dropped if the item or box is null. mItem is
        // read at call time, so the edit goes to whichever item is bound at that moment.
        @Override
        public void onChange() {
            // Inverse of item.box.bendableWeight
            //         is item.box.setBendableWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // item.box != null
            boolean itemBoxJavaLangObjectNull = false;
            // item.box
            com.peltalio.android.lepartners.model.orderModels.BoxModel itemBox = null;
            // item
            com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel item = mItem;

            if (item != null) {
                itemBox = item.getBox();

                itemBoxJavaLangObjectNull = (itemBox) != (null);
                if (itemBoxJavaLangObjectNull) {

                    itemBox.setBendableWeight(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
