/*
 * Shows each order as a row holding a nested list whose content depends on the order's state, and
 * lets the user pick a preparation time from that list. On each bind, single-item child adapters
 * are built from the order. A new, unconfirmed order shows price then preparation time. A new,
 * confirmed order shows price only. Any other status shows price then bags. Picking a preparation
 * time writes it straight into the order and redraws that child row.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.databinding.AdapterOrderInfoCollectByDepartmentItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenHeight
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.preparationTime.PreparationTimeFragment
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * The unchecked cast of the Any-typed diff callback to an OrderModel callback is what needs this
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
class OrderInfoCollectByDepartmentAdapter(private val _changeOnBagsCountListener: OrderBagAdapter.ChangeOnBagsCountListener,
                                          private val _supportFragmentManager: FragmentManager,
                                          private val _isMultipleCollecting: Boolean) :

    BaseListAdapter<OrderModel, AdapterOrderInfoCollectByDepartmentItemBinding>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * The receiver is ignored, so any two orders count as the same item whatever their ids.
         */
        fun <T : Any> T.isTheSame(second: Any): Boolean {
            return second is OrderModel
        }

        fun <T> T.isContentsTheSame(second: Any): Boolean {
            return try {
                // Equality decides content sameness, and a failed cast of a non-order gives false.
                this == (second as OrderModel)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * DifItem pairs use their own comparison, other items use the extension above, and any
         * thrown exception counts as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem) oldItem.areItemsTheSame(newItem)
                else oldItem.isTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem) oldItem.areContentsTheSame(newItem)
                else oldItem.isContentsTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        }
    } as DiffUtil.ItemCallback<OrderModel>) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdapterOrderInfoCollectByDepartmentItemBinding =
        AdapterOrderInfoCollectByDepartmentItemBinding.inflate(inflater, parent, attachToParent)

    override fun BaseViewHolder<AdapterOrderInfoCollectByDepartmentItemBinding, OrderModel>.bindActionTo(data: OrderModel) {

        val binding = this.binding

        // Every child adapter is given a one-element list holding this row's order.
        val orderPriceAdapter = lazy { OrderPriceAdapter(_isMultipleCollecting, false).apply { submitList(listOf(data)) } }
        val orderPreparationTimeAdapter = lazy { OrderPreparationTimeAdapter(_isMultipleCollecting).apply { submitList(listOf(data)) } }
        val orderBagAdapter = lazy { OrderBagAdapter(_changeOnBagsCountListener).apply { submitList(listOf(data)) } }

        // Both concat adapters reuse the same price adapter instance, and being lazy, only the one
        // picked below is built.
        val concatPricePreparationTimeAdapter = lazy { ConcatAdapter(orderPriceAdapter.value, orderPreparationTimeAdapter.value) }
        val concatPricePrice = lazy { ConcatAdapter(orderPriceAdapter.value, orderBagAdapter.value) }

        // Reading value here builds the preparation-time adapter on every bind, even when it is
        // not shown.
        orderPreparationTimeAdapter.value.setOnPreparationTimeClickListener { showPreparationTimeFragment(orderPreparationTimeAdapter, it) }

        // For example, status New with isConfirmed null still takes the
        // price-plus-preparation-time branch, since only true counts as confirmed.
        val adapter: RecyclerView.Adapter<*> = if (OrderStatusEnum.findByValue(data.status) == OrderStatusEnum.New)
            if (data.isConfirmed == true) orderPriceAdapter.value else concatPricePreparationTimeAdapter.value
        else concatPricePrice.value

        // Child adapters are new objects on each bind, so this check only skips assignment when
        // the very same instance is already set.
        if (binding.recyclerView.adapter != adapter)
            binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(holderContext)
        // The nested list takes 65% of the screen height, so a 2000 px screen gives 1300 px.
        binding.recyclerView.layoutParams.height = (holderContext.getScreenHeight() * .65).toInt()

        binding.orderShortInfo.apply {
            // Gives 15 dp side margins, converted to pixels for the current density.
            val margin = holderContext.convertDpToPixel(15)
            (root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, 0)
            orderId = data.id
            position = data.position
        }
    }

    // Takes the Lazy so the callback refreshes the same adapter instance that is displayed.
    private fun showPreparationTimeFragment(lazy: Lazy<OrderPreparationTimeAdapter>, model: OrderModel) {
        PreparationTimeFragment().apply {
            arguments = Bundle().apply {
                putDouble("Default", model.preparationTime ?: 0.0)
                // The selected time falls back to the default time, then to 0.0.
                putDouble("Selected", model.selectedPreparationTime ?: model.preparationTime ?: 0.0)
            }
            callback {
                model.selectedPreparationTime = it
                // The adapter holds exactly one item, so position 0 is the edited order.
                lazy.value.notifyItemChanged(0)
            }
        }.show(_supportFragmentManager, null)
    }
}
