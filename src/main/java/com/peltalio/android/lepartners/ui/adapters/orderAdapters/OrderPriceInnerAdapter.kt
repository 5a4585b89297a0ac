/*
 * Shows the rows of one order's price breakdown and chooses one of two layouts for each row.
 * isForType sends rows without a transactionModel to the price layout and rows with one to the
 * transaction layout. inflate and bindActions are keyed by the same two constants, so each view
 * type gets a matching binding and bind lambda. Price rows show a title and either a formatted
 * amount or the free text. Transaction rows show the amount, description lines, an icon, a
 * copyable id, and one refund block per related transaction.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterOrderInnerPriceItemBinding
import com.peltalio.android.lepartners.databinding.AdapterOrderInnerTransactionItemBinding
import com.peltalio.android.lepartners.databinding.LayoutRefundBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProcessModel
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.loadImage
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class OrderPriceInnerAdapter :
    BaseMultiTypeListAdapter<OrderProcessModel, ViewBinding>(
        object : DiffUtil.ItemCallback<OrderProcessModel>() {
            override fun areItemsTheSame(
                oldItem: OrderProcessModel,
                newItem: OrderProcessModel
            ): Boolean {
                val old: Any = oldItem
                val current: Any = newItem
                return try {
                    // When the rows do not implement DifItem, any two rows count as the same item.
                    // The decision to rebind then rests on areContentsTheSame alone.
                    if (old is DifItem && current is DifItem) old.areItemsTheSame(current)
                    else current is OrderProcessModel
                } catch (e: Exception) {
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: OrderProcessModel,
                newItem: OrderProcessModel
            ): Boolean {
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

    companion object {
        /**
         * These keys are shared by inflate, isForType and bindActions. Each map must hold both
         * keys so that every view type has a binding and a bind lambda.
         */
        const val PRICE_ITEM = 1;
        const val TRANSACTION_ITEM = 2;
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> {
        // Returns one binding per view-type key. Both bindings are inflated on each call.
        return mapOf(
            PRICE_ITEM to AdapterOrderInnerPriceItemBinding.inflate(
                inflater,
                parent,
                attachToParent
            ),
            TRANSACTION_ITEM to AdapterOrderInnerTransactionItemBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        )
    }

    override fun isForType(position: Int): Int {
        val item = getItem(position)
        // For example, the subtotal row has a null transactionModel and gets PRICE_ITEM (1). A row
        // built from a transaction gets TRANSACTION_ITEM (2).
        return if (item.transactionModel == null) PRICE_ITEM else TRANSACTION_ITEM
    }

    override fun bindActions(): Map<Int, BaseViewHolder<ViewBinding, OrderProcessModel>.(OrderProcessModel) -> Unit> {
        return mapOf(
            PRICE_ITEM to { data ->
                with(binding as AdapterOrderInnerPriceItemBinding) {
                    name.text = data.title
                    // A null price or one of exactly 0.0 shows the free text instead of an amount.
                    // For example, a 0.0 fee reads as free, while a negative coupon amount is
                    // formatted normally.
                    value.text =
                        if (data.price != null && data.price != 0.0)
                            CommonUtils.getPriceWithSymbol(data.price, data.currencySymbol)
                        else holderContext.getString(R.string.free)

                }
            },
            TRANSACTION_ITEM to { data ->
                with(binding as AdapterOrderInnerTransactionItemBinding) {
                    val transactionModel = data.transactionModel

                    amount.text = CommonUtils.getPriceWithSymbol(data.transactionModel?.amount,data.currencySymbol)

                    // Holders are recycled, so the description views from an earlier transaction
                    // are cleared first. Without this, lines would pile up on each rebind.
                    infoLayout.removeAllViews()

                    // Adds one black 12sp TextView per description string. A null description list
                    // adds nothing.
                    data.transactionModel?.description?.forEach { info ->
                        infoLayout.addView(TextView(holderContext).apply {
                            setTextColor(Color.BLACK)
                            textSize = 12f
                            text = info
                        })
                    }
                    transactionId.text = data.transactionModel?.transactionID

                    // Copies the transaction id as plain text with an empty label. The listener is
                    // replaced on every bind, so it always uses the current row's data.
                    copy.setOnClickListener {
                        (ContextCompat.getSystemService(
                            holderContext,
                            ClipboardManager::class.java
                        ))?.apply {
                            setPrimaryClip(ClipData.newPlainText("", data.transactionModel?.transactionID))
                        }
                    }

                    icon.loadImage(data.transactionModel?.icon)

                    // Cleared for the same reason as infoLayout, before one refund block is added
                    // per related transaction.
                    refundLayout.removeAllViews()

                    transactionModel?.relatedTransactions?.forEach {
                        // The block is inflated without a parent and attached in also. Inside
                        // apply, amount, infoLayout, transactionId and copy resolve to the refund
                        // binding. In also, this.refundLayout still refers to the outer
                        // transaction binding.
                        LayoutRefundBinding.inflate(LayoutInflater.from(holderContext))
                            .apply {
                                amount.text = CommonUtils.getPriceWithSymbol(it.amount,data.currencySymbol)
                                // Each refund block gets a fixed refunded label at 15sp instead of
                                // description lines.
                                infoLayout.addView(TextView(holderContext).apply {
                                    setTextColor(Color.BLACK)
                                    textSize = 15f
                                    text =
                                        context.getString(R.string.refunded)
                                })
                                transactionId.text = it.transactionID
                                // The click parameter is named _ so that it still refers to the
                                // related transaction from forEach. The button therefore copies
                                // the refund's own id.
                                copy.setOnClickListener { _ ->
                                    (ContextCompat.getSystemService(
                                        holderContext,
                                        ClipboardManager::class.java
                                    ))?.apply {
                                        setPrimaryClip(
                                            ClipData.newPlainText(
                                                "",
                                                it.transactionID
                                            )
                                        )
                                    }
                                }
                            }.also { binding -> this.refundLayout.addView(binding.root) }
                    }
                }
            }
        )
    }

}
