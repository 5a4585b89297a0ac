/*
 * Shows orders as cards in a pager. Every item gets the same view type, chosen once by
 * isMultipleCollecting. Only the multiple-collecting card is filled in: it is sized and spaced,
 * tinted by the order's position, and forwards clicks. A click on the card header calls the close
 * callback first and then the show/hide callback. The single-item binding does nothing. The diff
 * callback reports no item as equal, so each submitted list is handled as entirely new.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterMultipleOrderInfoItemBinding
import com.peltalio.android.lepartners.databinding.AdapterSingleOrderInfoItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.helpers.extensions.convertPixelsToDp
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenWidth
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder
import kotlin.math.roundToInt

class OrderInfoPagerAdapter(private val isMultipleCollecting: Boolean) :
    BaseMultiTypeListAdapter<OrderModel, ViewBinding>(diffUtil) {

    /**
     * These stay null until a setter is called. Each is invoked with ?., so clicks before
     * registration do nothing.
     */
    private var _closeCallback: (() -> Unit)? = null
    private var _callback: ((view: View, groupView: ViewGroup, showBody: Boolean) -> Unit)? = null
    private var _printInvoiceClick: ((order: OrderModel) -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> {
        val binding0 = AdapterMultipleOrderInfoItemBinding.inflate(inflater, parent, attachToParent)
        val binding1 = AdapterSingleOrderInfoItemBinding.inflate(inflater, parent, attachToParent)
        // Keys 0 and 1 equal MULTIPLE_ITEM and SINGLE_ITEM, the values isForType returns.
        return mapOf(0 to binding0, 1 to binding1)
    }

    override fun bindActions(): Map<Int, (BaseViewHolder<ViewBinding, OrderModel>, OrderModel) -> Unit> {
        return mapOf<Int, (BaseViewHolder<ViewBinding, OrderModel>, OrderModel) -> Unit>(
            MULTIPLE_ITEM to { viewHolder, item ->
                val binding = viewHolder.binding as AdapterMultipleOrderInfoItemBinding

                // In landscape all pages share the screen width
                if (viewHolder.holderContext.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                    // Takes the screen width, subtracts 20 for each gap between cards plus
                    // convertPixelsToDp(100), and splits the rest evenly. For example, with 3
                    // cards, a 1000 screen and a conversion result of 50: (1000 − (40 + 50)) / 3 =
                    // 303.33, which rounds to 303.
                    val itemWidth = viewHolder.holderContext.getScreenWidth().minus(
                        (currentList.size.minus(1) * 20f)
                            .plus(viewHolder.holderContext.convertPixelsToDp(100))
                    ) / currentList.size

                    val widthInPixels = itemWidth.roundToInt()
                    binding.root.layoutParams.width = widthInPixels
                }

                binding.orderId.text = item.id
                binding.dropOff = item.dropOff
                binding.delivery = item.delivery
                binding.displayType = item.displayType
                binding.payment = item.payment
                binding.internalNotes = item.internalNotes

                // Every card but the last gets a right margin of 20, matching the 20 per gap
                // subtracted in the width sum. The last card ends flush.
                if (viewHolder.absoluteAdapterPosition == currentList.size.minus(1)) {
                    val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
                    lp.setMargins(0, 0, 0, 0)
                } else {
                    val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
                    lp.setMargins(0, 0, 20, 0)
                }
                binding.mainLayout.setOnClickListener {
                    // A body with height 0 counts as collapsed, so the click asks for it to be
                    // shown. Any other height asks for it to be hidden.
                    val isShowBody = binding.bodyLayout.height == 0
                    detectIsShowBody(binding, isShowBody)
                }

                binding.print.setOnClickListener { _printInvoiceClick?.invoke(item) }

                // Position 0 and position 1 get their own colours. Every other value, including a
                // negative one, falls to purple_heart.
                val cardColor = when (item.position) {
                    0 -> R.color.jungle_green
                    1 -> R.color.indigo
                    else -> R.color.purple_heart
                }
                binding.root.backgroundTintList =
                    ContextCompat.getColorStateList(viewHolder.holderContext, cardColor)
            },
            SINGLE_ITEM to { _, _ ->
            }
        )
    }

    /**
     * The two callbacks are always set together. detectIsShowBody uses both on each header click.
     */
    fun setOnShowBackgroundListener(
        callback: (view: View, groupView: ViewGroup, showBody: Boolean) -> Unit,
        closeCallback: () -> Unit
    ) {
        _callback = callback
        _closeCallback = closeCallback
    }

    fun setOnPrintInvoiceClickListener(onClick: (order: OrderModel) -> Unit) {
        _printInvoiceClick = onClick
    }

    private fun detectIsShowBody(
        binding: AdapterMultipleOrderInfoItemBinding,
        isShowBody: Boolean
    ) {
        // The close callback always runs before the show/hide callback. The receiver can reset
        // other cards before this card's arrow and body are passed on.
        _closeCallback?.invoke()
        _callback?.invoke(binding.arrow, binding.bodyLayout, isShowBody)
    }

    override fun isForType(position: Int): Int {
        // The position is ignored, so a single adapter never mixes the two card types.
        return if (isMultipleCollecting) MULTIPLE_ITEM
        else SINGLE_ITEM
    }

    companion object {
        const val MULTIPLE_ITEM = 0
        const val SINGLE_ITEM = 1

        /**
         * Both methods return false, so DiffUtil treats every old and new item as different. A
         * submitted list removes and re-inserts all rows instead of matching them.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<OrderModel>() {
            override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
                return false
            }
        }
    }
}
