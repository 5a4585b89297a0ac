/*
 * Keeps the availability views in step with an AvailabilityViewModel by observing its rule-list
 * LiveData, its product LiveData and the product value itself. Change callbacks reach
 * onFieldChange and set bits in mDirtyFlags. requestRebind then schedules executeBindings, which
 * takes and clears the mask under the lock and updates only the views whose bits are set. Clicks
 * on the schedule switch go through a listener created with source id 1 to
 * _internalCallbackOnClick, which forwards them to the view model's switchSchedule.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class FragmentAvailabilityBindingImpl extends FragmentAvailabilityBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; only toolbar and btn_add_rule are found by id,
     * while slots 0 to 5 are found through layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the private constructor, or
        // the wrong view would be cast.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_add_rule, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public FragmentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, slots 0 to 7, with one entry for each view handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching slot 0 (rule-list LiveData), slot 1 (product
        // LiveData) and slot 2 (product value) handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clock.setTag(null);
        this.hasScheduleSwitch.setTag(null);
        this.noRulesYet.setTag(null);
        this.recyclerViewAvailability.setTag(null);
        this.root.setTag(null);
        this.switchWrapper.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, which is the only way flag 0x10, and with it the click
        // listener, gets set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x10 lies inside each of the masks 0x1f, 0x19, 0x1e and 0x10,
                // so it alone triggers every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x10 set by invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is the id of the availabilityViewModel variable
        if (3 == variableId) {
            setAvailabilityViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailabilityViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel AvailabilityViewModel) {
        // The field is written before the dirty bit is set, so the rebind reads the new model.
        this.mAvailabilityViewModel = AvailabilityViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1e, so a new model refreshes the rule-list visibilities
            // and the switch state but does not reattach the listener.
            mDirtyFlags |= 0x8L;
        }
        // Uses id 3, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; a true return makes the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailabilityViewModelAvailabilityModel((androidx.lifecycle.LiveData<java.util.List<com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel>>) object, fieldId);
            case 1 :
                return onChangeAvailabilityViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
            case 2 :
                return onChangeAvailabilityViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailabilityViewModelAvailabilityModel(androidx.lifecycle.LiveData<java.util.List<com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel>> AvailabilityViewModelAvailabilityModel, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole value, marks the list dirty;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilityViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> AvailabilityViewModelProduct, int fieldId) {
        // Same rule as the list: only a whole-value change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilityViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel AvailabilityViewModelProductGetValue, int fieldId) {
        // A per-property notification from the product, one with an id other than 0, sets no bit
        // and causes no rebind.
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
            // Taking and clearing the mask in one locked step means a change that arrives during
            // this method sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> availabilityViewModelProduct = null;
        int availabilityViewModelAvailabilityModelInt0ViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel>> availabilityViewModelAvailabilityModel = null;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
        com.peltalio.android.lepartners.model.productModels.ProductModel availabilityViewModelProduct1 = null;
        int availabilityViewModelAvailabilityModelInt0ViewVISIBLEViewINVISIBLE = 0;
        int androidxLifecycleLiveDataJavaUtilListValueSize = 0;
        boolean availabilityViewModelProductGetValueHasAvailabilityScheduleAvailabilityViewModelProductInt0 = false;
        java.util.List<com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel> availabilityViewModelAvailabilityModelGetValue = null;
        boolean androidxLifecycleLiveDataJavaUtilListValueSizeInt0 = false;

        // 0x1f covers bits 0 to 4; the higher bits are only set locally inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the list LiveData (0x1), the model (0x8) and the initial pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (availabilityViewModel != null) {
                        // read availabilityViewModel.availabilityModel
                        availabilityViewModelAvailabilityModel = availabilityViewModel.getAvailabilityModel();
                    }
                    // Re-registers slot 0 on the current model's list, so swapping models swaps
                    // which LiveData is observed.
                    updateLiveDataRegistration(0, availabilityViewModelAvailabilityModel);


                    // A null model, a null LiveData and a null list all leave size at 0, the same
                    // as an empty list.
                    if (availabilityViewModelAvailabilityModel != null) {
                        // read availabilityViewModel.availabilityModel.getValue()
                        availabilityViewModelAvailabilityModelGetValue = availabilityViewModelAvailabilityModel.getValue();
                    }


                    if (availabilityViewModelAvailabilityModelGetValue != null) {
                        // read availabilityViewModel.availabilityModel.getValue().size()
                        androidxLifecycleLiveDataJavaUtilListValueSize = availabilityViewModelAvailabilityModelGetValue.size();
                    }


                    // read availabilityViewModel.availabilityModel.getValue().size() > 0
                    androidxLifecycleLiveDataJavaUtilListValueSizeInt0 = (androidxLifecycleLiveDataJavaUtilListValueSize) > (0);
                // Bits 0x40 and 0x100 record a size above 0, and 0x20 and 0x80 record a size of 0,
                // matching the flag mapping below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxLifecycleLiveDataJavaUtilListValueSizeInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxLifecycleLiveDataJavaUtilListValueSize > 0 ? View.INVISIBLE : View.VISIBLE
                    availabilityViewModelAvailabilityModelInt0ViewINVISIBLEViewVISIBLE = ((androidxLifecycleLiveDataJavaUtilListValueSizeInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidxLifecycleLiveDataJavaUtilListValueSize > 0 ? View.VISIBLE : View.INVISIBLE
                    availabilityViewModelAvailabilityModelInt0ViewVISIBLEViewINVISIBLE = ((androidxLifecycleLiveDataJavaUtilListValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1e covers the product LiveData (0x2), the product value (0x4), the model (0x8) and
            // the initial pass (0x10).
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (availabilityViewModel != null) {
                        // read availabilityViewModel.product
                        availabilityViewModelProduct = availabilityViewModel.getProduct();
                    }
                    // Slot 1 follows the current product LiveData, so a newly posted product
                    // triggers bit 0x2.
                    updateLiveDataRegistration(1, availabilityViewModelProduct);


                    if (availabilityViewModelProduct != null) {
                        // read availabilityViewModel.product.getValue()
                        availabilityViewModelProduct1 = availabilityViewModelProduct.getValue();
                    }
                    // Also observes the product value itself in slot 2, so a whole-value
                    // notification from it reaches onChangeAvailabilityViewModelProductGetValue.
                    updateRegistration(2, availabilityViewModelProduct1);


                    // With no product, the switch is bound to false, so it shows unchecked.
                    if (availabilityViewModelProduct1 != null) {
                        // read availabilityViewModel.product.getValue().hasAvailabilitySchedule
                        availabilityViewModelProductGetValueHasAvailabilityScheduleAvailabilityViewModelProductInt0 = availabilityViewModelProduct1.getHasAvailabilitySchedule();
                    }
            }
        }
        // Example: three rules give size 3 > 0, so clock and noRulesYet become INVISIBLE while the
        // list and switchWrapper become VISIBLE; an empty or null list gives the reverse.
        // INVISIBLE still keeps the views' space in the layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clock.setVisibility(availabilityViewModelAvailabilityModelInt0ViewINVISIBLEViewVISIBLE);
            this.noRulesYet.setVisibility(availabilityViewModelAvailabilityModelInt0ViewINVISIBLEViewVISIBLE);
            this.recyclerViewAvailability.setVisibility(availabilityViewModelAvailabilityModelInt0ViewVISIBLEViewINVISIBLE);
            this.switchWrapper.setVisibility(availabilityViewModelAvailabilityModelInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The adapter changes the switch only when its checked state differs, which avoids
            // firing change listeners needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hasScheduleSwitch, availabilityViewModelProductGetValueHasAvailabilityScheduleAvailabilityViewModelProductInt0);
        }
        // Runs only on the pass started by invalidateAll, since nothing else sets 0x10; the same
        // listener object is reused every time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hasScheduleSwitch.setOnClickListener(mCallback49);
        }
    }
    /**
     * sourceId is not checked because the only listener in this binding uses id 1. With no model
     * set, a click changes nothing in the model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // availabilityViewModel != null
        boolean availabilityViewModelJavaLangObjectNull = false;
        // availabilityViewModel
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;


        availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
        if (availabilityViewModelJavaLangObjectNull) {


            availabilityViewModel.switchSchedule();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityViewModel.availabilityModel
        flag 1 (0x2L): availabilityViewModel.product
        flag 2 (0x4L): availabilityViewModel.product.getValue()
        flag 3 (0x8L): availabilityViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): availabilityViewModel.availabilityModel.getValue().size() == 0
        flag 6 (0x40L): availabilityViewModel.availabilityModel.getValue().size() > 0
        flag 7 (0x80L): availabilityViewModel.availabilityModel.getValue().size() == 0
        flag 8 (0x100L): availabilityViewModel.availabilityModel.getValue().size() > 0
    flag mapping end*/
}
