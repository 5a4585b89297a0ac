/*
 * Shows one row per department sub-order, with a nested product list inside each row. The diff
 * callback passed to BaseListAdapter decides whether rows are updated in place. bindActionTo then
 * writes the row's position and order id into the binding and hands data.orderProductModel to a
 * nested adapter. _type picks that nested adapter once for the whole list, and the matching
 * listener and _symbol reach it only when it is first created.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterCollectByDepartmentOrderProductItemBinding
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentSubOrderModel
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * Needed for the cast of the Any-typed callback to ItemCallback<ByDepartmentSubOrderModel> at the
 * end of the constructor argument, a generic cast that is not checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class CollectByDepartmentOrderProductAdapter(
    private val _type: ProductByDepartmentAdapterType,
    private val _inProgressItemsListener: InProgressOrderProductAdapter.InProgressItemsListener? = null ,
    private val _completedItemsListener: CompletedOrderProductAdapter.CompletedItemsListener? = null ,
    private val _orderProductItemsListener: OrderProductAdapter.OrderProductItemsListener? = null ,
    private val _symbol : String?
) : BaseListAdapter<ByDepartmentSubOrderModel, AdapterCollectByDepartmentOrderProductItemBinding>(

    object : DiffUtil.ItemCallback<Any>() {
        /**
         * When both items are DifItem, their own identity check decides, and an exception thrown
         * there counts as a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DifItem && newItem is DifItem -> {
                    try {
                        oldItem.areItemsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                }
                else -> {
                    // Otherwise only the new item matters: any ByDepartmentSubOrderModel counts as
                    // the same row as whatever stood there before, so the row is kept and
                    // areContentsTheSame decides whether it is rebound.
                    newItem is ByDepartmentSubOrderModel
                }
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DifItem && newItem is DifItem -> {
                    try {
                        oldItem.areContentsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                }
                else -> {
                    // If newItem is not a ByDepartmentSubOrderModel, the cast throws
                    // ClassCastException, which is caught and reported as changed. Otherwise
                    // equals decides.
                    try {
                        oldItem == newItem as ByDepartmentSubOrderModel
                    } catch (e: Exception) {
                        false
                    }

                }
            }
        }
    } as DiffUtil.ItemCallback<ByDepartmentSubOrderModel>
) {

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterCollectByDepartmentOrderProductItemBinding {
        return AdapterCollectByDepartmentOrderProductItemBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }

    // Runs each time a row is bound. The holder may be recycled from another row, so its nested
    // RecyclerView can still hold the adapter set for that earlier row.
    override fun BaseViewHolder<AdapterCollectByDepartmentOrderProductItemBinding, ByDepartmentSubOrderModel>.bindActionTo(
        data: ByDepartmentSubOrderModel
    ) {
        this.binding.also { binding ->
            binding.position = data.position
            binding.orderId = data.orderId
            // Called on every bind, recycled holders included, with a span count of 2.
            binding.recyclerView.addLayoutManagerConfigs(spanCount = 2)
            // Reuse the nested adapter when it already matches the type, otherwise create a new one
            when (_type) {
                ProductByDepartmentAdapterType.Completed -> {

                    (binding.recyclerView.adapter as? CompletedOrderProductAdapter)?.apply {
                        // Keeps the existing nested adapter with the listener it was built with
                        // and only replaces its product list.
                        submitList(data.orderProductModel)
                    } ?: run {
                        // Reached when the nested view has no adapter yet, as on a holder's first
                        // bind, or holds an adapter of another class.
                        binding.recyclerView.adapter = CompletedOrderProductAdapter(
                            _completedItemsListener, _symbol
                        ).apply {
                            submitList(data.orderProductModel)
                        }
                    }

                }

                ProductByDepartmentAdapterType.InProgress -> {

                    (binding.recyclerView.adapter as? InProgressOrderProductAdapter)?.apply {
                        submitList(data.orderProductModel)
                    } ?: run {
                        // A listener left at its constructor default is passed on as null.
                        binding.recyclerView.adapter = InProgressOrderProductAdapter(
                            _inProgressItemsListener, _symbol
                        ).apply {
                            submitList(data.orderProductModel)
                        }
                    }

                }

                // Same reuse-or-create pattern, using the order product listener.
                ProductByDepartmentAdapterType.OrderProduct -> {
                    (binding.recyclerView.adapter as? OrderProductAdapter)?.apply {
                        submitList(data.orderProductModel)
                    } ?: run {
                        binding.recyclerView.adapter =
                            OrderProductAdapter(_orderProductItemsListener, _symbol).apply {
                                submitList(data.orderProductModel)
                            }
                    }
                }
            }
        }
    }
}
