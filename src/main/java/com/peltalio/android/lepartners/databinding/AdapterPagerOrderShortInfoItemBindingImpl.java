/*
 * Implements the short order info binding. It maps the inflated views into an array, tracks which
 * variables changed in a bitmask, and on executeBindings applies position to the main layout's
 * background and orderId to a text view. setPosition and setOrderId each set one dirty bit and
 * request a rebind, while invalidateAll sets a separate bit that forces both bindings to run.
 * Every read and write of mDirtyFlags happens under the instance lock. executeBindings clears the
 * mask before applying it, so a change made mid-pass is kept for the next one.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class AdapterPagerOrderShortInfoItemBindingImpl extends AdapterPagerOrderShortInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title gets an id-based slot, index 2 of the three-slot array built in the
        // constructor. Slot 0 is the root layout and slot 1 is the text view that shows orderId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterPagerOrderShortInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPagerOrderShortInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views are cleared once the references are captured.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks in executeBindings (0x5 and 0x6)
                // include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails the cast.
        if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setOrderId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOrderId(@Nullable java.lang.String OrderId) {
        this.mOrderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running during the pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String orderId = mOrderId;
        // safeUnbox turns a null position into 0. For example, setPosition(null) sets 0x1, 0x1 &
        // 0x5 is non-zero, and setViewBackgroundByPosition receives 0.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setViewBackgroundByPosition(this.mainLayout, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        // Runs when orderId changed (0x2) or on full invalidation (0x4). A position-only change
        // (0x1) skips the text update.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderId);
        }
    }
    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): orderId
        flag 2 (0x4L): null
    flag mapping end*/
}
