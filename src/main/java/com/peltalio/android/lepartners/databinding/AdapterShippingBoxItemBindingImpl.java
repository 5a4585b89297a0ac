/*
 * Binds an order's grouped item to a shipping box row and writes the user's weight input back into
 * the box. The item's box is observed as local field 0. Its property changes, and setItem, set
 * bits in mDirtyFlags, and executeBindings then refreshes only the matching views: tint colour,
 * name and kg or lb unit, and weight text. Typing in the weight field runs
 * weightandroidTextAttrChanged, which stores the text as the box's bendable weight, so the field
 * and the model stay linked both ways.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class AdapterShippingBoxItemBindingImpl extends AdapterShippingBoxItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views have ids but no binding expression; mapping them to slots 5 to 8 lets mapBindings
     * fill those slots by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener weightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.box.bendableWeight
            //         is item.box.setBendableWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weight);
            // localize variables for thread safety
            com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel item = mItem;

            boolean itemBoxJavaLangObjectVsItemBox = false;
            // item != null
            itemBoxJavaLangObjectVsItemBox = (item != null);
            // If the item or its box is null, the typed text is dropped and stored nowhere.
            if (itemBoxJavaLangObjectVsItemBox) {


                // read item.box
                com.peltalio.android.lepartners.model.orderModels.BoxModel itemBox = item.getBox();
                // item.box != null
                itemBoxJavaLangObjectVsItemBox = (itemBox) != (null);
                if (itemBoxJavaLangObjectVsItemBox) {



                    // item.box.setBendableWeight(((java.lang.String) callbackArg_0))
                    itemBox.setBendableWeight(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public AdapterShippingBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 4 and the id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterShippingBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. Every mask in executeBindings includes it, and it is
                // the only bit that attaches the text watcher.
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
        // Only id 23 is handled here, and it sets the item; any other id returns false.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel Item) {
        // The item itself is not observed, only its box, which executeBindings registers. A new
        // box set on the same item is therefore not noticed until another change rebinds this row.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in the 0x13, 0x17 and 0x1b masks, so a new item refreshes every view
            // but does not attach the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBox((com.peltalio.android.lepartners.model.orderModels.BoxModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBox(com.peltalio.android.lepartners.model.orderModels.BoxModel ItemBox, int fieldId) {
        // Maps box notifications to bits. Field id 0 (the whole object) sets 0x1, which every mask
        // covers; 39 sets 0x4, which only the 0x17 mask (selected colour) covers; 5 sets 0x8,
        // which only the 0x1b mask (weight text) covers. Any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemBoxName = null;
        java.lang.Boolean ItemBoxIsMetricSystem = null;
        boolean ItemBoxIsMetricSystemUnboxed = false;
        java.lang.String ItemBoxBendableWeight = null;
        com.peltalio.android.lepartners.model.orderModels.BoxModel ItemBox = null;
        com.peltalio.android.lepartners.shared.enums.BoxColorType ItemBoxSelectedColor = null;
        android.content.res.Resources mboundView4Resources = null;
        com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel Item = mItem;
        java.lang.String ItemBoxWeightUnit = null;


        // 0x1f matches any dirty bit, so the box is looked up on every pass that has work.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (Item != null) {
                    // read item.box
                    ItemBox = Item.getBox();
                }
            // Re-registers the current box as observed field 0 on each pass, so switching items
            // moves the listener to the new box; a null box removes it.
            updateRegistration(0, ItemBox);


            // The weight text depends on weight changes, a new box, a new item or a full refresh
            // (0x1b).
            if ((dirtyFlags & 0x1bL) != 0) {



                        if (ItemBox != null) {
                            // read item.box.bendableWeight
                            ItemBoxBendableWeight = ItemBox.getBendableWeight();
                        }
            }
            if ((dirtyFlags & 0x17L) != 0) {



                        if (ItemBox != null) {
                            // read item.box.selectedColor
                            ItemBoxSelectedColor = ItemBox.getSelectedColor();
                        }
            }
            // Name and unit change only with a new box, a new item or a full refresh (0x13).
            if ((dirtyFlags & 0x13L) != 0) {



                        if (ItemBox != null) {
                            // read item.box.name
                            ItemBoxName = ItemBox.getName();
                            // read item.box.isMetricSystem
                            ItemBoxIsMetricSystem = ItemBox.isMetricSystem();
                        }
                    // read ViewDataBinding.safeUnbox(item.box.isMetricSystem)
                    ItemBoxIsMetricSystemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ItemBoxIsMetricSystem);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(ItemBoxIsMetricSystemUnboxed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // Example: isMetricSystem true shows the kg string; false, or null, which
                    // safeUnbox turns into false, shows lb.
                    if (ItemBoxIsMetricSystemUnboxed) {
                            mboundView4Resources = mboundView4.getResources();
                            ItemBoxWeightUnit = mboundView4Resources.getString(R.string.kg);
                    }
                    else {
                            mboundView4Resources = mboundView4.getResources();
                            ItemBoxWeightUnit = mboundView4Resources.getString(R.string.lb);
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The tint also runs when selectedColor alone changed (0x4), without touching the
            // texts.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.BoxBindingAdapterKt.setTintColor(image, ItemBoxSelectedColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemBoxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemBoxWeightUnit);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so the
            // value the watcher just wrote into the box does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, ItemBoxBendableWeight);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh (0x10), such as the first pass after construction, reaches this,
            // so the watcher is attached once rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
