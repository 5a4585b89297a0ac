/*
 * Connects a toolbar layout to a ToolbarType value that decides which parts of the toolbar are
 * shown. The constructor collects the layout's views into an indexed array, passes them to the
 * base class, clears their tags and schedules a first full bind. setType stores the value, marks a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits, asks the type
 * for five visibility flags and applies each flag to one view through setGoneVisibility.
 * mDirtyFlags is the shared state, and it is only read or changed while synchronized on the
 * instance.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of these four IDs is looked up and placed in the given slot (6 to 9) of the
        // bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.end, 7);
        sViewsWithIds.put(R.id.right_icon_badge, 8);
        sViewsWithIds.put(R.id.underline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, which matches the highest slot used in the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so this binding watches no observable
        // objects for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // mapped.
        this.back.setTag(null);
        this.leftTextMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        this.rightTextMenu.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Without this the visibilities would stay at their layout defaults until setType was
        // first called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which replaces the all-ones starting value with
                // bit 1 only. Bit 1 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same ID that setType passes to notifyPropertyChanged. Any other ID returns
        // false so the caller knows the variable was not handled here.
        if (45 == variableId) {
            setType((com.peltalio.android.lepartners.shared.enums.ToolbarType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable com.peltalio.android.lepartners.shared.enums.ToolbarType Type) {
        this.mType = Type;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit (0x2) if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setType that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean typeRightMenuVisible = false;
        boolean typeRightIconVisible = false;
        com.peltalio.android.lepartners.shared.enums.ToolbarType type = mType;
        boolean typeTitleVisible = false;
        boolean typeBackVisible = false;
        boolean typeLeftMenuVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When type is null, all five booleans stay false and each view receives false.
                if (type != null) {
                    // read type.rightMenuVisible
                    typeRightMenuVisible = type.isRightMenuVisible();
                    // read type.rightIconVisible
                    typeRightIconVisible = type.isRightIconVisible();
                    // read type.titleVisible
                    typeTitleVisible = type.isTitleVisible();
                    // read type.backVisible
                    typeBackVisible = type.isBackVisible();
                    // read type.leftMenuVisible
                    typeLeftMenuVisible = type.isLeftMenuVisible();
                }
        }
        // Example: after setType alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so all
        // five views are updated. With dirtyFlags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.back, typeBackVisible);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.leftTextMenu, typeLeftMenuVisible);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.rightIcon, typeRightIconVisible);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.rightTextMenu, typeRightMenuVisible);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.title, typeTitleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
