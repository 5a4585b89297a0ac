package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Holds quantityViewModel for the layout; no expression reads it. The fragment fills
 * the four fields and their titles from the product it observes.
 */
public class FragmentQuantityBindingImpl extends FragmentQuantityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has an expression, so all of them are found by id. Slot 0 is the root,
        // found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.initial_quantity_title, 2);
        sViewsWithIds.put(R.id.initial_quantity, 3);
        sViewsWithIds.put(R.id.step_quantity_title, 4);
        sViewsWithIds.put(R.id.step_quantity, 5);
        sViewsWithIds.put(R.id.minimum_quantity_title, 6);
        sViewsWithIds.put(R.id.minimum_quantity, 7);
        sViewsWithIds.put(R.id.maximum_quantity_title, 8);
        sViewsWithIds.put(R.id.maximum_quantity, 9);
    }

    public FragmentQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0 local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any pending state is a full invalidate.
                mDirtyFlags = 0x1L;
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
        // 35 is the id of quantityViewModel; any other id returns false.
        if (35 == variableId) {
            setQuantityViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity.QuantityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuantityViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity.QuantityViewModel QuantityViewModel) {
        // No expression reads quantityViewModel, so setting it schedules no rebind.
        this.mQuantityViewModel = QuantityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
