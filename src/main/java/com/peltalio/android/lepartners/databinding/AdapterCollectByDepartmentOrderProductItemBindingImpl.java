/*
 * Binds one order row, made of an order id and a row position, to its views. The id becomes the
 * text of one TextView, and the position is passed to a background-setting adapter for
 * orderInfoView. Each setter records which input changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views tied to
 * them.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltalio.android.lepartners.R;

public class AdapterCollectByDepartmentOrderProductItemBindingImpl extends AdapterCollectByDepartmentOrderProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the nested RecyclerView is registered by id, at binding index 3; mapBindings finds
        // the other indexed views through the layout's binding tags.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterCollectByDepartmentOrderProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array handed on has four slots, indices 0 through 3, which the private constructor
        // reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCollectByDepartmentOrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping is done, since mapBindings used them only to find these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderInfoView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view even though no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both masks in executeBindings (0x5 and
                // 0x6), so this one bit drives both update branches.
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
        // Returns false for any id other than the two handled, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 32 = position, 26 = orderId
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String orderId = mOrderId;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        // Mask 0x5 means position or invalidate-all. For example, after setOrderId alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so only the text branch at 0x6 runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderId);
        }
        // Uses the same mask as the unboxing above, so the value passed here is always the one
        // just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.OrderBindingAdaptersKt.setViewBackgroundByPosition(this.orderInfoView, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): orderId
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
