/*
 * Binds one availability rule to a row of views: it pushes the rule's start and end times, its
 * index and seven per-day enabled flags through binding adapters, sets the weekday names, and
 * sends clicks on the seven day views and a delete view to the view model. The setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, clears them and updates only
 * the view groups whose inputs changed. Each click reaches an OnClickListener that holds a source
 * id from 1 to 8 and calls back into _internalCallbackOnClick, which reads the current rule and
 * view model at the moment of the click.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the listener for its own click callbacks: each OnClickListener built in the constructor
 * holds this object and a source id, and forwards its clicks to _internalCallbackOnClick.
 */
public class AdapterAvailabilityItemBindingImpl extends AdapterAvailabilityItemBinding implements com.peltalio.android.lepartners.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that are mapped by id alone, so
        // mapBindings receives null for both and fills its array only with the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping this layout fires mCallback68 with source id 8, which hands the current rule to the
     * view model's deleteRule.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView2 through mboundView8 show Monday through Sunday in that order. Each one gets its
     * day's name resource, its enabled state from rule.days and its own click callback.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback61 to mCallback67 carry source ids 1 to 7, one per weekday starting from Monday,
     * and mCallback68 carries id 8 for deletion; each id selects a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view and returns an array of 12 slots, indexes 0 to 11, which the
     * private constructor casts to the expected view types.
     */
    public AdapterAvailabilityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The views at indexes 10, 1 and 9 go to the superclass's named view fields. The local field
     * count of 0 means no observable object is tracked, which is why onFieldChange has nothing to
     * handle.
     */
    private AdapterAvailabilityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is cleared after lookup, so these views carry no leftover tag.
        this.endTimeSpinner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ruleTitle.setTag(null);
        this.startTimeSpinner.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 7);
        mCallback62 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.peltalio.android.lepartners.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field that the scheduled binding pass reads, including the eight
        // click callbacks, is already assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that only invalidation sets. It passes both the 0x6 and the 0x4
                // tests in executeBindings (0x4 & 0x6 = 0x4), so one pass refreshes the times,
                // title, day states, day names and listeners. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that is still set means a binding pass is still owed. This layout has
            // no included bindings that would also need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the view model and id 36 the rule, the same ids each setter passes to
        // notifyPropertyChanged. Any other id is left alone and reported back as not handled by
        // returning false.
        if (3 == variableId) {
            setAvailabilityViewModel((com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel) variable);
        }
        else if (36 == variableId) {
            setRule((com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailabilityViewModel(@Nullable com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel AvailabilityViewModel) {
        this.mAvailabilityViewModel = AvailabilityViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone, so a new view model changes no view.
            // The click handlers still see it because they read mAvailabilityViewModel when a
            // click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRule(@Nullable com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new rule refreshes the times, the title and the
            // seven day states. The day names and listeners are left as they are, because only the
            // 0x4 bit rebinds them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no observable field was registered. Edits made inside
        // a rule that is already bound therefore appear only after setRule is called again or the
        // binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs while this pass
            // is binding therefore sets fresh bits and schedules another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when rule or its days list is null: both times 0,
        // index 0 and every day disabled.
        java.lang.Boolean rulesDaysEnabled7 = false;
        int rulesIndex = 0;
        int rulesDaysFRIDAYInt1 = 0;
        int rulesDaysMONDAYInt3 = 0;
        java.lang.Boolean rulesDaysEnabled2 = false;
        java.lang.Boolean rulesDaysEnabled5 = false;
        int enumsDaysWEDNESDAYIndex = 0;
        int enumsDaysMONDAYIndex = 0;
        java.util.List<java.lang.Boolean> rulesDaysJavaLangBooleanList100 = null;
        java.lang.Boolean rulesDaysEnabled1 = false;
        com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
        java.lang.Boolean rulesDaysEnabled6 = false;
        com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
        java.lang.Boolean rulesDaysEnabled4 = false;
        java.lang.Boolean rulesDaysEnabled3 = false;
        int rulesDaysTUESDAYInt2 = 0;
        int enumsDaysTHURSDAYIndex = 0;
        int enumsDaysTUESDAYIndex = 0;
        int rulesDaysSUNDAYInt7 = 0;
        int enumsDaysFRIDAYIndex = 0;
        int rulesDaysSATURDAYInt5 = 0;
        int rulesDaysWEDNESDAYInt4 = 0;
        int rulesDaysTHURSDAYInt6 = 0;
        int enumsDaysSATURDAYIndex = 0;
        int enumsDaysSUNDAYIndex = 0;
        long rulesStartTime = 0;
        long rulesEndTime = 0;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled7 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled2 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled5 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled1 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled6 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled4 = false;
        boolean javaLangBooleanSafeUnboxRulesDaysEnabled3 = false;

        // Runs for a new rule or a full invalidation. Example: setRule alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0x6 = 0x2, so this block and the matching apply block below run while
        // both 0x4 blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read WeekDays.SATURDAY.index
            enumsDaysSATURDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.SATURDAY.getIndex();
            // read WeekDays.WEDNESDAY.index
            enumsDaysWEDNESDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.WEDNESDAY.getIndex();
            // read WeekDays.SUNDAY.index
            enumsDaysSUNDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.SUNDAY.getIndex();
            // read WeekDays.TUESDAY.index
            enumsDaysTUESDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.TUESDAY.getIndex();
            // read WeekDays.FRIDAY.index
            enumsDaysFRIDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.FRIDAY.getIndex();
            // read WeekDays.MONDAY.index
            enumsDaysMONDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.MONDAY.getIndex();
            // read WeekDays.THURSDAY.index
            enumsDaysTHURSDAYIndex = com.peltalio.android.lepartners.shared.enums.WeekDays.THURSDAY.getIndex();


            // With a null rule nothing is read here, and the defaults declared above are bound
            // instead.
            if (rule != null) {
                // read rule.endTime
                rulesEndTime = rule.getEndTime();
                // read rule.index
                rulesIndex = rule.getIndex();
                // read rule.startTime
                rulesStartTime = rule.getStartTime();
                // read rule.days
                rulesDaysJavaLangBooleanList100 = rule.getDays();
            }


            // getFromList returns null instead of throwing when the list is shorter than a day's
            // index. safeUnbox below then turns that null into false, so such a day is shown as
            // disabled.
            if (rulesDaysJavaLangBooleanList100 != null) {
                // read rule.days[WeekDays.SUNDAY.index]
                rulesDaysEnabled7 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysSUNDAYIndex);
                // read rule.days[WeekDays.TUESDAY.index]
                rulesDaysEnabled2 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysTUESDAYIndex);
                // read rule.days[WeekDays.FRIDAY.index]
                rulesDaysEnabled5 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysFRIDAYIndex);
                // read rule.days[WeekDays.MONDAY.index]
                rulesDaysEnabled1 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysMONDAYIndex);
                // read rule.days[WeekDays.THURSDAY.index]
                rulesDaysEnabled6 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysTHURSDAYIndex);
                // read rule.days[WeekDays.SATURDAY.index]
                rulesDaysEnabled4 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysSATURDAYIndex);
                // read rule.days[WeekDays.WEDNESDAY.index]
                rulesDaysEnabled3 = getFromList(rulesDaysJavaLangBooleanList100, enumsDaysWEDNESDAYIndex);
            }


            // read rule.days[WeekDays.SUNDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled7 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled7);
            // read rule.days[WeekDays.TUESDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled2 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled2);
            // read rule.days[WeekDays.FRIDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled5 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled5);
            // read rule.days[WeekDays.MONDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled1);
            // read rule.days[WeekDays.THURSDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled6 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled6);
            // read rule.days[WeekDays.SATURDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled4 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled4);
            // read rule.days[WeekDays.WEDNESDAY.index].booleanValue
            javaLangBooleanSafeUnboxRulesDaysEnabled3 = androidx.databinding.ViewDataBinding.safeUnbox(rulesDaysEnabled3);
        }
        // The day name resources do not depend on rule, so they are read only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // read WeekDays.MONDAY.nameResId
            rulesDaysMONDAYInt3 = com.peltalio.android.lepartners.shared.enums.WeekDays.MONDAY.getNameResId();
            // read WeekDays.SUNDAY.nameResId
            rulesDaysSUNDAYInt7 = com.peltalio.android.lepartners.shared.enums.WeekDays.SUNDAY.getNameResId();
            // read WeekDays.WEDNESDAY.nameResId
            rulesDaysWEDNESDAYInt4 = com.peltalio.android.lepartners.shared.enums.WeekDays.WEDNESDAY.getNameResId();
            // read WeekDays.SATURDAY.nameResId
            rulesDaysSATURDAYInt5 = com.peltalio.android.lepartners.shared.enums.WeekDays.SATURDAY.getNameResId();
            // read WeekDays.TUESDAY.nameResId
            rulesDaysTUESDAYInt2 = com.peltalio.android.lepartners.shared.enums.WeekDays.TUESDAY.getNameResId();
            // read WeekDays.FRIDAY.nameResId
            rulesDaysFRIDAYInt1 = com.peltalio.android.lepartners.shared.enums.WeekDays.FRIDAY.getNameResId();
            // read WeekDays.THURSDAY.nameResId
            rulesDaysTHURSDAYInt6 = com.peltalio.android.lepartners.shared.enums.WeekDays.THURSDAY.getNameResId();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each day view gets the flag read for its own day, Monday's to mboundView2 and so on
            // up to Sunday's on mboundView8. That is why the numbered locals are not applied in
            // numeric order.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAvailabilityTime(this.endTimeSpinner, rulesEndTime);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView2, javaLangBooleanSafeUnboxRulesDaysEnabled1);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView3, javaLangBooleanSafeUnboxRulesDaysEnabled2);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView4, javaLangBooleanSafeUnboxRulesDaysEnabled3);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView5, javaLangBooleanSafeUnboxRulesDaysEnabled6);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView6, javaLangBooleanSafeUnboxRulesDaysEnabled5);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView7, javaLangBooleanSafeUnboxRulesDaysEnabled4);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setEnabledWeekDayState(this.mboundView8, javaLangBooleanSafeUnboxRulesDaysEnabled7);
            // setRuleText receives only the rule's index; with a null rule that is the default 0.
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setRuleText(this.ruleTitle, rulesIndex);
            com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt.setAvailabilityTime(this.startTimeSpinner, rulesStartTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and day names are bound only on full invalidation. They need no rebinding
            // when the rule or view model changes, because the callbacks read both at click time.
            this.mboundView11.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView2.setText(rulesDaysMONDAYInt3);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView3.setText(rulesDaysTUESDAYInt2);
            this.mboundView4.setOnClickListener(mCallback63);
            this.mboundView4.setText(rulesDaysWEDNESDAYInt4);
            this.mboundView5.setOnClickListener(mCallback64);
            this.mboundView5.setText(rulesDaysTHURSDAYInt6);
            this.mboundView6.setOnClickListener(mCallback65);
            this.mboundView6.setText(rulesDaysFRIDAYInt1);
            this.mboundView7.setOnClickListener(mCallback66);
            this.mboundView7.setText(rulesDaysSATURDAYInt5);
            this.mboundView8.setOnClickListener(mCallback67);
            this.mboundView8.setText(rulesDaysSUNDAYInt7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id carried by the callback. Each case first copies mRule and
        // mAvailabilityViewModel into locals, so a setter running at the same time cannot swap
        // them between the null check and the call. A null view model drops the click, while the
        // rule is passed on even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // WeekDays.MONDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysMONDAY = null;
                // WeekDays.MONDAY.index
                int enumsDaysMONDAYIndex = 0;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.MONDAY
                    enumsDaysMONDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.MONDAY;


                    // read WeekDays.MONDAY != null
                    boolean enumsDaysMONDAYJavaLangObjectNull = false;


                    enumsDaysMONDAYJavaLangObjectNull = (enumsDaysMONDAY) != (null);
                    if (enumsDaysMONDAYJavaLangObjectNull) {


                        // read WeekDays.MONDAY.index
                        enumsDaysMONDAYIndex = enumsDaysMONDAY.getIndex();

                        // Example: tapping mboundView2 fires mCallback61 with source id 1 and
                        // lands here, passing WeekDays.MONDAY's index together with the rule bound
                        // at that moment.
                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysMONDAYIndex);
                    }
                }
                break;
            }
            // Tuesday, reached from mboundView3 through mCallback62; otherwise the steps match
            // case 1.
            case 2: {
                // localize variables for thread safety
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // WeekDays.TUESDAY.index
                int enumsDaysTUESDAYIndex = 0;
                // WeekDays.TUESDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysTUESDAY = null;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.TUESDAY
                    enumsDaysTUESDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.TUESDAY;


                    // read WeekDays.TUESDAY != null
                    boolean enumsDaysTUESDAYJavaLangObjectNull = false;


                    enumsDaysTUESDAYJavaLangObjectNull = (enumsDaysTUESDAY) != (null);
                    if (enumsDaysTUESDAYJavaLangObjectNull) {


                        // read WeekDays.TUESDAY.index
                        enumsDaysTUESDAYIndex = enumsDaysTUESDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysTUESDAYIndex);
                    }
                }
                break;
            }
            // Wednesday, reached from mboundView4 through mCallback63.
            case 3: {
                // localize variables for thread safety
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // WeekDays.WEDNESDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysWEDNESDAY = null;
                // WeekDays.WEDNESDAY.index
                int enumsDaysWEDNESDAYIndex = 0;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.WEDNESDAY
                    enumsDaysWEDNESDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.WEDNESDAY;


                    // read WeekDays.WEDNESDAY != null
                    boolean enumsDaysWEDNESDAYJavaLangObjectNull = false;


                    enumsDaysWEDNESDAYJavaLangObjectNull = (enumsDaysWEDNESDAY) != (null);
                    if (enumsDaysWEDNESDAYJavaLangObjectNull) {


                        // read WeekDays.WEDNESDAY.index
                        enumsDaysWEDNESDAYIndex = enumsDaysWEDNESDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysWEDNESDAYIndex);
                    }
                }
                break;
            }
            // Thursday, reached from mboundView5 through mCallback64.
            case 4: {
                // localize variables for thread safety
                // WeekDays.THURSDAY.index
                int enumsDaysTHURSDAYIndex = 0;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // WeekDays.THURSDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysTHURSDAY = null;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.THURSDAY
                    enumsDaysTHURSDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.THURSDAY;


                    // read WeekDays.THURSDAY != null
                    boolean enumsDaysTHURSDAYJavaLangObjectNull = false;


                    enumsDaysTHURSDAYJavaLangObjectNull = (enumsDaysTHURSDAY) != (null);
                    if (enumsDaysTHURSDAYJavaLangObjectNull) {


                        // read WeekDays.THURSDAY.index
                        enumsDaysTHURSDAYIndex = enumsDaysTHURSDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysTHURSDAYIndex);
                    }
                }
                break;
            }
            // Friday, reached from mboundView6 through mCallback65.
            case 5: {
                // localize variables for thread safety
                // WeekDays.FRIDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysFRIDAY = null;
                // WeekDays.FRIDAY.index
                int enumsDaysFRIDAYIndex = 0;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.FRIDAY
                    enumsDaysFRIDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.FRIDAY;


                    // read WeekDays.FRIDAY != null
                    boolean enumsDaysFRIDAYJavaLangObjectNull = false;


                    enumsDaysFRIDAYJavaLangObjectNull = (enumsDaysFRIDAY) != (null);
                    if (enumsDaysFRIDAYJavaLangObjectNull) {


                        // read WeekDays.FRIDAY.index
                        enumsDaysFRIDAYIndex = enumsDaysFRIDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysFRIDAYIndex);
                    }
                }
                break;
            }
            // Saturday, reached from mboundView7 through mCallback66.
            case 6: {
                // localize variables for thread safety
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // WeekDays.SATURDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysSATURDAY = null;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // WeekDays.SATURDAY.index
                int enumsDaysSATURDAYIndex = 0;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.SATURDAY
                    enumsDaysSATURDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.SATURDAY;


                    // read WeekDays.SATURDAY != null
                    boolean enumsDaysSATURDAYJavaLangObjectNull = false;


                    enumsDaysSATURDAYJavaLangObjectNull = (enumsDaysSATURDAY) != (null);
                    if (enumsDaysSATURDAYJavaLangObjectNull) {


                        // read WeekDays.SATURDAY.index
                        enumsDaysSATURDAYIndex = enumsDaysSATURDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysSATURDAYIndex);
                    }
                }
                break;
            }
            // Sunday, reached from mboundView8 through mCallback67.
            case 7: {
                // localize variables for thread safety
                // WeekDays.SUNDAY.index
                int enumsDaysSUNDAYIndex = 0;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // WeekDays.SUNDAY
                com.peltalio.android.lepartners.shared.enums.WeekDays enumsDaysSUNDAY = null;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // read WeekDays.SUNDAY
                    enumsDaysSUNDAY = com.peltalio.android.lepartners.shared.enums.WeekDays.SUNDAY;


                    // read WeekDays.SUNDAY != null
                    boolean enumsDaysSUNDAYJavaLangObjectNull = false;


                    enumsDaysSUNDAYJavaLangObjectNull = (enumsDaysSUNDAY) != (null);
                    if (enumsDaysSUNDAYJavaLangObjectNull) {


                        // read WeekDays.SUNDAY.index
                        enumsDaysSUNDAYIndex = enumsDaysSUNDAY.getIndex();

                        availabilityViewModel.updateDayAvailabilityState(rule, enumsDaysSUNDAYIndex);
                    }
                }
                break;
            }
            // Deletion, reached from mboundView11 through mCallback68; no weekday index is
            // involved.
            case 8: {
                // localize variables for thread safety
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectNull = false;
                // rule
                com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel rule = mRule;
                // availabilityViewModel
                com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel availabilityViewModel = mAvailabilityViewModel;



                availabilityViewModelJavaLangObjectNull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectNull) {


                    // deleteRule receives whatever rule is bound at the moment of the tap, and
                    // that rule may be null.
                    availabilityViewModel.deleteRule(rule);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityViewModel
        flag 1 (0x2L): rule
        flag 2 (0x4L): null
    flag mapping end*/
}
