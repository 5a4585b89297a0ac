/*
 * Binds a deli group model to the views of its list row and handles the row's actions. Setting the
 * group or the view model records a dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits, reads the group's title, flags, relationships and choice bounds, and
 * pushes them into text, switch and visibility adapters. Click and text-edit listeners are
 * attached only on the pass that invalidateAll marks: a click on the bound LinearLayout asks the
 * view model to delete the group, and edits in groupName are written back into the group's title.
 * Setters and executeBindings touch the shared dirty-bit word only under the instance lock.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;

/**
 * Implements the click-listener callback interface so the single click source can reach
 * _internalCallbackOnClick, which reads the current group and view model.
 */
public class AdapterItemDeliGroupBindingImpl extends AdapterItemDeliGroupBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to fixed slots 12
        // to 18 of the bindings array. Slots 0 to 11 are the views the constructor casts and
        // clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_wrapper, 12);
        sViewsWithIds.put(R.id.group_drag_icn, 13);
        sViewsWithIds.put(R.id.expandHideButtonGroup, 14);
        sViewsWithIds.put(R.id.expandable_group_view, 15);
        sViewsWithIds.put(R.id.relationship_chips_group, 16);
        sViewsWithIds.put(R.id.sub_items_list, 17);
        sViewsWithIds.put(R.id.add_new_item, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and fills a 19-slot array, one entry for each index 0
     * to 18 used by the private constructor.
     */
    public AdapterItemDeliGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the slot map above and with the superclass constructor's
     * parameter order; a mismatch would give a field a view of the wrong type or position. The
     * local field count of 0 means no observable fields are tracked.
     */
    private AdapterItemDeliGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.groupName.setTag(null);
        this.itemChoice.setTag(null);
        this.limitOptions.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relationshipItemsSelector.setTag(null);
        this.relationshipTypeSelector.setTag(null);
        this.relationshipsSectionWrapper.setTag(null);
        this.root.setTag(null);
        this.showImages.setTag(null);
        this.titleText.setTag(null);
        this.visibleIfOtherSelected.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback59 is assigned, because the pass this schedules is the one that
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 start value collapses to 0x4 alone. Because
                // the 0x6 mask includes 0x4, this pass also runs every group-derived binding, with
                // null values if no group is set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to the view model setter and id 9 to the group setter, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setDeliFoodViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel) variable);
        }
        else if (9 == variableId) {
            setDeliGroup((com.peltalio.android.lepartners.model.productModels.DeliGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliFoodViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel DeliFoodViewModel) {
        // Bit 0x1 is recorded, but executeBindings never tests it; the view model is read only
        // when the delete click fires.
        this.mDeliFoodViewModel = DeliFoodViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDeliGroup(@Nullable com.peltalio.android.lepartners.model.productModels.DeliGroupModel DeliGroup) {
        // Bit 0x2 lies inside the 0x6 mask, so a new group refreshes every group-derived view on
        // the next pass but does not reinstall listeners.
        this.mDeliGroup = DeliGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered that could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the bits under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel deliFoodViewModel = mDeliFoodViewModel;
        com.peltalio.android.lepartners.model.productModels.DeliGroupModel deliGroup = mDeliGroup;
        java.util.List<com.peltalio.android.lepartners.model.productModels.Relationship> deliGroupRelationships = null;
        java.lang.Boolean deliGroupVisibleIfOtherSelected = null;
        java.lang.String deliGroupTitle = null;
        java.lang.Boolean deliGroupShowImages = null;
        com.peltalio.android.lepartners.model.productModels.DeliChoiceModel deliGroupChoice = null;
        java.lang.String choiceName = null;
        boolean isMultipleOptional = false;
        boolean isMultipleRequire = false;
        boolean visibleIfOtherSelectedChecked = false;
        boolean showImagesChecked = false;
        java.lang.String choiceId = null;
        java.lang.Double deliGroupChoiceMin = null;
        java.lang.Double deliGroupChoiceMax = null;

        // When neither 0x2 nor 0x4 is set, every local keeps its null or false default; those
        // defaults are never used, because each view update below sits behind the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String optionalId = com.peltalio.android.lepartners.shared.enums.DeliChoiceType.MULTIPLE_OPTIONAL.getId();

                if (deliGroup != null) {
                    // read deliGroup.relationships
                    deliGroupRelationships = deliGroup.getRelationships();
                    // read deliGroup.visibleIfOtherSelected
                    deliGroupVisibleIfOtherSelected = deliGroup.getVisibleIfOtherSelected();
                    // read deliGroup.title
                    deliGroupTitle = deliGroup.getTitle();
                    // read deliGroup.showImages
                    deliGroupShowImages = deliGroup.getShowImages();
                    // read deliGroup.choice
                    deliGroupChoice = deliGroup.getChoice();
                }

                // safeUnbox turns a null Boolean into false. A group with no
                // visibleIfOtherSelected value therefore shows the switch unchecked and hides the
                // relationship views.
                visibleIfOtherSelectedChecked = androidx.databinding.ViewDataBinding.safeUnbox(deliGroupVisibleIfOtherSelected);
                showImagesChecked = androidx.databinding.ViewDataBinding.safeUnbox(deliGroupShowImages);

                if (deliGroupChoice != null) {
                    // read deliGroup.choice.min
                    deliGroupChoiceMin = deliGroupChoice.getMin();
                    // read deliGroup.choice.max
                    deliGroupChoiceMax = deliGroupChoice.getMax();
                }

                // Both lookups take the same min and max, both null when the group has no choice.
                // The displayed name and the id used for the limit views therefore come from one
                // source.
                choiceId = com.peltalio.android.lepartners.shared.enums.DeliChoiceType.getIdByMinMax(deliGroupChoiceMin, deliGroupChoiceMax);
                choiceName = com.peltalio.android.lepartners.shared.enums.DeliChoiceType.getNameByMinMax(deliGroupChoiceMin, deliGroupChoiceMax);

                isMultipleOptional = (choiceId) == (optionalId);
            // These branch bits live only in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(isMultipleOptional) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the "multiple required" check is only needed when the choice is not "multiple optional"
        if ((dirtyFlags & 0x8L) != 0) {
                isMultipleRequire = (choiceId) == (com.peltalio.android.lepartners.shared.enums.DeliChoiceType.MULTIPLE_REQUIRE.getId());
        }

        boolean limitOptionsVisible = false;
        if((dirtyFlags & 0x6L) != 0) {
            // The limit views show when the choice is multiple optional or multiple required. For
            // any other type both stay gone; on the 0x10 branch isMultipleRequire stays false, but
            // isMultipleOptional already decides the result.
            limitOptionsVisible = isMultipleOptional ? true : isMultipleRequire;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title feeds both groupName and titleText. Edits in groupName flow back through
            // groupNameandroidTextAttrChanged into the group, while titleText shows them only
            // after a later rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, deliGroupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChoice, choiceName);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.limitOptions, limitOptionsVisible);
            // limitOptions takes its visibility from the choice type and its text from the choice
            // max.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setNoZeroIntegerText(this.limitOptions, deliGroupChoiceMax);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.mboundView4, limitOptionsVisible);
            // One relationships list drives the item selector's visibility and the type selector's
            // text. The visibleIfOtherSelected flag drives the type selector, the section wrapper
            // and the switch together.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setRelationshipItemsVisibility(this.relationshipItemsSelector, deliGroupRelationships);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.relationshipTypeSelector, visibleIfOtherSelectedChecked);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setRelationshipsTypeText(this.relationshipTypeSelector, deliGroupRelationships);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setGoneVisibility(this.relationshipsSectionWrapper, visibleIfOtherSelectedChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showImages, showImagesChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deliGroupTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleIfOtherSelected, visibleIfOtherSelectedChecked);
        }
        // Runs only on a pass marked by invalidateAll, so the text watcher and click listener are
        // installed once rather than on every group change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupName, null, null, null, groupNameandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel deliFoodViewModel = mDeliFoodViewModel;
        com.peltalio.android.lepartners.model.productModels.DeliGroupModel deliGroup = mDeliGroup;
        // deliFoodViewModel != null
        boolean deliFoodViewModelJavaLangObjectNull = false;

        // sourceId is ignored because mCallback59 is the only callback. Only the view model is
        // null-checked; the group is passed even when it is null.
        deliFoodViewModelJavaLangObjectNull = (deliFoodViewModel) != (null);
        if (deliFoodViewModelJavaLangObjectNull) {
            deliFoodViewModel.deleteGroup(deliGroup);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener groupNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // An edit made while no group is set is dropped. Otherwise groupName's current text
        // replaces the group's title.
        @Override
        public void onChange() {
            // Inverse of deliGroup.title
            //         is deliGroup.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupName);
            // localize variables for thread safety
            com.peltalio.android.lepartners.model.productModels.DeliGroupModel deliGroup = mDeliGroup;
            if (deliGroup != null) {
                deliGroup.setTitle(callbackArg0);
            }
        }
    };
}
