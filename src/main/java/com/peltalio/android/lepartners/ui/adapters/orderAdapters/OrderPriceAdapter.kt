/*
 * Renders an order's price breakdown as one list row whose body can be collapsed. For each
 * OrderModel, the bind step builds a flat list of OrderProcessModel rows and hands it to an
 * OrderPriceInnerAdapter in a nested RecyclerView. The rows are the subtotal, titled taxes, fees
 * and gift cards, a nonzero tip, a coupon, and then one row per transaction. When isCanOpenClose
 * is true, the body starts hidden and tapping the price header toggles it while rotating the
 * arrow. When it is false, the body stays shown and taps change nothing.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterOrderPriceItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProcessModel
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class OrderPriceAdapter(private val isMultipleCollecting: Boolean, private val isCanOpenClose: Boolean = true) :
    BaseListAdapter<OrderModel, AdapterOrderPriceItemBinding>(
        object : DiffUtil.ItemCallback<OrderModel>() {
            /**
             * When both items implement DifItem, they decide the match. Otherwise the check
             * returns true for any pair, because newItem is always an OrderModel. Any exception
             * yields false, so DiffUtil treats the rows as different.
             */
            override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
                val old: Any = oldItem
                val current: Any = newItem
                return try {
                    if (old is DifItem && current is DifItem) old.areItemsTheSame(current)
                    else current is OrderModel
                } catch (e: Exception) {
                    false
                }
            }

            /**
             * Falls back to equals when DifItem is not implemented on both items. An exception
             * counts as changed content, so the row is rebound.
             */
            override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
                val old: Any = oldItem
                val current: Any = newItem
                return try {
                    if (old is DifItem && current is DifItem) old.areContentsTheSame(current)
                    else old == current
                } catch (e: Exception) {
                    false
                }
            }
        }
    ) {

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterOrderPriceItemBinding {
        return AdapterOrderPriceItemBinding.inflate(inflater, parent, attachToParent)
    }


    override fun BaseViewHolder<AdapterOrderPriceItemBinding, OrderModel>.bindActionTo(
        data: OrderModel
    ) {
        with(binding) {
            val priceModel = data.payment
            val transactions = data.transactions
            val currencySymbol = priceModel?.currencySymbol
            item = priceModel
            // Sets the starting state. With isCanOpenClose false, this passes true and opens the
            // body. Otherwise it passes false, so the body starts closed with the arrow at 0
            // degrees.
            detectBodyVisibility(this, !isCanOpenClose)
            priceLayout.setOnClickListener {
                if (isCanOpenClose) {
                    // Passes true only while the body is hidden, so a hidden body opens and a
                    // visible one closes.
                    detectBodyVisibility(this, recyclerView.visibility != View.VISIBLE)
                }
            }
            // The row order is fixed: subtotal, taxes, fees, gift cards, tip, coupon, then
            // transactions. The subtotal row is added even when payment is null, in which case its
            // price is null.
            val priceList = arrayListOf<OrderProcessModel>()

            priceList.add(
                OrderProcessModel(
                    title = holderContext.getString(R.string.subtotal),
                    currencySymbol = currencySymbol,
                    price = priceModel?.subtotal
                )
            )

            // Taxes, fees and gift cards without a title get no row. A titled entry is added even
            // when its amount is null.
            priceModel?.taxes?.forEach {
                if (it.title != null) {
                    priceList.add(
                        OrderProcessModel(
                            title = it.title,
                            currencySymbol = currencySymbol,
                            price = it.amount
                        )
                    )
                }
            }

            priceModel?.fees?.forEach {
                if (it.title != null) {
                    priceList.add(
                        OrderProcessModel(
                            title = it.title,
                            currencySymbol = currencySymbol,
                            price = it.amount
                        )
                    )
                }
            }

            priceModel?.giftCards?.forEach {
                if (it.title != null) {
                    priceList.add(
                        OrderProcessModel(
                            title = it.title,
                            currencySymbol = currencySymbol,
                            price = it.amount
                        )
                    )
                }
            }
            priceModel?.apply {
                // A tip that is null or exactly 0.0 adds no row. For example, a tip of 2.5 adds a
                // tips row priced 2.5.
                if (tip != null && tip != 0.0)
                    priceList.add(
                        OrderProcessModel(
                            title = holderContext.getString(R.string.tips),
                            currencySymbol = currencySymbol,
                            price = tip
                        )
                    )
            }

            // The coupon row uses the coupon code as its title. A coupon without a code adds no
            // row.
            if (priceModel?.coupon?.code != null) {
                priceList.add(
                    OrderProcessModel(
                        title = priceModel.coupon.code,
                        currencySymbol = currencySymbol,
                        price = priceModel.coupon.amount
                    )
                )
            }

            // Transaction rows carry no title or price. Setting transactionModel is what makes the
            // inner adapter use its transaction layout.
            transactions?.forEach { transaction ->
                priceList.add(
                    OrderProcessModel(
                        currencySymbol = currencySymbol,
                        transactionModel = transaction
                    )
                )
            }

            recyclerView.addLayoutManagerConfigs(
                spanCount = 2,
                isMultipleCollecting = isMultipleCollecting,
                spacing = 20,
                topPadding = 0,
                bottomPadding = 0
            )
            // Reuses the inner adapter already attached to a recycled holder, so a rebind only
            // submits a new list.
            val rowAdapter = recyclerView.adapter as? OrderPriceInnerAdapter ?: OrderPriceInnerAdapter()
            recyclerView.adapter = rowAdapter
            // Repeats the starting visibility after setup. A recycled holder left open by a
            // previous item therefore comes back closed when toggling is allowed.
            recyclerView.visibility = if (!isCanOpenClose) View.VISIBLE else View.GONE
            rowAdapter.submitList(priceList)
        }

    }

    // Keeps the arrow and the body in step: the arrow turns to 180 degrees when the body is shown
    // and back to 0 when it is hidden. The rotation is animated on every call, including the first
    // bind.
    private fun detectBodyVisibility(
        binding: AdapterOrderPriceItemBinding,
        isVisible: Boolean
    ) {
        with(binding) {
            arrow.animate().rotation(if (isVisible) 180.0f else 0.0f).start()
            recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

}
