/*
 * Keeps the product info section of the add-product screen in step with the ProductModel held in
 * AddProductViewModel.getProduct(), in both directions. executeBindings reads the product into the
 * name, category, UPC, barcode, quantity, switch and placeholder views. The four
 * InverseBindingListener fields copy typed text back into the same model. Clicks on nine views all
 * reach _internalCallbackOnClick, which routes them by source id to the fragment or view model
 * read at click time. Setters and field-change hooks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings then takes those bits and uses them to decide which views to touch.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;

/**
 * Implementing the callback Listener lets every OnClickListener built in the constructor call back
 * into _internalCallbackOnClick, carrying its own source id.
 */
public class LayoutAddProductSectionInfoBindingImpl extends LayoutAddProductSectionInfoBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the binding slot for views that have an id but no binding expression, so mapBindings
     * still places them. Slots 16 to 24 are filled through this table, while slots 0 to 15 hold
     * the views that carry bindings or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.additionalCategoryTitle, 16);
        sViewsWithIds.put(R.id.tagTitle, 17);
        sViewsWithIds.put(R.id.upcTitle, 18);
        sViewsWithIds.put(R.id.barcodeTitle, 19);
        sViewsWithIds.put(R.id.track_quantity_body_layout, 20);
        sViewsWithIds.put(R.id.available_qty_title, 21);
        sViewsWithIds.put(R.id.reserved_in_carts_qty_title, 22);
        sViewsWithIds.put(R.id.reserved_in_orders_qty_title, 23);
        sViewsWithIds.put(R.id.stock_switch_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Placeholder for the tags list: it is VISIBLE while the tags are null or empty and INVISIBLE
     * otherwise, and a click on it opens the tags selector, the same as tagsChipGroup; mboundView3
     * plays the same role for additional categories.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The action of each callback field is decided by the source id it was built with, not by its
     * field name. For example, mCallback8 carries id 1 and opens the category selector.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private androidx.databinding.InverseBindingListener availableQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of availableQty. It reads the current text and stores it as the
        // product's qtyAvailable, checking viewModel, getProduct() and getValue() for null in
        // turn, so text typed while any of them is null is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProduct().getValue().getQtyAvailable()
            //         is viewModel.getProduct().getValue().setQtyAvailable((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(availableQty);
            // localize variables for thread safety
            // viewModel
            com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProduct().getValue()
            com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
            // viewModel.getProduct().getValue().setQtyAvailable(callbackArg_0)
            boolean viewModelProductGetValueJavaLangObjectNull = false;
            // viewModel.getProduct()
            androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProduct = viewModel.getProduct();

                viewModelProductGetValueJavaLangObjectNull = (viewModelProduct) != (null);
                if (viewModelProductGetValueJavaLangObjectNull) {


                    viewModelProductGetValue = viewModelProduct.getValue();

                    viewModelProductGetValueJavaLangObjectNull = (viewModelProductGetValue) != (null);
                    if (viewModelProductGetValueJavaLangObjectNull) {




                        // Only the model is updated here. The views rebind only if ProductModel
                        // reports the change through onFieldChange with field id 0.
                        viewModelProductGetValue.setQtyAvailable(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the availableQty watcher, writing the barcode text into the product's barcode.
     */
    private androidx.databinding.InverseBindingListener barcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProduct().getValue().getBarcode()
            //         is viewModel.getProduct().getValue().setBarcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(barcode);
            // localize variables for thread safety
            // viewModel.getProduct().getValue()
            com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
            // viewModel
            com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
            // viewModel.getProduct().getValue().setBarcode(callbackArg_0)
            boolean viewModelProductGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProduct()
            androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProduct = viewModel.getProduct();

                viewModelProductGetValueJavaLangObjectNull = (viewModelProduct) != (null);
                if (viewModelProductGetValueJavaLangObjectNull) {


                    viewModelProductGetValue = viewModelProduct.getValue();

                    viewModelProductGetValueJavaLangObjectNull = (viewModelProductGetValue) != (null);
                    if (viewModelProductGetValueJavaLangObjectNull) {




                        // A null link anywhere in the chain drops this edit silently; the text
                        // stays in the EditText but the model keeps its old barcode.
                        viewModelProductGetValue.setBarcode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path, writing the name EditText into the product's title.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProduct().getValue().getTitle()
            //         is viewModel.getProduct().getValue().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel.getProduct().getValue().setTitle(callbackArg_0)
            boolean viewModelProductGetValueJavaLangObjectNull = false;
            // viewModel
            com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
            // viewModel.getProduct().getValue()
            com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProduct()
            androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProduct = viewModel.getProduct();

                viewModelProductGetValueJavaLangObjectNull = (viewModelProduct) != (null);
                if (viewModelProductGetValueJavaLangObjectNull) {


                    viewModelProductGetValue = viewModelProduct.getValue();

                    viewModelProductGetValueJavaLangObjectNull = (viewModelProductGetValue) != (null);
                    if (viewModelProductGetValueJavaLangObjectNull) {




                        viewModelProductGetValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path, writing the upc EditText into the product's upc.
     */
    private androidx.databinding.InverseBindingListener upcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProduct().getValue().getUpc()
            //         is viewModel.getProduct().getValue().setUpc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(upc);
            // localize variables for thread safety
            // viewModel.getProduct().getValue().setUpc(callbackArg_0)
            boolean viewModelProductGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProduct().getValue()
            com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
            // viewModel
            com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
            // viewModel.getProduct()
            androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProduct = viewModel.getProduct();

                viewModelProductGetValueJavaLangObjectNull = (viewModelProduct) != (null);
                if (viewModelProductGetValueJavaLangObjectNull) {


                    viewModelProductGetValue = viewModelProduct.getValue();

                    viewModelProductGetValueJavaLangObjectNull = (viewModelProductGetValue) != (null);
                    if (viewModelProductGetValueJavaLangObjectNull) {




                        viewModelProductGetValue.setUpc(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public LayoutAddProductSectionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, one slot for each view index 0 to 24,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutAddProductSectionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 holds the ProductModel and slot 1
        // the LiveData that wraps it, matching the ids switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view carried for mapBindings, once the views have been placed
        // in their slots.
        this.addBarcodeButton.setTag(null);
        this.addUpcButton.setTag(null);
        this.additionalCategoryChipGroup.setTag(null);
        this.availableQty.setTag(null);
        this.barcode.setTag(null);
        this.category.setTag(null);
        this.isStockSwitch.setTag(null);
        this.isTrackQuantity.setTag(null);
        this.llSectionInfo.setTag(null);
        // The two placeholder views have no field in the superclass, so they are taken from slots
        // 3 and 5 here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.reservedInCartsQty.setTag(null);
        this.reservedInOrdersQty.setTag(null);
        this.tagsChipGroup.setTag(null);
        this.upc.setTag(null);
        // Ties the root view to this binding so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 6);
        // Source ids, matched to views through the listener assignments in executeBindings: 1 is
        // category; 2 and 3 are the additional-categories placeholder and chip group; 4 and 5 are
        // the tags placeholder and chip group; 6 and 7 are the UPC and barcode add buttons; 8 is
        // the track-quantity switch; 9 is the in-stock switch.
        mCallback8 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting flags with 0x10, so the first executeBindings reads every
        // model value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in, so any pending bits are dropped.
                // Nothing is lost, because 0x10 alone passes both the 0x1b model test (0x10 & 0x1b
                // = 0x10) and the 0x10 listener test.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 16 goes to setFragment and 46 to setViewModel. Any other
        // id stores nothing and returns false. Passing an object of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        // fragment
        if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment) variable);
        }
        // viewModel
        else if (46 == variableId) {
            setViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x4. No view-update block tests that bit (the model block
     * needs 0x1b and the listener block needs 0x10), so a new fragment changes no view. The click
     * handlers read mFragment only when a click fires.
     */
    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside 0x1b, so a new view model makes the next pass call getProduct() again
     * and move both observers to the new objects.
     */
    public void setViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change. localFieldId is the registration slot
        // used in executeBindings: 0 for the ProductModel and 1 for the LiveData. Returning true
        // marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
        }
        // A change from any other slot is ignored and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is the catch-all "any property changed" id. A notification for one specific
     * property id returns false and sets no bit, so ProductModel must notify with id 0 for these
     * views to refresh.
     */
    private boolean onChangeViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel ViewModelProductGetValue, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value posted to the LiveData sets 0x2. That bit is inside 0x1b, so the whole product
     * is read again.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> ViewModelProduct, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 is a product property change, 0x2 a new LiveData value, 0x4 the fragment,
     * 0x8 the view model and 0x10 a full invalidate. 0x1b covers every one of these except 0x4.
     * Bits 0x20 to 0x1000 are set only on the local copy during this pass, to record whether each
     * list is null or empty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and gets its own pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment local is not read in this method; clicks use mFragment directly.
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;

        java.lang.String viewModelProductGetValueUpc = null;
        java.util.List<com.peltalio.android.lepartners.model.categoryModels.CategoryModel> viewModelProductGetValueAdditionalCategories = null;
        java.util.List<com.peltalio.android.lepartners.model.productModels.DataModel> viewModelProductGetValueTags = null;
        boolean viewModelProductGetValueTrackQuantityBoolean = false;
        java.lang.Boolean viewModelProductGetValueIsTrackQuantity = null;
        int viewModelProductGetValueAdditionalCategoriesInt0 = 0;
        java.lang.String viewModelProductGetValueQtyAvailable = null;
        java.lang.String viewModelProductGetValueTitle = null;
        java.lang.String viewModelProductGetValueBarcode = null;
        java.lang.String viewModelProductGetValueQtyReservedInCartToString = null;
        boolean viewModelProductGetValueAdditionalCategoriesBoolean = false;
        com.peltalio.android.lepartners.model.productModels.ProductModel viewModelProductGetValue = null;
        boolean viewModelProductGetValueTagsBoolean = false;
        com.peltalio.android.lepartners.model.categoryModels.CategoryModel viewModelProductGetValueCategory = null;
        boolean viewModelProductGetValueInStockBoolean = false;
        java.lang.Boolean viewModelProductGetValueIsInStock = null;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> viewModelProduct = null;
        java.lang.String viewModelProductGetValueCategoryGetCombinedTitle = null;
        java.lang.Double viewModelProductGetValueQtyReservedInCart = null;
        java.lang.Double viewModelProductGetValueQtyReservedInOrder = null;
        java.lang.String viewModelProductGetValueQtyReservedInOrderToString = null;
        int viewModelProductGetValueTagsInt0 = 0;
        boolean viewModelProductGetValueTagsInt0Int0 = false;
        boolean viewModelProductGetValueAdditionalCategoriesInt0Int0 = false;
        boolean viewModelProductGetValueTagsBooleanViewModelProductGetValueTagsInt0Int0False = false;
        boolean viewModelProductGetValueAdditionalCategoriesBooleanViewModelProductGetValueAdditionalCategoriesInt0Int0False = false;
        int viewModelProductGetValueTagsViewINVISIBLEViewVISIBLE = 0;
        int viewModelProductGetValueAdditionalCategoriesViewINVISIBLEViewVISIBLE = 0;

        // Example: after only setFragment, dirtyFlags is 0x4 and 0x4 & 0x1b is 0, so this block
        // and the model-to-view updates are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



            if (viewModel != null) {
                // read viewModel.getProduct()
                viewModelProduct = viewModel.getProduct();
            }
            // Moves observation slot 1 to the current LiveData, or clears it when the view model
            // is null. This happens before the value is read, so later postings reach
            // onChangeViewModelProduct.
            updateLiveDataRegistration(1, viewModelProduct);


            if (viewModelProduct != null) {
                // read viewModel.getProduct().getValue()
                viewModelProductGetValue = viewModelProduct.getValue();
            }
            // Slot 0 then follows whichever ProductModel is current, so changes on a product that
            // has been replaced no longer trigger a rebind.
            updateRegistration(0, viewModelProductGetValue);

                // When there is no product, every read below stays null. The views are then given
                // null text, unchecked switches and visible placeholders.
                if (viewModelProductGetValue != null) {
                    // read viewModel.getProduct().getValue().getUpc()
                    viewModelProductGetValueUpc = viewModelProductGetValue.getUpc();
                    // read viewModel.getProduct().getValue().isTrackQuantity()
                    viewModelProductGetValueIsTrackQuantity = viewModelProductGetValue.isTrackQuantity();
                    // read viewModel.getProduct().getValue().getCategory()
                    viewModelProductGetValueCategory = viewModelProductGetValue.getCategory();
                    // read viewModel.getProduct().getValue().getAdditionalCategories()
                    viewModelProductGetValueAdditionalCategories = viewModelProductGetValue.getAdditionalCategories();
                    // read viewModel.getProduct().getValue().getQtyReservedInOrder()
                    viewModelProductGetValueQtyReservedInOrder = viewModelProductGetValue.getQtyReservedInOrder();
                    // read viewModel.getProduct().getValue().isInStock()
                    viewModelProductGetValueIsInStock = viewModelProductGetValue.isInStock();
                    // read viewModel.getProduct().getValue().getQtyAvailable()
                    viewModelProductGetValueQtyAvailable = viewModelProductGetValue.getQtyAvailable();
                    // read viewModel.getProduct().getValue().getTitle()
                    viewModelProductGetValueTitle = viewModelProductGetValue.getTitle();
                    // read viewModel.getProduct().getValue().getQtyReservedInCart()
                    viewModelProductGetValueQtyReservedInCart = viewModelProductGetValue.getQtyReservedInCart();
                    // read viewModel.getProduct().getValue().getBarcode()
                    viewModelProductGetValueBarcode = viewModelProductGetValue.getBarcode();
                    // read viewModel.getProduct().getValue().getTags()
                    viewModelProductGetValueTags = viewModelProductGetValue.getTags();
                }

                // safeUnbox turns a null Boolean into false, so a product whose isTrackQuantity is
                // null shows the switch unchecked.
                viewModelProductGetValueTrackQuantityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductGetValueIsTrackQuantity);
                viewModelProductGetValueAdditionalCategoriesBoolean = (viewModelProductGetValueAdditionalCategories) != (null);
                viewModelProductGetValueInStockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductGetValueIsInStock);
                viewModelProductGetValueTagsBoolean = (viewModelProductGetValueTags) != (null);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Records in the local flags whether additionalCategories is non-null (0x1000)
                    // or null (0x800). Only the 0x1000 case goes on to read the list's size.
                    if(viewModelProductGetValueAdditionalCategoriesBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    // The same split for tags: 0x400 when the list is non-null, 0x200 when it is
                    // null.
                    if(viewModelProductGetValueTagsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // With no category, the combined title stays null and the category text is
                // cleared.
                if (viewModelProductGetValueCategory != null) {
                    // read viewModel.getProduct().getValue().getCategory().getCombinedTitle()
                    viewModelProductGetValueCategoryGetCombinedTitle = viewModelProductGetValueCategory.getCombinedTitle();
                }
                // The reserved quantities are Doubles shown through toString, so 2.0 is displayed
                // as "2.0"; a null quantity passes null text.
                if (viewModelProductGetValueQtyReservedInOrder != null) {
                    // read viewModel.getProduct().getValue().getQtyReservedInOrder().toString()
                    viewModelProductGetValueQtyReservedInOrderToString = viewModelProductGetValueQtyReservedInOrder.toString();
                }
                if (viewModelProductGetValueQtyReservedInCart != null) {
                    // read viewModel.getProduct().getValue().getQtyReservedInCart().toString()
                    viewModelProductGetValueQtyReservedInCartToString = viewModelProductGetValueQtyReservedInCart.toString();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

                // Reached only when tags was non-null (bit 0x400). Example: a list of three tags
                // gives size 3, so the greater-than-zero result is true.
                if (viewModelProductGetValueTags != null) {
                    // read viewModel.getProduct().getValue().getTags().size()
                    viewModelProductGetValueTagsInt0 = viewModelProductGetValueTags.size();
                }
                // read viewModel.getProduct().getValue().getTags().size()>0
                viewModelProductGetValueTagsInt0Int0 = ((viewModelProductGetValueTagsInt0) > (0));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // Same size check for additional categories, reached only under bit 0x1000. An
                // empty list gives size 0 and a false result.
                if (viewModelProductGetValueAdditionalCategories != null) {
                    // read viewModel.getProduct().getValue().getAdditionalCategories().size()
                    viewModelProductGetValueAdditionalCategoriesInt0 = viewModelProductGetValueAdditionalCategories.size();
                }
                // read viewModel.getProduct().getValue().getAdditionalCategories().size()>0
                viewModelProductGetValueAdditionalCategoriesInt0Int0 = ((viewModelProductGetValueAdditionalCategoriesInt0) > (0));
        }

        // Folds the null and size results together, so a null list and an empty list both give
        // false. Bits 0x100 or 0x80 (tags) and 0x40 or 0x20 (additional categories) record the
        // outcome in the local flags.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.getProduct().getValue().getTags() != null ? viewModel.getProduct().getValue().getTags().size()>0 : false
                viewModelProductGetValueTagsBooleanViewModelProductGetValueTagsInt0Int0False = ((viewModelProductGetValueTagsBoolean) ? (viewModelProductGetValueTagsInt0Int0) : (false));
                // read viewModel.getProduct().getValue().getAdditionalCategories() != null ? viewModel.getProduct().getValue().getAdditionalCategories().size()>0 : false
                viewModelProductGetValueAdditionalCategoriesBooleanViewModelProductGetValueAdditionalCategoriesInt0Int0False = ((viewModelProductGetValueAdditionalCategoriesBoolean) ? (viewModelProductGetValueAdditionalCategoriesInt0Int0) : (false));
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelProductGetValueTagsBooleanViewModelProductGetValueTagsInt0Int0False) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelProductGetValueAdditionalCategoriesBooleanViewModelProductGetValueAdditionalCategoriesInt0Int0False) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the placeholder views are only shown while the lists are empty
                viewModelProductGetValueTagsViewINVISIBLEViewVISIBLE = ((viewModelProductGetValueTagsBooleanViewModelProductGetValueTagsInt0Int0False) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // INVISIBLE keeps the placeholder's space in the layout. Example: a product with
                // two additional categories gives true, so mboundView3 becomes INVISIBLE; a null
                // list gives VISIBLE.
                viewModelProductGetValueAdditionalCategoriesViewINVISIBLEViewVISIBLE = ((viewModelProductGetValueAdditionalCategoriesBooleanViewModelProductGetValueAdditionalCategoriesInt0Int0False) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Click listeners and text watchers are attached only when 0x10 is set, as after the
        // constructor's invalidateAll. Model changes alone do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addBarcodeButton.setOnClickListener(mCallback1);
            this.addUpcButton.setOnClickListener(mCallback10);
            this.additionalCategoryChipGroup.setOnClickListener(mCallback12);
            // Passing null for the before, on and after callbacks and an InverseBindingListener
            // means each edit of availableQty calls only availableQtyandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.availableQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, availableQtyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, barcodeandroidTextAttrChanged);
            this.category.setOnClickListener(mCallback8);
            // The switches get plain click listeners. Their checked state is not written to the
            // model here; the view model's switch methods change it instead.
            this.isStockSwitch.setOnClickListener(mCallback11);
            this.isTrackQuantity.setOnClickListener(mCallback6);
            // The placeholders are clickable, so an empty list can still be edited from the
            // placeholder text.
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            this.tagsChipGroup.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.upc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, upcandroidTextAttrChanged);
        }
        // Pushes every model value at once whenever 0x1, 0x2, 0x8 or 0x10 was set. Because change
        // is not tracked per field, one changed product property rewrites all of these views.
        if ((dirtyFlags & 0x1bL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // value that just came from typing is therefore not written back over the field, and
            // the cursor does not move.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableQty, viewModelProductGetValueQtyAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, viewModelProductGetValueBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelProductGetValueCategoryGetCombinedTitle);
            // The switches only mirror the model. The new state appears after the view model
            // changes the product and the product reports that change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isStockSwitch, viewModelProductGetValueInStockBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isTrackQuantity, viewModelProductGetValueTrackQuantityBoolean);
            this.mboundView3.setVisibility(viewModelProductGetValueAdditionalCategoriesViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelProductGetValueTagsViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelProductGetValueTitle);
            // The reserved-quantity fields are display-only TextViews; they have no text watcher,
            // so nothing flows back from them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservedInCartsQty, viewModelProductGetValueQtyReservedInCartToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservedInOrdersQty, viewModelProductGetValueQtyReservedInOrderToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upc, viewModelProductGetValueUpc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // fragment
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // Receives the source id given to each OnClickListener in the constructor. Each case reads
        // the fragment or view model from its field again and skips the call when that target is
        // null, so a click before setFragment or setViewModel does nothing.
        switch(sourceId) {
            // Ids 6 (addUpcButton) and 7 (addBarcodeButton) both call openScanner with no
            // argument. Nothing here tells the fragment which of the two buttons was pressed.
            case 6: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openScanner();
                }
                break;
            }
            // Id 9 is the in-stock switch. The view model does the toggling; the switch's own
            // checked state is not passed along.
            case 9: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchInStock();
                }
                break;
            }
            // Ids 5 and 4 are the tags chip group and its placeholder, and both open the tags
            // selector.
            case 5: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showTagsSelector();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showTagsSelector();
                }
                break;
            }
            // Ids 3 and 2 are the additional-categories chip group and its placeholder, and both
            // open the same selector.
            case 3: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showAdditionalCategoriesSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showAdditionalCategoriesSelector();
                }
                break;
            }
            // Id 1 is the category TextView, which opens the single-category selector.
            case 1: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showCategorySelector();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openScanner();
                }
                break;
            }
            // Id 8 is the track-quantity switch. Like the in-stock switch, it toggles through the
            // view model.
            case 8: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTrackQuantity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
