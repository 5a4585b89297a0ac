/*
 * Binds one shipping rate row: a RatesModel item and a currency symbol fill the service name,
 * icon, price and delivery-days text, and the item's selected state picks the row background and
 * shows or hides a marker image. Setters and observed item changes only record bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits in one step
 * and refreshes only the views whose inputs changed. The item is watched through registration slot
 * 0, so its property changes arrive through onFieldChange, while the symbol is a plain String that
 * only takes effect when set again.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;

public class AdapterShippingServiceItemBindingImpl extends AdapterShippingServiceItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id, so every entry of the bindings array comes from mapBindings' own scan of the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Maps the root's seven bound views into an array with indices 0 to 6 and hands it to the
     * private constructor.
     */
    public AdapterShippingServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterShippingServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, which the item uses as slot
        // 0; array entries 2, 3 and 5 become the base class's icon, name and price views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null once found, and the root gets this binding's tag
        // so the binding can be looked up from the root view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x8 instead of OR-ing it, because every mask tested in executeBindings (0xd,
        // 0xb, 0x9) includes 0x8, so one pass refreshes all views whatever else was pending.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        // Ids 23 and 44 match the ids passed to notifyPropertyChanged by setItem and setSymbol;
        // any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setItem((com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel) variable);
        }
        else if (44 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel Item) {
        // Registering slot 0 before storing moves the observer from the old item to the new one,
        // so later property changes on this item reach onFieldChange; bit 0x1 then marks every
        // item-derived view for refresh.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        // The symbol is not registered because a String cannot report changes; bit 0x2 appears
        // only in mask 0xb, so a new symbol reformats the price and nothing else.
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel Item, int fieldId) {
        // Field id 0 means the whole item reported a change and sets 0x1, redrawing all item
        // views; id 38 sets only 0x4, which the flag mapping ties to item.selected, so only the
        // background and marker are redone. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so bits set by another thread while
        // the views are being updated stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so every view in this pass is computed from the
        // same item and symbol.
        com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel item = mItem;
        java.lang.String symbol = mSymbol;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBackgroundDrawableBackgroundWhiteWithBlackStrokeCorner5AndroidDrawableBackgroundDrawableBackgroundWhiteWithGrayStrokeCorner10 = null;
        int mboundView6AndroidVisibleGoneVISIBLE = 0;
        boolean itemEstimatedDaysInt1 = false;
        java.lang.String itemShippingService = null;
        int itemEstimatedDays = 0;
        com.peltalio.android.lepartners.model.shippingServiceModels.IconModel itemIcon = null;
        java.lang.String iconLarge = null;
        java.lang.String stringUtilsGetPriceWithSymbolItemPriceSymbol = null;
        double itemPrice = 0;
        java.lang.String javaLangStringBuilderToString3 = null;
        java.lang.String javaLangStringBuilderToString2 = null;
        android.content.res.Resources mboundView4AndroidResourcesGetResourcesString = null;
        java.lang.String mboundView4AndroidResourcesGetResourcesString1 = null;
        java.lang.StringBuilder javaLangStringBuilder1 = null;
        android.content.res.Resources mboundView4AndroidResourcesGetResourcesString2 = null;
        java.lang.String mboundView4AndroidResourcesGetResourcesString3 = null;

        // Mask 0xd covers item, item.selected and full refresh; a null item leaves itemSelected
        // false, giving the gray corner-10 background and a GONE marker, while a selected item
        // gets the black corner-5 background and a VISIBLE marker.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.selected ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibleGoneVISIBLE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.selected ? background_white_with_black_stroke_corner_5 : background_white_with_gray_stroke_corner_10
                mboundView1AndroidDrawableBackgroundDrawableBackgroundWhiteWithBlackStrokeCorner5AndroidDrawableBackgroundDrawableBackgroundWhiteWithGrayStrokeCorner10 = ((itemSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_white_with_black_stroke_corner_5)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_white_with_gray_stroke_corner_10)));
        }
        // Mask 0xb adds the symbol bit, so a new symbol or a new item reformats the price; with a
        // null item the price stays 0 and is still formatted with the symbol.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read CommonUtils.getPriceWithSymbol(item.price,symbol)
                stringUtilsGetPriceWithSymbolItemPriceSymbol = CommonUtils.getPriceWithSymbol(itemPrice, symbol);
        }
        // Mask 0x9 covers item and full refresh; with a null item the name and large icon value
        // stay null and estimatedDays stays 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.shippingService
                    itemShippingService = item.getShippingService();
                    // read item.estimatedDays
                    itemEstimatedDays = item.getEstimatedDays();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read (item.estimatedDays == 1)
                itemEstimatedDaysInt1 = ((itemEstimatedDays) == (1));
            // Exactly one of 0x40 and 0x80 is set here, choosing which days text is built below;
            // neither bit is set in a pass where this 0x9 block did not run.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemEstimatedDaysInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (itemIcon != null) {
                    // read item.icon.large
                    iconLarge = itemIcon.getLarge();
                }
        }
        // Plural text: for estimatedDays 3 this builds the prefix "~ 3 " and appends
        // R.string.days; javaLangStringBuilderToString3 holds only the prefix here and the full
        // text goes to javaLangStringBuilderToString2.
        if ((dirtyFlags & 0x40L) != 0) {



                // read ("~ " + item.estimatedDays) + " "
                javaLangStringBuilderToString3 = ("~ " + itemEstimatedDays) + " ";
                // read mboundView4.getResources()
                mboundView4AndroidResourcesGetResourcesString = mboundView4.getResources();
                // read mboundView4.getResources().getString(R.string.days)
                mboundView4AndroidResourcesGetResourcesString1 = mboundView4AndroidResourcesGetResourcesString.getString(R.string.days);


                // read (("~ " + item.estimatedDays) + " ") + mboundView4.getResources().getString(R.string.days)
                javaLangStringBuilderToString2 = javaLangStringBuilderToString3 + mboundView4AndroidResourcesGetResourcesString1;
        }
        // Singular text: for estimatedDays 1 this builds "1 " plus R.string.day with no "~",
        // overwriting javaLangStringBuilderToString3 with the full text.
        if ((dirtyFlags & 0x80L) != 0) {



                // read (item.estimatedDays) + " "
                javaLangStringBuilder1 = new java.lang.StringBuilder().append(itemEstimatedDays);
                // read (item.estimatedDays) + " "
                javaLangStringBuilder1.append(" ");
                // read mboundView4.getResources()
                mboundView4AndroidResourcesGetResourcesString2 = mboundView4.getResources();
                // read mboundView4.getResources().getString(R.string.day)
                mboundView4AndroidResourcesGetResourcesString3 = mboundView4AndroidResourcesGetResourcesString2.getString(R.string.day);


                // read ((item.estimatedDays) + " ") + mboundView4.getResources().getString(R.string.day)
                javaLangStringBuilderToString3 = javaLangStringBuilder1.append(mboundView4AndroidResourcesGetResourcesString3).toString();
        }
        // The choice below takes javaLangStringBuilderToString3 when days equal 1 and
        // javaLangStringBuilderToString2 otherwise, matching the branch that ran above; loadImage
        // receives null when the item or its icon is null.
        if ((dirtyFlags & 0x9L) != 0) {

            ProductBindingAdapterKt.loadImage(this.icon, iconLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ((itemEstimatedDaysInt1) ? (javaLangStringBuilderToString3) : (javaLangStringBuilderToString2)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemShippingService);
        }
        // Uses the same mask as the values computed earlier, so the background and marker are only
        // touched when selection may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBackgroundDrawableBackgroundWhiteWithBlackStrokeCorner5AndroidDrawableBackgroundDrawableBackgroundWhiteWithGrayStrokeCorner10);
            this.mboundView6.setVisibility(mboundView6AndroidVisibleGoneVISIBLE);
        }
        // Runs under mask 0xb, so the price is rewritten on a symbol change as well as an item
        // change.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringUtilsGetPriceWithSymbolItemPriceSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): symbol
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): item.selected is false
        flag 5 (0x20L): item.selected is true
        flag 6 (0x40L): (item.estimatedDays == 1) is false
        flag 7 (0x80L): (item.estimatedDays == 1) is true
        flag 8 (0x100L): item.selected is false (background)
        flag 9 (0x200L): item.selected is true (background)
    flag mapping end*/
}
