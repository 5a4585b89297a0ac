/*
 * Keeps a product card in step with four values. Setters and observed-field callbacks each set one
 * bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * lock, derives texts from a snapshot of the fields, and updates only the views whose mask
 * matches. The product and the enable model are watched through slots 0 and 1, so their property
 * changes arrive through onFieldChange. Symbol and quantity change only through their setters.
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

import com.peltalio.android.lepartners.model.orderModels.EnableModel;
import com.peltalio.android.lepartners.model.productModels.ProductImageModel;
import com.peltalio.android.lepartners.model.productModels.ProductModel;
import com.peltalio.android.lepartners.model.productModels.SettingsModel;
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.ProductBindingAdapterKt;
import com.peltalio.android.lepartners.shared.utils.CommonUtils;
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView;

/**
 * Binds one product card of the replacement screens: photo, title, unit price, the quantity and
 * the counter. Each view is refreshed only when a dirty bit it reads is set.
 */
public class LayoutPickReplacementsProductItemBindingImpl extends LayoutPickReplacementsProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /*
     * Dirty flag bits: 0x1 item, 0x2 enableModel, 0x4 symbol, 0x8 qty, 0x10 item field 4
     * (bendableQty), 0x20 enableModel field 13 (enableCounting), 0x40 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public LayoutPickReplacementsProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are all found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPickReplacementsProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: item in slot 0 and enableModel in slot 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (CounterView) bindings[5]
            );
        // Each captured view has its binding tag cleared so it is not matched again, and
        // setRootTag then ties the root to this binding.
        this.counterLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 item, 14 enableModel, 44 symbol, 34 qty; any other id returns false.
        if (23 == variableId) {
            setItem((ProductModel) variable);
        } else if (14 == variableId) {
            setEnableModel((EnableModel) variable);
        } else if (44 == variableId) {
            setSymbol((String) variable);
        } else if (34 == variableId) {
            setQty((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductModel Item) {
        // Moves the slot 0 listener from the old product to the new one. Field changes on a
        // replaced product then no longer mark this card dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear id 23, the same id that setVariable maps to item.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEnableModel(@Nullable EnableModel EnableModel) {
        updateRegistration(1, EnableModel);
        this.mEnableModel = EnableModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSymbol(@Nullable String Symbol) {
        // A plain string is not observed, so a new symbol reaches the views only through this
        // setter.
        this.mSymbol = Symbol;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setQty(@Nullable Float Qty) {
        this.mQty = Qty;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number given to updateRegistration selects the handler, and any other
                // slot is ignored.
                return onChangeItem((ProductModel) object, fieldId);
            case 1:
                return onChangeEnableModel((EnableModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ProductModel Item, int fieldId) {
        // Field 4 (bendableQty) only feeds the counter value.
        switch (fieldId) {
            // Field 0 means the whole product changed. It sets the item bit, which every mask that
            // reads the product includes.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnableModel(EnableModel EnableModel, int fieldId) {
        // Field 13 (enableCounting) only feeds the counter enable state.
        switch (fieldId) {
            // As with the product, field 0 marks the whole enable model. Other field ids return
            // false and mark nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // the pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel item = mItem;
        EnableModel enableModel = mEnableModel;
        String symbol = mSymbol;
        Float qty = mQty;
        String itemTitle = null;
        String itemImageOriginal = null;
        String itemPriceUnits = null;
        SettingsModel itemSettings = null;
        Double itemFinalPrice = null;
        Float itemBendableQty = null;
        boolean enableModelEnableCounting = false;
        String priceText = null;
        String qtyText = null;

        // 0x7f covers all seven bits, so the derivations run whenever any bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x45 joins the invalidate, symbol and item bits. For example, after setSymbol alone
            // the flags are 0x4, and 0x4 & 0x45 is 0x4. The price is rebuilt, but the 0x41 block
            // that reloads the photo is skipped.
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.title, item.image, item.priceUnits, item.settings, item.finalPrice
                    itemTitle = item.getTitle();
                    ProductImageModel itemImage = item.getImage();
                    itemImageOriginal = itemImage != null ? itemImage.getOriginal() : null;
                    itemPriceUnits = item.getPriceUnits();
                    itemSettings = item.getSettings();
                    itemFinalPrice = item.getFinalPrice();
                }
                // The unit price reads as the formatted price, a slash, then the price units; none without a product.
                priceText = item == null ? null : CommonUtils.getPriceWithSymbol(itemFinalPrice, symbol) + "/" + itemPriceUnits;
            }
            // With mask 0x51, a bendableQty event alone (0x10) reaches this block without reading
            // the title, image or price.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.bendableQty
                    itemBendableQty = item.getBendableQty();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (enableModel != null) {
                    // read enableModel.enableCounting; a null model leaves counting off
                    enableModelEnableCounting = enableModel.getEnableCounting();
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // formatForQta is called even when qty is null. Mask 0x48 contains only the
                // invalidate and qty bits.
                qtyText = "x" + CommonUtils.formatForQta(qty);
            }
        }
        // These depend only on the item, so a bendableQty change never reloads the photo or resets
        // the counter params.
        if ((dirtyFlags & 0x41L) != 0) {
            // The item locals used here were filled in this pass, because every bit in 0x41 is
            // also in 0x45. A null product passes nulls throughout.
            CounterView.setParams(this.counterLayout, itemPriceUnits, itemSettings, (Float) null);
            ProductBindingAdapterKt.loadImage(this.mboundView1, itemImageOriginal);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, qtyText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null product leaves itemBendableQty null, and that null is what the counter
            // receives.
            this.counterLayout.setCount(itemBendableQty);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.counterLayout.setCustomEnable(enableModelEnableCounting);
        }
    }
}
