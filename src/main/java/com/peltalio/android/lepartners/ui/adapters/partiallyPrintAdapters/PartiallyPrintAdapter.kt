/*
 * Shows a mixed list of warnings, titles, order info, department groups and products for picking
 * what to print. isForType maps each item's class to a view type constant, inflate returns one
 * binding per constant, and bindActions fills the chosen binding and attaches click listeners.
 * Clicks on products, departments and the products title write the `selected` flag onto the
 * `OrderProductModel` products held in `currentList`. checkSelected then recomputes the products
 * title's flag from those products, so selection state lives on the model objects rather than in
 * the adapter.
 */
package com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyDeliProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyDepartmentItemBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyOrderInfoItemBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyTitleItemBinding
import com.peltalio.android.lepartners.databinding.AdapterPartiallyWarningItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel
import com.peltalio.android.lepartners.model.printPartiallyModels.WarningModel
import com.peltalio.android.lepartners.shared.enums.PartiallyPrintItemType
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * One row's bind action: the holder and the item it shows.
 */
private typealias BASE_ACTION = (BaseViewHolder<ViewBinding, PartiallyPrintInterface>, PartiallyPrintInterface) -> Unit

class PartiallyPrintAdapter : BaseMultiTypeListAdapter<PartiallyPrintInterface, ViewBinding>(
    object : DiffUtil.ItemCallback<Any>() {

        /**
         * Ignores `value` and returns true whenever the second item implements
         * PartiallyPrintInterface, so any two non-DifItem rows count as the same item.
         */
        fun <T> isTheSame(value: T, second: Any) = second is PartiallyPrintInterface

        /**
         * DifItem pairs decide for themselves, other pairs fall back to the interface check, and
         * any exception reports the items as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = try {
            if (oldItem is DifItem && newItem is DifItem) oldItem.areItemsTheSame(newItem)
            else isTheSame(oldItem, newItem)
        } catch (e: Exception) {
            false
        }

        fun <T> isContentsTheSame(oldItem: T, newItem: Any) =
            try {
                // Compares with `==` after casting the new item; a failed cast is caught and
                // treated as changed content.
                oldItem == newItem as PartiallyPrintInterface
            } catch (e: Exception) {
                false
            }

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = try {
            if (oldItem is DifItem && newItem is DifItem) oldItem.areContentsTheSame(newItem)
            else isContentsTheSame(oldItem, newItem)
        } catch (e: Exception) {
            false
        }
    } as DiffUtil.ItemCallback<PartiallyPrintInterface>
) {

    // View type ids returned by isForType and used as keys in inflate and bindActions; isForType
    // also falls back to 0 for unknown items.
    companion object {
        const val WARNING_ITEM = 0
        const val TITLE_ITEM = 1
        const val ORDER_INFO_ITEM = 2
        const val DEPARTMENT_ITEM = 3
        const val PRODUCT_ITEM = 4
        const val DELI_PRODUCT_ITEM = 5
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        mapOf(
            WARNING_ITEM to AdapterPartiallyWarningItemBinding.inflate(inflater, parent, attachToRoot),
            TITLE_ITEM to AdapterPartiallyTitleItemBinding.inflate(inflater, parent, attachToRoot),
            ORDER_INFO_ITEM to AdapterPartiallyOrderInfoItemBinding.inflate(inflater, parent, attachToRoot),
            DEPARTMENT_ITEM to AdapterPartiallyDepartmentItemBinding.inflate(inflater, parent, attachToRoot),
            PRODUCT_ITEM to AdapterPartiallyProductItemBinding.inflate(inflater, parent, attachToRoot),
            DELI_PRODUCT_ITEM to AdapterPartiallyDeliProductItemBinding.inflate(inflater, parent, attachToRoot),
        )

    // Each entry casts the item to the model class that isForType matched for that id, so an id
    // and its cast must be changed together.
    @Suppress("UNCHECKED_CAST")
    override fun bindActions() = mapOf<Int, BASE_ACTION>(
        // TITLE_ITEM
        TITLE_ITEM to { holder, item ->
            (item as TitleModel).let { model ->
                with(holder.binding as AdapterPartiallyTitleItemBinding) {
                    this.item = model

                    checkBox.setOnClickListener {
                        // The products title pushes its checkbox state onto every product row,
                        // while any other title only stores its own flag.
                        if (model.type == PartiallyPrintItemType.PRODUCTS) {
                            currentList.filterIsInstance<OrderProductModel>().forEach {
                                it.product.selected = checkBox.isChecked
                            }
                            // Example: checking the title with three products sets all three to
                            // selected, and the recount below then keeps the title true.
                            checkSelected()
                        } else {
                            model.selected = checkBox.isChecked
                        }
                    }
                }
            }
        },

        // ORDER_INFO_ITEM
        ORDER_INFO_ITEM to { holder, item ->
            (item as OrderModel).let { model ->
                with(holder.binding as AdapterPartiallyOrderInfoItemBinding) {
                    orderId.setText(model.id)
                    // A null dropOff leaves both person and period null.
                    person = model.dropOff?.person
                    period = model.dropOff?.period
                    delivery = model.delivery
                    displayType = model.displayType
                    payment = model.payment
                }
            }
        },

        // DEPARTMENT_ITEM
        DEPARTMENT_ITEM to { holder, item ->
            (item as OrderGroupModel).let { model ->
                with((holder.binding as AdapterPartiallyDepartmentItemBinding)) {
                    this.item = model

                    // Copies the checkbox's current state onto the products whose groupId equals
                    // this group's id; the listener reads the box but never toggles it.
                    root.setOnClickListener {
                        currentList.filterIsInstance<OrderProductModel>().filter { it.groupId == model.id }.forEach {
                            it.product.selected = checkBox.isChecked
                        }

                        checkSelected()
                    }
                }
            }
        },

        // PRODUCT_ITEM
        PRODUCT_ITEM to { holder, item ->
            (item as OrderProductModel).let { model ->
                with(holder.binding as AdapterPartiallyProductItemBinding) {
                    this.item = model.product

                    // This fires for taps and for programmatic changes alike, so the row click
                    // below also updates the model and the products title.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        model.product.selected = isChecked
                        checkSelected()
                    }

                    root.setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
        },

        // DELI_PRODUCT_ITEM
        DELI_PRODUCT_ITEM to { holder, item ->
            (item as OrderProductModel).let { model ->
                with(holder.binding as AdapterPartiallyDeliProductItemBinding) {
                    // Same wiring as the plain product row, with the layout isForType picks for
                    // products that have modifications.
                    this.item = model.product

                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        model.product.selected = isChecked
                        checkSelected()
                    }

                    root.setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
        }
    )

    // Sets the products title to true only when every product is selected. For example, 2 of 3
    // selected gives 2 != 3, so false. An empty product list gives 0 == 0, so true. Without a
    // PRODUCTS title the safe call does nothing. The change goes to the model only, and nothing is
    // notified here.
    private fun checkSelected() {
        val products = currentList.filterIsInstance<OrderProductModel>().map { it.product }
        val allProduct = currentList.filterIsInstance<TitleModel>().find { it.type == PartiallyPrintItemType.PRODUCTS }

        allProduct?.selected = products.count { it.selected } == products.size
    }

    // A product with `hasModifications` gets DELI_PRODUCT_ITEM, otherwise PRODUCT_ITEM; an
    // unmatched class falls back to 0, the warning type.
    override fun isForType(position: Int) = when (val item = getItem(position)) {
        is WarningModel -> WARNING_ITEM
        is TitleModel -> TITLE_ITEM
        is OrderModel -> ORDER_INFO_ITEM
        is OrderGroupModel -> DEPARTMENT_ITEM
        is OrderProductModel -> if (item.product.hasModifications) DELI_PRODUCT_ITEM else PRODUCT_ITEM
        else -> 0
    }
}
