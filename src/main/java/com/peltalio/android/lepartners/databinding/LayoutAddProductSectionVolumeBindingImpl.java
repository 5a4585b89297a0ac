/*
 * Keeps the volume section of the add-product screen in step with the view model's product, in
 * both directions for the volume field. Reading the product registers observers on its LiveData
 * (slot 1) and on the ProductModel (slot 0). A change sets bits in mDirtyFlags, and
 * executeBindings then writes the volume, the quantity in pack and the volume unit name into the
 * views. Text typed into the volume field goes back through an inverse listener to the current
 * product's setVolume. A tap on the unit field asks the fragment to show the unit selector.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.generated.callback.OnClickListener;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.shared.enums.MeasurementUnits;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment;
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel;

public class LayoutAddProductSectionVolumeBindingImpl extends LayoutAddProductSectionVolumeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no bound expression; mapBindings puts them at slots 4 to 6 of the 7-entry
        // array.
        sViewsWithIds.put(R.id.volumeTitle, 4);
        sViewsWithIds.put(R.id.volumeUnit, 5);
        sViewsWithIds.put(R.id.qtyInPackTitle, 6);
    }
    // listeners
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener volumeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the volume field's text changes. It reads the current text, then walks from
        // the view model to the LiveData to the product and writes only when all three exist, so
        // edits made before a product is loaded are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.product.getValue().setVolume(volume)
            //         is viewModel.product.getValue().setVolume(TextViewBindingAdapter.getTextString(volumeEditText))
            String volumeEditTextandroidTextAttrChangeddvolumeGet = TextViewBindingAdapter.getTextString(volumeEditText);
            // localize variables for thread safety
            AddProductViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<ProductModel> viewModelProduct = viewModel.getProduct();

                boolean viewModelProductJavaLangObjectNull = (viewModelProduct) != (null);
                if (viewModelProductJavaLangObjectNull) {
                    ProductModel viewModelProductGetValue = viewModelProduct.getValue();

                    boolean viewModelProductGetValueJavaLangObjectNull = (viewModelProductGetValue) != (null);
                    if (viewModelProductGetValueJavaLangObjectNull) {
                        viewModelProductGetValue.setVolume(volumeEditTextandroidTextAttrChangeddvolumeGet);
                    }
                }
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = -1L;

    /**
     * 7 slots, indexed 0 to 6 as used by the casts below.
     */
    public LayoutAddProductSectionVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutAddProductSectionVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed objects, but here slot 0 is the ProductModel and slot 1 the
        // LiveData, the reverse of the price section; onFieldChange and executeBindings use this
        // same order.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.llSectionVolume.setTag(null);
        this.priceUnitEditText.setTag(null);
        this.quantityInPack.setTag(null);
        this.volumeEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; both update branches in executeBindings include it.
                mDirtyFlags = 0x10L;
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
        // 16 and 46 match the ids that setFragment and setViewModel pass to notifyPropertyChanged;
        // any other id returns false.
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
            // 0x4 lies outside the 0x1b mask, so a fragment change on its own repaints no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ProductModel, which sets bit 0x1; slot 1 is the LiveData, which
                // sets bit 0x2. In both cases only field id 0 is acted on.
                return onChangeViewModelProductGetValue((ProductModel) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((MutableLiveData<ProductModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductGetValue(ProductModel ViewModelProductGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(MutableLiveData<ProductModel> ViewModelProduct, int fieldId) {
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
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProductGetValueVolumeUnitsName = null;
        String viewModelProductGetValueVolume = null;
        AddProductFragment fragment = mFragment;
        ProductModel viewModelProductGetValue = null;
        AddProductViewModel viewModel = mViewModel;
        String viewModelProductGetValueVolumeUnits = null;
        String viewModelProductGetValueQtyInPack = null;

        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.product
                MutableLiveData<ProductModel> viewModelProduct = null;
                if (viewModel != null) {
                    // read viewModel.getProduct()
                    viewModelProduct = viewModel.getProduct();
                }
            // Registering on every pass moves the observer to the current LiveData, or removes it
            // when the view model or its LiveData is null.
            updateLiveDataRegistration(1, viewModelProduct);

            if (viewModelProduct != null) {
                // read viewModel.product.getValue()
                viewModelProductGetValue = viewModelProduct.getValue();
            }
            // Observing the ProductModel lets changes inside it trigger a rebind without a new
            // LiveData value.
            updateRegistration(0, viewModelProductGetValue);

            if (viewModelProductGetValue != null) {
                // read viewModel.product.getValue().getVolumeUnits()
                viewModelProductGetValueVolumeUnits = viewModelProductGetValue.getVolumeUnits();
                // read viewModel.product.getValue().getQtyInPack()
                viewModelProductGetValueQtyInPack = viewModelProductGetValue.getQtyInPack();
                // read viewModel.product.getValue().getVolume()
                viewModelProductGetValueVolume = viewModelProductGetValue.getVolume();
            }

            // The unit value is null when there is no product, and it is passed to findNameByValue
            // as it is.
            viewModelProductGetValueVolumeUnitsName = MeasurementUnits.findNameByValue(viewModelProductGetValueVolumeUnits);
        }

        // The click listener and the text watcher are attached once, on a full rebind; only the
        // inverse listener is supplied, and the other three watcher hooks are null.
        if ((dirtyFlags & 0x10L) != 0) {
            this.priceUnitEditText.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.volumeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, volumeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The volume unit name is shown in the field named priceUnitEditText, and tapping that
            // field opens the volume unit selector.
            TextViewBindingAdapter.setText(this.priceUnitEditText, viewModelProductGetValueVolumeUnitsName);
            ProductBindingAdapterKt.setQtyText(this.quantityInPack, viewModelProductGetValueQtyInPack);
            // TextViewBindingAdapter.setText leaves the field alone when it already shows the same
            // text, so text that was just typed and written back does not reset the field.
            TextViewBindingAdapter.setText(this.volumeEditText, viewModelProductGetValueVolume);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AddProductFragment fragment = mFragment;
        // Any click, whatever its sourceId, opens the volume unit selector when a fragment is set
        // and does nothing otherwise.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.showVolumeUnitSelector();
        }
    }
}
