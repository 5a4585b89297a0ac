package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Holds deliFoodViewModel for the layout; no expression reads it. The groups list is
 * filled by its adapter and the toolbar is driven by the fragment.
 */
public class FragmentDeliFoodBindingImpl extends FragmentDeliFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has an expression, so all of them are found by id. Slot 0 is the root,
        // found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.groups_list, 3);
        sViewsWithIds.put(R.id.btn_add_group, 4);
    }

    public FragmentDeliFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0 local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout) bindings[2]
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
        // 8 is the id of deliFoodViewModel; any other id returns false.
        if (8 == variableId) {
            setDeliFoodViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliFoodViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel DeliFoodViewModel) {
        // No expression reads deliFoodViewModel, so setting it schedules no rebind.
        this.mDeliFoodViewModel = DeliFoodViewModel;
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
