/*
 * Connects the add-product screen layout to an AddProductFragment and an AddProductViewModel, and
 * rebuilds the view state from a bitmask of dirty flags. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the mask, clears it, reads
 * the view model's product LiveData and pushes visibility, toolbar text, the fragment, the view
 * model and click listeners out to its own views and to four included section bindings. Clicks on
 * eight views go through numbered OnClickListener instances into _internalCallbackOnClick, which
 * calls a matching fragment method only when a fragment is set. Edit mode versus add mode depends
 * on whether the product id is non-empty.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.generated.callback.OnClickListener;

/**
 * Also acts as the listener behind every OnClickListener it creates, so every click comes back
 * into _internalCallbackOnClick with that listener's source id.
 */
public class FragmentAddProductBindingImpl extends FragmentAddProductBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    /**
     * Static and shared by every instance: it records which layouts are included and in which
     * binding slots their bindings land.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the array size passed to mapBindings, so valid slots run from 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The four section layouts are included inside the view in slot 2 (mboundView2), and their
        // bindings are stored in slots 13 to 16, which the private constructor casts to the
        // images, info, price and volume section bindings.
        sIncludes.setIncludes(2, 
            new String[] {"layout_add_product_section_info", "layout_add_product_section_images", "layout_add_product_section_price", "layout_add_product_section_volume"},
            new int[] {13, 14, 15, 16},
            new int[] {com.peltalio.android.lepartners.R.layout.layout_add_product_section_info,
                com.peltalio.android.lepartners.R.layout.layout_add_product_section_images,
                com.peltalio.android.lepartners.R.layout.layout_add_product_section_price,
                com.peltalio.android.lepartners.R.layout.layout_add_product_section_volume});
        // Slots 17, 18 and 19 hold the state layout, the add-to-catalog button and the deli-food
        // title; the constructor passes these to the superclass as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.state_layout, 17);
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.add_to_catalog, 18);
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.title_deli_food, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Takes the same visibility as addProductToLibraryWrapper, so it hides in edit mode, and its
     * click opens the products library.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Its click reaches showDeliFoodSettings through source id 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Visible only while the current product reports hasModifications; it stays GONE when there is
     * no product value.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Visible only in edit mode, and its click opens the delete options dialog.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * The number in each callback name differs from its source id by 18: mCallback19 carries id 1
     * and mCallback26 carries id 8, as the constructor shows.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the view tree once and fills a 20-slot array by index; the private
     * constructor then reads views out of it by slot.
     */
    public FragmentAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, which matches the localFieldId cases 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[4]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[18]
            , (com.peltalio.android.lepartners.databinding.LayoutAddProductSectionImagesBinding) bindings[14]
            , (com.peltalio.android.lepartners.databinding.LayoutAddProductSectionInfoBinding) bindings[13]
            , (com.peltalio.android.lepartners.databinding.LayoutAddProductSectionPriceBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[1]
            , (com.peltalio.android.lepartners.databinding.LayoutAddProductSectionVolumeBinding) bindings[16]
            );
        // Clears the tag that mapBindings used to find this view, so the view is left with no
        // leftover tag.
        this.addProductToLibraryWrapper.setTag(null);
        // Makes each included section a child of this binding; invalidateAll and
        // hasPendingBindings also reach the sections directly.
        setContainedBinding(this.imagesSection);
        setContainedBinding(this.infoSection);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.priceSection);
        this.root.setTag(null);
        this.titleAvailability.setTag(null);
        this.titleInformation.setTag(null);
        this.titlePosSync.setTag(null);
        this.titleQuantity.setTag(null);
        this.titleShipping.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.volumeSection);
        // Stores this binding on the root view so the binding can be looked up later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 8);
        mCallback22 = new OnClickListener(this, 4);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing it, and sets only flag 8. Every mask tested
                // in executeBindings (0x185, 0x140, 0x180, 0x100) contains 0x100, so each block
                // runs; for example 0x100 & 0x185 = 0x100, which is non-zero.
                mDirtyFlags = 0x100L;
        }
        // The sections track their own dirty state, so they are invalidated separately.
        infoSection.invalidateAll();
        imagesSection.invalidateAll();
        priceSection.invalidateAll();
        volumeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each section in turn, and returns true at the first
            // pending change found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        if (imagesSection.hasPendingBindings()) {
            return true;
        }
        if (priceSection.hasPendingBindings()) {
            return true;
        }
        if (volumeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 2 are the same ids that the setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment) variable);
        }
        else if (2 == variableId) {
            setAddProductViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 6 (0x40) is part of mask 0x140, under which executeBindings hands the fragment
            // to all four sections.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setAddProductViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel AddProductViewModel) {
        this.mAddProductViewModel = AddProductViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of both 0x185 and 0x180, so a new view model refreshes the
            // product-driven UI and the view model held by the sections.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sections get the same lifecycle owner as this binding, so the LiveData they observe
        // follows the same lifecycle.
        infoSection.setLifecycleOwner(lifecycleOwner);
        imagesSection.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
        volumeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls: 0 is the product LiveData and
        // 2 is its current ProductModel. Slots 1, 3, 4 and 5 are the sections. An unknown slot
        // returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeAddProductViewModelProduct((androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel>) object, fieldId);
            case 1 :
                return onChangeVolumeSection((com.peltalio.android.lepartners.databinding.LayoutAddProductSectionVolumeBinding) object, fieldId);
            case 2 :
                return onChangeAddProductViewModelProductGetValue((com.peltalio.android.lepartners.model.productModels.ProductModel) object, fieldId);
            case 3 :
                return onChangeImagesSection((com.peltalio.android.lepartners.databinding.LayoutAddProductSectionImagesBinding) object, fieldId);
            case 4 :
                return onChangeInfoSection((com.peltalio.android.lepartners.databinding.LayoutAddProductSectionInfoBinding) object, fieldId);
            case 5 :
                return onChangePriceSection((com.peltalio.android.lepartners.databinding.LayoutAddProductSectionPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddProductViewModelProduct(androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> AddProductViewModelProduct, int fieldId) {
        // Only fieldId 0 marks the product LiveData dirty; any other field id returns false and
        // sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside mask 0x185, so a new product value makes executeBindings
                    // recompute the mode, the toolbar text and the visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolumeSection(com.peltalio.android.lepartners.databinding.LayoutAddProductSectionVolumeBinding VolumeSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the volume section as flag 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddProductViewModelProductGetValue(com.peltalio.android.lepartners.model.productModels.ProductModel AddProductViewModelProductGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is also inside mask 0x185, so a change inside the current ProductModel
                    // redraws the same views as a new LiveData value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagesSection(com.peltalio.android.lepartners.databinding.LayoutAddProductSectionImagesBinding ImagesSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the images section as flag 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSection(com.peltalio.android.lepartners.databinding.LayoutAddProductSectionInfoBinding InfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the info section as flag 4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceSection(com.peltalio.android.lepartners.databinding.LayoutAddProductSectionPriceBinding PriceSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the price section as flag 5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addProductViewModelProductGetValueId = null;
        boolean addProductViewModelProductGetValueHasModifications = false;
        java.lang.String androidRepositoryEditLibraryProductInRightMenuToola540token = null;
        int addProductViewModelProductGetValueHasModificationsVi856513168 = 0;
        java.lang.String androidRepositoryAddLibraryProductInRightMenuToolbar924070697 = null;
        boolean addProductViewModelLibraryProductValueIsNotEmpty = false;
        int addProductToLibraryWrapperVisibilityView8Visibil808560134 = 0;
        // The fragment and the view model are copied into locals, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment fragment = mFragment;
        int addProductViewModelIsEditViewGONEViewVISIBLE11273 = 0;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductViewModel addProductViewModel = mAddProductViewModel;
        com.peltalio.android.lepartners.model.productModels.ProductModel addProductViewModelProductGetValue = null;
        androidx.lifecycle.MutableLiveData<com.peltalio.android.lepartners.model.productModels.ProductModel> addProductViewModelProduct = null;

        // 0x185 combines flag 0 (product LiveData), flag 2 (its value), flag 7 (view model) and
        // flag 8 (full invalidate).
        if ((dirtyFlags & 0x185L) != 0) {



                if (addProductViewModel != null) {
                    // read addProductViewModel.product
                    addProductViewModelProduct = addProductViewModel.getProduct();
                }
                // Observes whatever LiveData the current view model returns in slot 0, so if the
                // view model is replaced, the new product is the one watched.
                updateLiveDataRegistration(0, addProductViewModelProduct);


                if (addProductViewModelProduct != null) {
                    // read addProductViewModel.product.getValue()
                    addProductViewModelProductGetValue = addProductViewModelProduct.getValue();
                }
                // Slot 2 watches the ProductModel object itself, so changes inside it arrive as
                // flag 0x4 without any new LiveData value.
                updateRegistration(2, addProductViewModelProductGetValue);


                if (addProductViewModelProductGetValue != null) {
                    // read addProductViewModel.product.getValue().hasModifications
                    addProductViewModelProductGetValueHasModifications = addProductViewModelProductGetValue.getHasModifications();
                    // read addProductViewModel.product.getValue().id
                    addProductViewModelProductGetValueId = addProductViewModelProductGetValue.getId();
                }
            if((dirtyFlags & 0x185L) != 0) {
                if(addProductViewModelProductGetValueHasModifications) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read addProductViewModel.product.getValue().hasModifications ? View.VISIBLE : View.GONE
                addProductViewModelProductGetValueHasModificationsVi856513168 = ((addProductViewModelProductGetValueHasModifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x185L) != 0) {
                // read addProductViewModel.product.getValue().id != null
                if(addProductViewModelProductGetValueId != null) {
                        // Bit 0x4000 means the id is non-null and enables the length check below;
                        // 0x2000 records the null case.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // For example, an id of "" gives length 0 and stays false, while an id of "abc" gives 3 >
        // 0, which is true and selects edit mode.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read addProductViewModel.product.getValue().id.length()
                addProductViewModelLibraryProductValueIsNotEmpty = (addProductViewModelProductGetValueId != null ? addProductViewModelProductGetValueId.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x185L) != 0) {

                // the id only counts as not empty when it is present
                if (addProductViewModelProductGetValueId == null) {
                    addProductViewModelLibraryProductValueIsNotEmpty = false;
                }
            // A non-empty id selects edit mode: the right toolbar item reads save, the title reads
            // edit_product, mboundView12 shows, and the add-to-library wrapper and mboundView3
            // hide. A null or empty id gives add, add_product and the opposite visibilities.
            if(addProductViewModelLibraryProductValueIsNotEmpty) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }


                // read id is not empty ? R.string.save : R.string.add
                androidRepositoryEditLibraryProductInRightMenuToola540token = ((addProductViewModelLibraryProductValueIsNotEmpty) ? (toolbar.getResources().getString(R.string.save)) : (toolbar.getResources().getString(R.string.add)));


                // read id is not empty ? View.VISIBLE : View.GONE
                addProductViewModelIsEditViewGONEViewVISIBLE11273 = ((addProductViewModelLibraryProductValueIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read id is not empty ? R.string.edit_product : R.string.add_product
                androidRepositoryAddLibraryProductInRightMenuToolbar924070697 = ((addProductViewModelLibraryProductValueIsNotEmpty) ? (toolbar.getResources().getString(R.string.edit_product)) : (toolbar.getResources().getString(R.string.add_product)));


                // read id is not empty ? View.GONE : View.VISIBLE
                addProductToLibraryWrapperVisibilityView8Visibil808560134 = ((addProductViewModelLibraryProductValueIsNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This is the same mask as the computation above, so the locals are applied only when they
        // were actually computed and not while they still hold their defaults.
        if ((dirtyFlags & 0x185L) != 0) {

            // The wrapper and mboundView3 share one value, so the two always show or hide
            // together.
            this.addProductToLibraryWrapper.setVisibility(addProductToLibraryWrapperVisibilityView8Visibil808560134);
            this.mboundView11.setVisibility(addProductViewModelProductGetValueHasModificationsVi856513168);
            this.mboundView12.setVisibility(addProductViewModelIsEditViewGONEViewVISIBLE11273);
            this.mboundView3.setVisibility(addProductToLibraryWrapperVisibilityView8Visibil808560134);
            this.toolbar.setRightMenuItemText(androidRepositoryEditLibraryProductInRightMenuToola540token);
            this.toolbar.setTitleText(androidRepositoryAddLibraryProductInRightMenuToolbar924070697);
        }
        // 0x140 is the fragment flag plus the full invalidate; all four sections get the same
        // fragment.
        if ((dirtyFlags & 0x140L) != 0) {

            this.imagesSection.setFragment(fragment);
            this.infoSection.setFragment(fragment);
            this.priceSection.setFragment(fragment);
            this.volumeSection.setFragment(fragment);
        }
        // 0x180 is the view model flag plus the full invalidate; all four sections get the same
        // view model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.imagesSection.setViewModel(addProductViewModel);
            this.infoSection.setViewModel(addProductViewModel);
            this.priceSection.setViewModel(addProductViewModel);
            this.volumeSection.setViewModel(addProductViewModel);
        }
        // The listener fields are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback25);
            this.mboundView12.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback19);
            this.titleAvailability.setOnClickListener(mCallback22);
            this.titleInformation.setOnClickListener(mCallback21);
            this.titlePosSync.setOnClickListener(mCallback24);
            this.titleQuantity.setOnClickListener(mCallback20);
            this.titleShipping.setOnClickListener(mCallback23);
        }
        // The sections run after this binding has given them the fragment and the view model, so
        // they use the new values in the same pass.
        executeBindingsOn(infoSection);
        executeBindingsOn(imagesSection);
        executeBindingsOn(priceSection);
        executeBindingsOn(volumeSection);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mFragment once into a local and does nothing while no fragment is set. For example, a
        // tap on titleQuantity fires mCallback20, which carries id 2 and calls
        // showQuantitySettings.
        switch(sourceId) {
            case 1: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 1 comes from mboundView3, which is visible only in add mode.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.openProductsLibrary();
                }
                break;
            }
            case 2: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 2 comes from titleQuantity.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showQuantitySettings();
                }
                break;
            }
            case 3: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 3 comes from titleInformation.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showInformationSettings();
                }
                break;
            }
            case 4: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 4 comes from titleAvailability.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showAvailability();
                }
                break;
            }
            case 5: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 5 comes from titleShipping.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showShippingSettings();
                }
                break;
            }
            case 6: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 6 comes from titlePosSync.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showPosSyncSettings();
                }
                break;
            }
            case 7: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 7 comes from mboundView10.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showDeliFoodSettings();
                }
                break;
            }
            case 8: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment mFragment = this.mFragment;

                // Source 8 comes from mboundView12, which is visible only in edit mode.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {



                    mFragment.showDeleteOptionsDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addProductViewModel.product
        flag 1 (0x2L): volumeSection
        flag 2 (0x4L): addProductViewModel.product.getValue()
        flag 3 (0x8L): imagesSection
        flag 4 (0x10L): infoSection
        flag 5 (0x20L): priceSection
        flag 6 (0x40L): fragment
        flag 7 (0x80L): addProductViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
