/*
 * Binds a short info card for each OrderModel in a pager list. It passes the order's id and
 * position to the layout's binding variables and sets the card's right margin. Every card except
 * the last gets a 25 dp right margin, converted to pixels, and the last gets none. The diff
 * callback uses the same Any-typed, DifItem-first comparison as the other order adapters, cast to
 * OrderModel.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterPagerOrderShortInfoItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class OrderShortInfoPagerAdapter :
    BaseListAdapter<OrderModel, AdapterPagerOrderShortInfoItemBinding>(object :
        DiffUtil.ItemCallback<Any>() {
        /**
         * DifItem pairs use their own identity check. Otherwise any new OrderModel matches, and an
         * exception means not the same.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem)
                    oldItem.areItemsTheSame(newItem)
                else
                    newItem is OrderModel
            } catch (e: Exception) { false}
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem)
                    oldItem.areContentsTheSame(newItem)
                else
                    oldItem == (newItem as OrderModel)
            } catch (e: Exception) {
                false
            }
        }
    } as DiffUtil.ItemCallback<OrderModel>) {

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterPagerOrderShortInfoItemBinding {
        return AdapterPagerOrderShortInfoItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterPagerOrderShortInfoItemBinding, OrderModel>.bindActionTo(
        data: OrderModel
    ) {
        with(binding) {
            // These assignments fill the layout's data-binding variables directly from the model.
            orderId = data.id
            position = data.position
        }

        // With three orders, the holder at position 2 is last and positions 0 and 1 are not.
        val isLastAbsPos = absoluteAdapterPosition == (itemCount - 1)

        // The margin is reset on every bind, so a recycled holder that was once last does not keep
        // a zero margin. The cast below expects the root's layout params to be MarginLayoutParams.
        val margin = if (isLastAbsPos) 0 else holderContext.convertDpToPixel(25)

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            margin,
            0
        )
    }
}
