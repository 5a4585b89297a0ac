package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * The layout has no variables and no expressions. Every view is found by id, and only the
 * dirty-flag bookkeeping is left to do.
 */
public class FilterOrderFragmentDialogBindingImpl extends FilterOrderFragmentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout, after the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.order_date_text, 2);
        sViewsWithIds.put(R.id.order_delivery_date_text, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.all, 5);
        sViewsWithIds.put(R.id.pickup, 6);
        sViewsWithIds.put(R.id.delivery, 7);
        sViewsWithIds.put(R.id.shipping, 8);
        sViewsWithIds.put(R.id.orders_curbside_pickup, 9);
        sViewsWithIds.put(R.id.reset_filters, 10);
        sViewsWithIds.put(R.id.apply_filters, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FilterOrderFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 slots: the root and the 11 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilterOrderFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variables are declared, so nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
