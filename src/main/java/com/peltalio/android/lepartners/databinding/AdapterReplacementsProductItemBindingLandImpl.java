/*
 * Binds a replacement-product row to a ProductModel, an EnableModel and a symbol string, in the
 * same way as AdapterReplacementsProductItemBindingImpl. It uses the same slots, variable ids,
 * dirty bits and masks. Setters and observed model changes mark bits and request a rebind.
 * executeBindings snapshots and clears the mask under the lock, derives the texts, count and
 * enable state, and writes only the views tied to marked inputs. The constructor clears the view
 * tags and ends with invalidateAll, so the first pass fills every view.
 */
package com.peltalio.android.lepartners.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

public class AdapterReplacementsProductItemBindingLandImpl extends AdapterReplacementsProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the body layout is found by resource id; it lands in slot 7, which the constructor
        // passes to the parent as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 7);
    }

    /**
     * The root layout and the per-unit price text are held here; the other views go to the parent
     * constructor.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView6;

    /*
     * Dirty flag bits: 0x1 item, 0x2 enableModel, 0x4 symbol, 0x8 item field 4,
     * 0x10 enableModel field 13, 0x20 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Gathers the 8 views of the layout by slot, with no included layouts.
     */
    public AdapterReplacementsProductItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterReplacementsProductItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the observable slots: 0 for the item and 1 for the enable model.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[7]
                , (CounterView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        /// views
        this.counterLayout.setTag(null);
        // Each bound view's lookup tag is cleared after mapBindings has located it.
        this.info.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // The first bind is scheduled with only the invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the mask is enough, since every mask tested in executeBindings includes
            // 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means at least one view still needs an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. Unknown ids return false, and a mismatched type for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setItem((ProductModel) variable);
        } else if (14 == variableId) {
            setEnableModel((EnableModel) variable);
        } else if (44 == variableId) {
            setSymbol((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductModel Item) {
        // Registering slot 0 first makes later field changes of this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEnableModel(@Nullable EnableModel Key) {
        // Registers the enable model on slot 1, so its field changes route to onChangeEnableModel.
        updateRegistration(1, Key);
        this.mEnableModel = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSymbol(@Nullable String Symbol) {
        // No observer is attached to a String, so the symbol is refreshed only through this
        // setter.
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots other than 0 and 1 are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ProductModel) object, fieldId);
            case 1 :
                return onChangeEnableModel((EnableModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ProductModel item, int fieldId) {
        // Field 0 marks the whole item again. Field 4 marks 0x8, which reaches the price, count
        // and counter-enable updates but not the title, image or unit text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnableModel(EnableModel enableModel, int fieldId) {
        // Field 13 marks 0x10, which only the 0x3b counter-enable test reads.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset together under the lock, so a change made mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel item = mItem;
        EnableModel enableModel = mEnableModel;
        String symbol = mSymbol;
        boolean defaultEnableCounting = false;
        String defaultPriceText = null;
        SettingsModel itemSettings;
        String itemTitle;
        double itemFinalPriceUnboxed;
        Float itemBendableQty;
        float bendableQtyUnboxed;
        int bendableQtyIsZero;
        boolean bendableQtyPositive;
        int bendableQtyIsNull;
        String imageOriginal;
        Double itemFinalPrice;
        String itemPriceUnits;
        // When none of the six input bits is set, all locals stay empty and every later view
        // update is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null item or a null image leaves settings, title and image URL as null.
            if ((dirtyFlags & 0x21L) != 0) {
                ProductImageModel itemImage;
                if (item != null) {
                    itemSettings = item.getSettings();
                    itemTitle = item.getTitle();
                    itemImage = item.getImage();
                } else {
                    itemSettings = null;
                    itemTitle = null;
                    itemImage = null;
                }
                if (itemImage != null) {
                    imageOriginal = itemImage.getOriginal();
                } else {
                    imageOriginal = null;
                }
            } else {
                itemSettings = null;
                itemTitle = null;
                imageOriginal = null;
            }
            // A null final price becomes 0.0 through safeUnbox and is boxed back, so it is never
            // null in this branch.
            long priceFlags = dirtyFlags & 0x2dL;
            if (priceFlags != 0) {
                itemFinalPrice = ViewDataBinding.safeUnbox(item != null ? item.getFinalPrice() : null);
                itemFinalPriceUnboxed = ViewDataBinding.safeUnbox(itemFinalPrice);
            } else {
                itemFinalPrice = null;
                itemFinalPriceUnboxed = 0.0;
            }
            // A null quantity unboxes to 0.0F and is treated like zero in the tests that follow.
            if (item != null) {
                itemBendableQty = item.getBendableQty();
            } else {
                itemBendableQty = null;
            }
            bendableQtyUnboxed = ViewDataBinding.safeUnbox(itemBendableQty);
            if (priceFlags != 0) {
                if (bendableQtyUnboxed == 0.0F) {
                    bendableQtyIsZero = 1;
                } else {
                    bendableQtyIsZero = 0;
                }
                if (priceFlags != 0) {
                    dirtyFlags |= bendableQtyIsZero != 0 ? 0x200L : 0x100L;
                }
            } else {
                bendableQtyIsZero = 0;
            }
            // For example, quantity 1.5F gives true; 0.0F or null gives false.
            bendableQtyPositive = (dirtyFlags & 0x3bL) != 0 && bendableQtyUnboxed > 0.0F;
            long countFlags = dirtyFlags & 0x29L;
            // The null marker guards the floatValue call used for countValue.
            if (countFlags != 0) {
                if (itemBendableQty == null) {
                    bendableQtyIsNull = 1;
                } else {
                    bendableQtyIsNull = 0;
                }
                if (countFlags != 0) {
                    dirtyFlags |= bendableQtyIsNull != 0 ? 0x80L : 0x40L;
                }
            } else {
                bendableQtyIsNull = 0;
            }
            // Units are loaded under 0x25, which includes every bit of 0x21, so setParams always
            // receives them when it runs.
            if ((dirtyFlags & 0x25L) != 0) {
                itemPriceUnits = item != null ? item.getPriceUnits() : null;
            } else {
                itemPriceUnits = null;
            }
        } else {
            itemFinalPrice = null;
            itemPriceUnits = null;
            itemSettings = null;
            itemTitle = null;
            itemBendableQty = null;
            imageOriginal = null;
            itemFinalPriceUnboxed = 0.0;
            bendableQtyPositive = false;
            bendableQtyUnboxed = 0.0F;
            bendableQtyIsZero = 0;
            bendableQtyIsNull = 0;
        }
        long enableFlags = dirtyFlags & 0x3bL;
        // A null enable model means counting is off, so only a positive quantity enables the
        // counter. For example, counting off with quantity 2 gives enabled.
        boolean counterEnabled = enableFlags != 0
                ? (enableModel != null ? enableModel.getEnableCounting() : defaultEnableCounting) | bendableQtyPositive
                : false;
        long priceFlags = 0x2dL & dirtyFlags;
        String unitPriceText;
        // Produces the price with symbol, a "/" and the units. This branch always runs when the
        // unit-price view is updated, since 0x25 is inside 0x2d.
        if (priceFlags != 0 && (dirtyFlags & 0x25L) != 0) {
            String priceWithSymbol = CommonUtils.getPriceWithSymbol(itemFinalPrice, symbol) + "/";
            unitPriceText = priceWithSymbol + itemPriceUnits;
        } else {
            unitPriceText = null;
        }
        long countFlags = 0x29L & dirtyFlags;
        // A null quantity is shown as 0.0F. For the total, price 4.0 with quantity 2 gives 8.0;
        // quantity 0 or null gives 4.0.
        float countValue = countFlags != 0 && bendableQtyIsNull == 0 ? itemBendableQty.floatValue() : 0.0F;
        // a zero quantity is priced as a single unit
        String totalPriceText = priceFlags != 0
                ? CommonUtils.getPriceWithSymbol(Double.valueOf(itemFinalPriceUnboxed * (bendableQtyIsZero != 0 ? 1.0F : bendableQtyUnboxed)), symbol)
                : defaultPriceText;
        // The count is set before the enable state, and each only when its own mask bits are
        // marked.
        if (countFlags != 0) {
            this.counterLayout.setCount(countValue);
        }
        if (enableFlags != 0) {
            this.counterLayout.setCustomEnable(counterEnabled);
        }
        // Item-level views are rewritten only on a new item or a full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {
            CounterView.setParams(this.counterLayout, itemPriceUnits, itemSettings, 0.0F);
            ProductBindingAdapterKt.setProductInfoText(this.info, item, true);
            ProductBindingAdapterKt.loadImage(this.photo, imageOriginal);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, unitPriceText);
        }
        // The total follows changes to the item, its field 4 or the symbol.
        if (priceFlags != 0) {
            TextViewBindingAdapter.setText(this.price, totalPriceText);
        }
    }
}
