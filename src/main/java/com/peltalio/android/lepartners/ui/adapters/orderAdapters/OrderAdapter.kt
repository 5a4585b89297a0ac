/*
 * Shows a paged list that mixes TitleModel section headers with OrderModel rows, choosing the view
 * type from each item's class. Title rows also act as sticky headers through
 * StickyHeaderInterface: a header is found by walking back from a position to the nearest
 * TitleModel. Every order row binds one shared EnableModel, whose counting flag (set by
 * changeEnable) decides whether a row tap opens the order or toggles its checkbox. Selection is
 * written onto the OrderModel held in the paging snapshot, a new check is refused once three
 * orders are selected, and the callback gets the fresh count after each change.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterOrderItemBinding
import com.peltalio.android.lepartners.databinding.AdapterOrderTitleItemBinding
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel
import com.peltalio.android.lepartners.model.orderModels.EnableModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.TitleModel
import com.peltalio.android.lepartners.shared.enums.PaymentType
import com.peltalio.android.lepartners.shared.helpers.HeaderItemDecoration
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DifItem

class OrderAdapter(private val _currencyModel: CurrencyModel?, private val _onItemClick: (OrderModel) -> Unit, private val _onSelectedOrderChangeListener: (Int, Boolean) -> Unit) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Any>() {

            /**
             * For non-DifItem pairs this returns true, so any two plain items count as the same
             * item and DiffUtil relies on areContentsTheSame. An exception from a DifItem
             * comparison counts as a different item.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is DifItem && newItem is DifItem)
                    try {
                        oldItem.areItemsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                else true
            }

            /**
             * DifItem pairs use their own content check, other items use equals, and any exception
             * counts as changed content.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is DifItem && newItem is DifItem)
                    try {
                        oldItem.areContentsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                else try {
                    oldItem == newItem
                } catch (e: Exception) {
                    false
                }
            }

            fun <T : Any> T.isTheSame(second: Any): Boolean {
                return true
            }

            fun <T> T.isContentsTheSame(second: Any): Boolean {
                return try {
                    this == second
                } catch (e: Exception) {
                    false
                }
            }
        }
    ), HeaderItemDecoration.StickyHeaderInterface {

    companion object {
        /**
         * getItemViewType returns -1 on an exception, and onCreateViewHolder's else branch builds
         * an order row for it, as it does for ORDER_ITEM.
         */
        const val TITLE_ITEM = 1
        const val ORDER_ITEM = 2
    }

    // One instance is handed to every OrderViewHolder binding, so changeEnable switches all rows
    // together. Counting mode starts off.
    private var _enableModel: EnableModel = EnableModel()

    init {
        _enableModel.enableCounting = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TITLE_ITEM -> {
                TitleViewHolder(AdapterOrderTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                OrderViewHolder(AdapterOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    // The holder class follows getItemViewType, so each cast matches the class checked there.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        when (holder) {
            is TitleViewHolder -> holder.bind(currentItem as TitleModel)
            is OrderViewHolder -> holder.bind(currentItem as OrderModel)
        }
    }

    // Anything that is not a TitleModel, including a null item, is shown as an order row.
    override fun getItemViewType(position: Int): Int = try {
        when (getItem(position)) {
            is TitleModel -> TITLE_ITEM
            else -> ORDER_ITEM
        }
    } catch (e: Exception) {
        -1
    }

    // Post-decrement tests the item at itemPosition itself first, then each earlier one. With
    // [Title, Order, Order], position 2 checks 2, 1 and 0 and returns 0. If no title is found
    // before index 0, it returns -1.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var forItemPosition = itemPosition
        var headerPosition: Int
        do {
            headerPosition = forItemPosition--
            if (headerPosition < 0) {
                return -1
            }
        } while (getItem(headerPosition) !is TitleModel)
        return headerPosition
    }

    // A negative position hides the title. Otherwise the title text is shown, or the "other"
    // string if that item is not a TitleModel.
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        val textView = header?.findViewById<TextView>(R.id.title)

        headerPosition.takeIf { it >= 0 }?.also {
            textView?.visibility = View.VISIBLE

            textView?.text = if (getItem(headerPosition) is TitleModel)
                (getItem(headerPosition) as TitleModel).title
            else header?.context?.getString(R.string.other)

        } ?: run {
            textView?.visibility = View.GONE
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {

        return try {
            // The negative check short-circuits before getItem. Only IndexOutOfBoundsException is
            // caught here.
            itemPosition >= 0 && getItem(itemPosition) is TitleModel
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    // The row click handler reads this flag to choose between opening the order and toggling its
    // checkbox.
    fun changeEnable(enable: Boolean) {
        _enableModel.enableCounting = enable
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        // The header uses the title row layout, so bindHeaderData can find R.id.title in it.
        return R.layout.adapter_order_title_item
    }

    inner class TitleViewHolder(val binding: AdapterOrderTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TitleModel) {
            binding.setData(data)
        }
    }

    inner class OrderViewHolder(val binding: AdapterOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrderModel) {
            binding.setData(data)
            binding.enableModel = _enableModel
            binding.executePendingBindings()

            // The count is taken before this change is stored. With three orders already selected,
            // a new check gives Pair(false, true): the order stays unselected, the box is reverted
            // and the callback gets true. Unchecking at any count gives Pair(false, false).
            binding.multiselect.setOnCheckedChangeListener { _, isChecked ->
                val selected = this@OrderAdapter.snapshot().toList().filterIsInstance<OrderModel>().filter { it.selected ?: false }.size

                // From three selected orders on, a new check is refused and the listener is told so
                val itemState = if (selected < 3) kotlin.Pair(isChecked, false) else if (isChecked) kotlin.Pair(false, true)
                else kotlin.Pair(isChecked, false)

                (this@OrderAdapter.getItem(absoluteAdapterPosition) as OrderModel).selected = itemState.first
                // Unchecking the box fires this listener again with isChecked false. That pass
                // stores false again and reports the count with false.
                if (itemState.second) binding.multiselect.isChecked = false
                // The count is taken again after the change, so it includes this row's new state.
                _onSelectedOrderChangeListener(this@OrderAdapter.snapshot().items.count {
                    (it as? OrderModel)?.selected == true
                }, itemState.second)
            }

            // Only the first character of the payment type is looked up. A null or empty type
            // passes null.
            binding.paymentType.text = PaymentType.findNameByValue(data.payment?.type?.takeIf { it.isNotEmpty() }?.get(0))
            binding.rootLayout.setOnClickListener {
                // In counting mode a tap flips the checkbox, which runs the listener above and its
                // limit.
                if (binding.enableModel?.enableCounting == false) {
                    _onItemClick(data)
                } else {
                    binding.multiselect.isChecked = !binding.multiselect.isChecked
                }
            }

            // A null currency model passes a null code to the formatter.
            binding.total.text = CommonUtils.getPriceWithSymbol(data.payment?.total, _currencyModel?.code)
            initInfoView(binding, data)
        }

        private fun initInfoView(binding: AdapterOrderItemBinding, model: OrderModel?) {
            // This is plain let, not ?.let, so the block also runs when there is no driver. No
            // driver shows customer info, and a driver shows driver info.
            model?.delivery?.driver.let {
                binding.customerInfo.visibility = if (it == null) View.VISIBLE else View.GONE
                binding.driverInfo.visibility = if (it == null) View.GONE else View.VISIBLE
            }
        }
    }

}
