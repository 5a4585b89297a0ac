/*
 * Holds no data of its own and manages the included short-info binding. Invalidation, pending
 * checks and the lifecycle owner are passed on to the child binding. executeBindings only clears
 * its own flags and runs the child's pending bindings in the same pass.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderInfoCollectByDepartmentItemBindingImpl extends AdapterOrderInfoCollectByDepartmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The three slots match the mapped array; at slot 0 (the root), the include named for the
        // short-info layout is bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"adapter_pager_order_short_info_item"}
            , new int[] {1}
            , new int[] {com.peltalio.android.lepartners.R.layout.adapter_pager_order_short_info_item});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 2 rather than by a binding tag.
        sViewsWithIds.put(com.peltalio.android.lepartners.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterOrderInfoCollectByDepartmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOrderInfoCollectByDepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.peltalio.android.lepartners.databinding.AdapterPagerOrderShortInfoItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the child so its change events come back through onFieldChange case 0.
        setContainedBinding(this.orderShortInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the included views as well.
        orderShortInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work when only the child has pending bindings, even with its
        // own flags at zero.
        if (orderShortInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This always returns true; the layout has no variables, so nothing is stored and no id is
        // rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner so both bindings observe under one lifecycle.
        orderShortInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderShortInfo((com.peltalio.android.lepartners.databinding.AdapterPagerOrderShortInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderShortInfo(com.peltalio.android.lepartners.databinding.AdapterPagerOrderShortInfoItemBinding OrderShortInfo, int fieldId) {
        // The 0x1 bit set here is only cleared by executeBindings, which reads no bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings synchronously inside this pass instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(orderShortInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderShortInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
