/*
 * Keeps the price section of the add-product screen in step with the view model's product and
 * sends its taps to the fragment or the view model. Both the product LiveData and the ProductModel
 * it holds are observed. A change to either sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later clears those bits and writes the price text, the price unit name, the
 * food-stamp state and the visibility of the tax and discount labels into the views. Click
 * listeners are attached once, on a full rebind, and each one reads mFragment or mViewModel only
 * when the tap arrives.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.ChipGroup;
import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.generated.callback.OnClickListener;
import com.peltalio.android.lepartners.model.productModels.DataModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.shared.enums.MeasurementUnits;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

import java.util.List;

public class LayoutAddProductSectionPriceBindingImpl extends LayoutAddProductSectionPriceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; mapBindings puts them at slots 9 to 12,
        // and the constructor casts those slots into the error, title, unit and tax title fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceTitle, 9);
        sViewsWithIds.put(R.id.priceUnit, 10);
        sViewsWithIds.put(R.id.priceError, 11);
        sViewsWithIds.put(R.id.taxTitle, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * The label at slot 4 is hidden once a tax is chosen; it and the frame at slot 3 both open the
     * tax selector.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * The label at slot 6 is hidden once a discount is chosen and opens the discount selector when
     * tapped.
     */
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each listener keeps the id it was created with, from 1 to 7, and _internalCallbackOnClick
     * switches on that id to pick the action.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // Guarded By: this
    private long mDirtyFlags = -1L;

    /**
     * 13 is the number of view slots in the layout; mapBindings returns them indexed 0 to 12, so
     * the slot numbers here, in sViewsWithIds and in the casts below must agree.
     */
    public LayoutAddProductSectionPriceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAddProductSectionPriceBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                    @NonNull View root,
                                                    @NonNull Object[] boundSources) {
        // 2 is the number of observed objects: slot 0 holds the product LiveData and slot 1 the
        // ProductModel, the same slots that onFieldChange and executeBindings use.
        super(bindingComponent, root, 2
                , (SwitchCompat) boundSources[8]
                , (LinearLayout) boundSources[0]
                , (EditText) boundSources[1]
                , (TextView) boundSources[11]
                , (TextView) boundSources[9]
                , (TextView) boundSources[10]
                , (TextView) boundSources[2]
                , (ChipGroup) boundSources[7]
                , (ChipGroup) boundSources[5]
                , (TextView) boundSources[12]
        );
        // The layout tags used to find these views are cleared once the views have been captured.
        this.foodStampSwitch.setTag(null);
        this.llSectionPrice.setTag(null);
        this.mboundView3 = (FrameLayout) boundSources[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) boundSources[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) boundSources[6];
        this.mboundView6.setTag(null);
        this.priceEditText.setTag(null);
        this.priceUnitEditText.setTag(null);
        this.saleChipGroup.setTag(null);
        this.taxChipGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own marks a full rebind; each update branch in executeBindings tests
                // a mask that includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the field starts at -1, so a new binding reports
            // pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 46 are the only variable ids accepted here, the same ids that setFragment and
        // setViewModel pass to notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setFragment((AddProductFragment) variable);
        }
        else if (46 == variableId) {
            setViewModel((AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AddProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 lies outside the 0x1b mask that executeBindings tests, so a new fragment
            // repaints nothing and only changes what later taps call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x1b mask, so a new view model makes the next rebind read the
            // product again and register on it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration; a
        // slot with no case is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((MutableLiveData<ProductModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProductGetValue((ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(MutableLiveData<ProductModel> ViewModelProduct, int fieldId) {
        // Only field id 0 is acted on; it sets bit 0x1, which marks the LiveData as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductGetValue(ProductModel ViewModelProductGetValue, int fieldId) {
        // Only field id 0 is acted on; it sets bit 0x2, which marks the product value as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddProductFragment fragment = mFragment;
        AddProductViewModel viewModel = mViewModel;
        String viewModelProductGetValuePriceText = null;
        String viewModelProductGetValuePriceUnitsName = null;
        boolean viewModelProductGetValueFoodStamp = false;
        List<DataModel> viewModelProductGetValueTax = null;
        List<DataModel> viewModelProductGetValueDiscounts = null;
        boolean viewModelProductGetValueTaxJavaLangObjectNull = false;
        boolean viewModelProductGetValueDiscountsJavaLangObjectNull = false;
        boolean viewModelProductGetValueTaxNotEmpty = false;
        boolean viewModelProductGetValueDiscountsNotEmpty = false;
        int taxVisibility = 0;
        int discountsVisibility = 0;

        // 0x1b covers the LiveData (0x1), the product value (0x2), the view model (0x8) and a full
        // rebind (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.product
                MutableLiveData<ProductModel> viewModelProduct = null;
                if (viewModel != null) {
                    // read viewModel.getProduct()
                    viewModelProduct = viewModel.getProduct();
                }
            // Registering on every pass moves the observer to the current LiveData, or removes it
            // when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelProduct);

            ProductModel viewModelProductGetValue = null;
            if (viewModelProduct != null) {
                // read viewModel.product.getValue()
                viewModelProductGetValue = viewModelProduct.getValue();
            }
            // The ProductModel is observed as well, so a change inside the current product
            // triggers a rebind without a new LiveData value.
            updateRegistration(1, viewModelProductGetValue);

            Double viewModelProductGetValuePrice = null;
            String viewModelProductGetValuePriceUnits = null;
            // With no product, every value keeps its default: null texts, an unchecked switch and
            // no lists.
            if (viewModelProductGetValue != null) {
                // read viewModel.product.getValue().getPrice()
                viewModelProductGetValuePrice = viewModelProductGetValue.getPrice();
                // read viewModel.product.getValue().isFoodStamp()
                viewModelProductGetValueFoodStamp = viewModelProductGetValue.isFoodStamp();
                // read viewModel.product.getValue().getTax()
                viewModelProductGetValueTax = viewModelProductGetValue.getTax();
                // read viewModel.product.getValue().getPriceUnits()
                viewModelProductGetValuePriceUnits = viewModelProductGetValue.getPriceUnits();
                // read viewModel.product.getValue().getDiscounts()
                viewModelProductGetValueDiscounts = viewModelProductGetValue.getDiscounts();
            }

            // The price can be null at this point; the price and the unit value are both passed to
            // the helpers exactly as read.
            viewModelProductGetValuePriceText = CommonUtils.noZeroAfterPoint(viewModelProductGetValuePrice);
            // read viewModel.product.getValue().getTax() != null
            viewModelProductGetValueTaxJavaLangObjectNull = (viewModelProductGetValueTax) != (null);
            viewModelProductGetValuePriceUnitsName = MeasurementUnits.findNameByValue(viewModelProductGetValuePriceUnits);
            // read viewModel.product.getValue().getDiscounts() != null
            viewModelProductGetValueDiscountsJavaLangObjectNull = (viewModelProductGetValueDiscounts) != (null);
            // 0x20, 0x40, 0x200 and 0x400 are set only in the local copy, where they decide which
            // size checks run below; 0x40 means a tax list exists and 0x400 means a discount list
            // exists.
            if(viewModelProductGetValueTaxJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(viewModelProductGetValueDiscountsJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // The size is counted only when the list exists, so an empty list and a missing list both
        // count as nothing selected.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (viewModel.product.getValue().getDiscounts() != null ? viewModel.product.getValue().getDiscounts().size() : 0) > 0
                viewModelProductGetValueDiscountsNotEmpty = (viewModelProductGetValueDiscounts != null ? viewModelProductGetValueDiscounts.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read (viewModel.product.getValue().getTax() != null ? viewModel.product.getValue().getTax().size() : 0) > 0
                viewModelProductGetValueTaxNotEmpty = (viewModelProductGetValueTax != null ? viewModelProductGetValueTax.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: a tax list of two entries sets 0x40, and 2 > 0 makes taxSelected true,
                // so the tax label becomes INVISIBLE; an empty or null list leaves it VISIBLE.
                boolean taxSelected = viewModelProductGetValueTaxJavaLangObjectNull ? viewModelProductGetValueTaxNotEmpty : false;
                boolean discountsSelected = viewModelProductGetValueDiscountsJavaLangObjectNull ? viewModelProductGetValueDiscountsNotEmpty : false;
                dirtyFlags |= taxSelected ? 0x1000L : 0x800L;
                dirtyFlags |= discountsSelected ? 0x100L : 0x80L;

                // the "add" labels are hidden once something has been selected
                taxVisibility = taxSelected ? View.INVISIBLE : View.VISIBLE;
                // INVISIBLE, unlike GONE, keeps the label's space, so the layout around it does
                // not shift.
                discountsVisibility = discountsSelected ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // The checked state comes from the model on every pass; a tap goes to the view model
            // through callback 7, so the switch shows whatever the model holds afterwards.
            CompoundButtonBindingAdapter.setChecked(this.foodStampSwitch, viewModelProductGetValueFoodStamp);
            this.mboundView4.setVisibility(taxVisibility);
            this.mboundView6.setVisibility(discountsVisibility);
            // Text is only pushed into the price field here; this class registers no watcher on
            // that field.
            TextViewBindingAdapter.setText(this.priceEditText, viewModelProductGetValuePriceText);
            TextViewBindingAdapter.setText(this.priceUnitEditText, viewModelProductGetValuePriceUnitsName);
        }
        // Listeners are set only on a full rebind; because each reads mFragment or mViewModel when
        // clicked, a later setFragment needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.foodStampSwitch.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback5);
            this.priceUnitEditText.setOnClickListener(mCallback1);
            this.saleChipGroup.setOnClickListener(mCallback6);
            this.taxChipGroup.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when the listener was created: 1 is the price unit field, 2 to
        // 4 are the tax frame, label and chip group, 5 and 6 are the discount label and sale chip
        // group, and 7 is the food-stamp switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                // A tap that arrives before a fragment is set does nothing.
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showPriceUnitSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showTaxesSelector();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showTaxesSelector();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showTaxesSelector();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showDiscountsSelector();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                AddProductFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showDiscountsSelector();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                AddProductViewModel viewModel = mViewModel;
                // A tap on the switch while no view model is set does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchIsFoodStamp();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
}
