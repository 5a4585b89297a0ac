/*
 * Implements the add-modification binding with a bit set of pending changes. executeBindings turns
 * those bits into view updates, and clicks and text edits are routed back to the fragment and view
 * model. Setting the view model, or a change in either observed LiveData (modification item,
 * selected store), sets a bit and requests a rebind. executeBindings then snapshots and clears the
 * bits and refreshes only the views tied to them. Six click listeners carry ids into
 * _internalCallbackOnClick, which picks the method to call, and two text listeners write edited
 * title and description back into the current item.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class FragmentAddModificationsBindingImpl extends FragmentAddModificationsBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included, so sIncludes stays null. This table maps the two views that
        // have ids but no expressions to slots 12 and 13, after the slots taken by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.priceTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * These three views have no id of their own, so they are kept in private fields named after
     * their slot. Slots 8 and 9 call fragment.onImageClicked, and slot 11 triggers deletion.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps this binding with a fixed id: 27 is 1, 28 is 2, 29 is 3, 30 is 4,
     * 31 is 5, 32 is 6. The id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the description EditText once setTextWatcher installs it. It
        // reads the current text and writes it into the modification item only when the view
        // model, its LiveData and the LiveData's value are all non-null. Otherwise the edit is
        // stored nowhere.
        @Override
        public void onChange() {
            // Inverse of AddModificationViewModel.modificationItem.description
            //         is AddModificationViewModel.modificationItem.setDescription((newDescriptionValue))
            java.lang.String newDescriptionValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // AddModificationViewModel != null
            boolean addModificationViewModelJavaLangObjectNull = false;
            // AddModificationViewModel
            com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel addModificationViewModel = mAddModificationViewModel;
            // AddModificationViewModel.modificationItem.getValue() != null
            boolean addModificationViewModelModificationItemGetValueJavaLangObjectNull = false;
            // AddModificationViewModel.modificationItem.getValue()
            com.peltalio.android.lepartners.model.modificationModels.ModificationModel addModificationViewModelModificationItemGetValue = null;
            // AddModificationViewModel.modificationItem != null
            boolean addModificationViewModelModificationItemJavaLangObjectNull = false;
            // AddModificationViewModel.modificationItem
            androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.modificationModels.ModificationModel> addModificationViewModelModificationItem = null;

            addModificationViewModelJavaLangObjectNull = (addModificationViewModel) != (null);
            if (addModificationViewModelJavaLangObjectNull) {

                addModificationViewModelModificationItem = addModificationViewModel.getModificationItem();

                addModificationViewModelModificationItemJavaLangObjectNull = (addModificationViewModelModificationItem) != (null);
                if (addModificationViewModelModificationItemJavaLangObjectNull) {

                    addModificationViewModelModificationItemGetValue = addModificationViewModelModificationItem
                        .getValue();

                    addModificationViewModelModificationItemGetValueJavaLangObjectNull = (addModificationViewModelModificationItemGetValue) != (null);
                    if (addModificationViewModelModificationItemGetValueJavaLangObjectNull) {

                        // The model object is changed in place; the LiveData is not given a new
                        // value here.
                        addModificationViewModelModificationItemGetValue.setDescription(((java.lang.String) (newDescriptionValue)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null chain as the description listener, but it reads the title EditText and calls
        // setTitle on the current item.
        @Override
        public void onChange() {
            // Inverse of AddModificationViewModel.modificationItem.title
            //         is AddModificationViewModel.modificationItem.setTitle((newTitleValue))
            java.lang.String newTitleValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // AddModificationViewModel != null
            boolean addModificationViewModelJavaLangObjectNull = false;
            // AddModificationViewModel
            com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel addModificationViewModel = mAddModificationViewModel;
            // AddModificationViewModel.modificationItem != null
            boolean addModificationViewModelModificationItemJavaLangObjectNull = false;
            // AddModificationViewModel.modificationItem
            androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.modificationModels.ModificationModel> addModificationViewModelModificationItem = null;
            // AddModificationViewModel.modificationItem.getValue() != null
            boolean addModificationViewModelModificationItemGetValueJavaLangObjectNull = false;
            // AddModificationViewModel.modificationItem.getValue()
            com.peltalio.android.lepartners.model.modificationModels.ModificationModel addModificationViewModelModificationItemGetValue = null;

            addModificationViewModelJavaLangObjectNull = (addModificationViewModel) != (null);
            if (addModificationViewModelJavaLangObjectNull) {

                addModificationViewModelModificationItem = addModificationViewModel.getModificationItem();

                addModificationViewModelModificationItemJavaLangObjectNull = (addModificationViewModelModificationItem) != (null);
                if (addModificationViewModelModificationItemJavaLangObjectNull) {

                    addModificationViewModelModificationItemGetValue = addModificationViewModelModificationItem
                        .getValue();

                    addModificationViewModelModificationItemGetValueJavaLangObjectNull = (addModificationViewModelModificationItemGetValue) != (null);
                    if (addModificationViewModelModificationItemGetValueJavaLangObjectNull) {

                        addModificationViewModelModificationItemGetValue.setTitle(((java.lang.String) (newTitleValue)));
                    }
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 modification item changed, 0x2 selected store changed, 0x4 fragment
     * set, 0x8 view model set, 0x10 full refresh. Starting at -1, with all bits set, makes
     * hasPendingBindings true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the inflated views into a 14-slot array, indices 0 to 13, which the
     * private constructor unpacks.
     */
    public FragmentAddModificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddModificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for modificationItem and slot 1 for
        // selectedStore, matching the cases in onFieldChange. The array index decides which view
        // fills each field; for example index 1 is the toolbar and index 0 the root LinearLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[1]
            );
        // Tags on the collected views are cleared. setRootTag then ties the root view to this
        // binding so later lookups from that view return this instance.
        this.category.setTag(null);
        this.description.setTag(null);
        this.isStockSwitch.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noImageLayout.setTag(null);
        this.priceEditText.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        // Forces the first full bind. Only a pass with bit 0x10 installs the click and text
        // listeners, and invalidateAll is what sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10), so every group of views is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including the fragment bit 0x4 that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 1 are the same ids the setters pass to notifyPropertyChanged, for the
        // fragment and the view model. Any other id returns false and changes nothing; a value of
        // the wrong type fails at the cast.
        if (16 == variableId) {
            setFragment((com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationFragment) variable);
        }
        else if (1 == variableId) {
            setAddModificationViewModel((com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationFragment Fragment) {
        // Only bit 0x4 is set, and no mask in executeBindings tests it, so this rebind refreshes
        // no views. A new fragment takes effect because the click handler reads mFragment at click
        // time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAddModificationViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel AddModificationViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a. A new view model therefore re-reads both LiveData
        // values, re-registers observers on them and refreshes every data-driven view. Listeners
        // already installed stay as they are.
        this.mAddModificationViewModel = AddModificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Any
        // other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddModificationViewModelModificationItem((androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.modificationModels.ModificationModel>) object, fieldId);
            case 1 :
                return onChangeAddModificationViewModelSelectedStore((androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddModificationViewModelModificationItem(androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.modificationModels.ModificationModel> AddModificationViewModelModificationItem, int fieldId) {
        // LiveData changes arrive with fieldId 0, and returning true makes the base class schedule
        // a rebind. Bit 0x1 is tested only by 0x1b and 0x19, so just the item-driven views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddModificationViewModelSelectedStore(androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> AddModificationViewModelSelectedStore, int fieldId) {
        // Bit 0x2 is in 0x1b and 0x1a but not 0x19, so a new store value updates only the category
        // text.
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
        // Flags are copied and zeroed under the lock. A change that arrives while this method runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addModificationViewModelModificationItemTitle = null;
        java.lang.String addModificationViewModelModificationItemDescription = null;
        java.lang.String addModificationViewModelModificationItemId = null;
        java.lang.String stringValueOfAddModificationViewModelModificationItemPrice = null;
        java.lang.String addModificationViewModelModificationItemImage = null;
        boolean isEditMode = false;
        boolean addModificationViewModelModificationItemInStockUnboxed = false;
        boolean addModificationViewModelModificationItemImageNotNull = false;
        java.lang.Double addModificationViewModelModificationItemPrice = null;
        com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel addModificationViewModel = mAddModificationViewModel;
        androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.modificationModels.ModificationModel> addModificationViewModelModificationItem = null;
        androidx.lifecycle.LiveData<com.peltalio.android.lepartners.model.productModels.DataModel> addModificationViewModelSelectedStore = null;
        com.peltalio.android.lepartners.model.productModels.DataModel addModificationViewModelSelectedStoreGetValue = null;
        java.lang.Boolean addModificationViewModelModificationItemInStock = null;
        java.lang.String addModificationViewModelSelectedStoreTitle = null;
        boolean addModificationViewModelModificationItemIdNotNull = false;
        com.peltalio.android.lepartners.model.modificationModels.ModificationModel addModificationViewModelModificationItemGetValue = null;
        java.lang.String toolbarRightMenuItemText = null;
        java.lang.String toolbarTitleText = null;
        int mboundView11Visibility = 0;
        boolean addModificationViewModelModificationItemImageIsNull = false;

        // 0x1b covers both LiveData bits, the view-model bit and the full-refresh bit. When only
        // the fragment changed (0x4), nothing is read and every block below is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (addModificationViewModel != null) {
                            // read AddModificationViewModel.modificationItem
                            addModificationViewModelModificationItem = addModificationViewModel.getModificationItem();
                        }
                    // Registering runs even for a null LiveData, so slot 0 stops following an item
                    // belonging to a previous view model.
                    updateLiveDataRegistration(0, addModificationViewModelModificationItem);


                    if (addModificationViewModelModificationItem != null) {
                        // read AddModificationViewModel.modificationItem.getValue()
                        addModificationViewModelModificationItemGetValue = addModificationViewModelModificationItem.getValue();
                    }


                    // If the view model, the LiveData or its value is null, every local here stays
                    // null or false. The views then get null text, an unchecked switch, the
                    // no-image layout and edit mode off.
                    if (addModificationViewModelModificationItemGetValue != null) {
                        // read AddModificationViewModel.modificationItem.title
                        addModificationViewModelModificationItemTitle = addModificationViewModelModificationItemGetValue.getTitle();
                        // read AddModificationViewModel.modificationItem.description
                        addModificationViewModelModificationItemDescription = addModificationViewModelModificationItemGetValue.getDescription();
                        // read AddModificationViewModel.modificationItem.id
                        addModificationViewModelModificationItemId = addModificationViewModelModificationItemGetValue.getId();
                        // read AddModificationViewModel.modificationItem.price
                        addModificationViewModelModificationItemPrice = addModificationViewModelModificationItemGetValue.getPrice();
                        // read AddModificationViewModel.modificationItem.inStock
                        addModificationViewModelModificationItemInStock = addModificationViewModelModificationItemGetValue.isInStock();
                        // read AddModificationViewModel.modificationItem.image
                        addModificationViewModelModificationItemImage = addModificationViewModelModificationItemGetValue.getImage();
                    }


                    // read (AddModificationViewModel.modificationItem.id != null)
                    addModificationViewModelModificationItemIdNotNull = (addModificationViewModelModificationItemId) != (null);
                    // read CommonUtils.noZeroAfterPoint(AddModificationViewModel.modificationItem.price)
                    stringValueOfAddModificationViewModelModificationItemPrice = com.peltalio.android.lepartners.shared.utils.CommonUtils.noZeroAfterPoint(addModificationViewModelModificationItemPrice);
                    // read safeUnbox(AddModificationViewModel.modificationItem.inStock)
                    addModificationViewModelModificationItemInStockUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(addModificationViewModelModificationItemInStock);
                    // read (AddModificationViewModel.modificationItem.image != null)
                    addModificationViewModelModificationItemImageNotNull = (addModificationViewModelModificationItemImage) != (null);
                    // read (AddModificationViewModel.modificationItem.image == null)
                    addModificationViewModelModificationItemImageIsNull = (addModificationViewModelModificationItemImage) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(addModificationViewModelModificationItemIdNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read (AddModificationViewModel.modificationItem.id != null) ? (AddModificationViewModel.modificationItem.id.length()) > (0) : false
                    isEditMode = addModificationViewModelModificationItemIdNotNull && ((addModificationViewModelModificationItemId).length()) > (0);
                }
                // Bit 0x2, 0x8 or 0x10 re-reads selectedStore and re-registers slot 1. A null
                // store or null value leaves the category title null.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (addModificationViewModel != null) {
                            // read AddModificationViewModel.selectedStore
                            addModificationViewModelSelectedStore = addModificationViewModel.getSelectedStore();
                        }
                    updateLiveDataRegistration(1, addModificationViewModelSelectedStore);


                    if (addModificationViewModelSelectedStore != null) {
                        // read AddModificationViewModel.selectedStore.getValue()
                        addModificationViewModelSelectedStoreGetValue = addModificationViewModelSelectedStore.getValue();
                    }


                    if (addModificationViewModelSelectedStoreGetValue != null) {


                        // read AddModificationViewModel.selectedStore.getValue().title
                        addModificationViewModelSelectedStoreTitle = addModificationViewModelSelectedStoreGetValue.getTitle();
                    }
                }
        }
        // isEditMode, computed above, is true only for an id that is non-null with length above 0.
        // An id of null or "" gives the add and add_modification_item strings and sets
        // mboundView11 to GONE. An id "m1" gives the save and edit_modification_item strings and
        // shows it.
        if ((dirtyFlags & 0x19L) != 0) {
                if(isEditMode) {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
                // read toolbar.getResources().getString(isEditMode ? R.string.save : R.string.add)
                toolbarRightMenuItemText = toolbar.getResources().getString(isEditMode ? R.string.save : R.string.add);
                // read toolbar.getResources().getString(isEditMode ? R.string.edit_modification_item : R.string.add_modification_item)
                toolbarTitleText = toolbar.getResources().getString(isEditMode ? R.string.edit_modification_item : R.string.add_modification_item);
                // read (isEditMode) ? (View.VISIBLE) : (View.GONE)
                mboundView11Visibility = ((isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.category.setOnClickListener(mCallback27);
            // The watcher carries only the inverse listener, so each text change calls
            // descriptionandroidTextAttrChanged and feeds the edit back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            this.isStockSwitch.setOnClickListener(mCallback28);
            this.mainImage.setOnClickListener(mCallback31);
            this.mboundView11.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        // Category shows the selected store's title, so it follows the store rather than the
        // modification item.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, addModificationViewModelSelectedStoreTitle);
        }
        // Every view fed from the modification item is set in one pass. A change to any field of
        // the item, or a new item value, refreshes all of them together.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, addModificationViewModelModificationItemDescription);
            // A null inStock has been unboxed to false, so the switch shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isStockSwitch, addModificationViewModelModificationItemInStockUnboxed);
            // mainImage and noImageLayout receive opposite flags (image != null and image ==
            // null), so exactly one of the two is passed true.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.mainImage, addModificationViewModelModificationItemImageNotNull);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.loadImage(this.mainImage, addModificationViewModelModificationItemImage);
            this.mboundView11.setVisibility(mboundView11Visibility);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.noImageLayout, addModificationViewModelModificationItemImageIsNull);
            // The item's price, which may be null, is converted by CommonUtils.noZeroAfterPoint
            // before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, stringValueOfAddModificationViewModelModificationItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, addModificationViewModelModificationItemTitle);
            // Both toolbar texts were resolved from resources in the edit-mode block, so they
            // switch together with mboundView11's visibility.
            toolbar.setRightMenuItemText(toolbarRightMenuItemText);
            toolbar.setTitleText(toolbarTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationFragment fragment = mFragment;



        // sourceId is the id given to each OnClickListener in the constructor. Id 1 (category)
        // opens the store selector, and id 2 (stock switch) toggles stock on the view model. Ids
        // 3, 4 and 5 (mboundView8, mboundView9, mainImage) all call onImageClicked, and id 6
        // (mboundView11) deletes the item. A null fragment or view model makes the click do
        // nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showStoresSelector();
                }
                break;
            }
            case 2: {
                // AddModificationViewModel != null
                boolean AddModificationViewModelJavaLangObjectNull = false;
                // AddModificationViewModel
                com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel addModificationViewModel = mAddModificationViewModel;



                AddModificationViewModelJavaLangObjectNull = (addModificationViewModel) != (null);
                if (AddModificationViewModelJavaLangObjectNull) {


                    // The switch's checked state is not passed along. It is overwritten from the
                    // item's inStock on the next rebind covering mask 0x19.
                    addModificationViewModel.switchInStock();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onImageClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onImageClicked();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onImageClicked();
                }
                break;
            }
            case 6: {
                // AddModificationViewModel != null
                boolean AddModificationViewModelJavaLangObjectNull = false;
                // AddModificationViewModel
                com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationViewModel addModificationViewModel = mAddModificationViewModel;



                AddModificationViewModelJavaLangObjectNull = (addModificationViewModel) != (null);
                if (AddModificationViewModelJavaLangObjectNull) {


                    // Only reachable while mboundView11 is visible, which executeBindings limits
                    // to edit mode.
                    addModificationViewModel.deleteModificationItem();
                }
                break;
            }
        }
    }
}
