/*
 * Shows product groups as collapsible sections, each holding its own nested RecyclerView of
 * product rows. isForType picks a view type from the item's class, inflate gives both types the
 * same item layout, and bindActions fills the header, attaches or refreshes the nested adapter and
 * wires the expand toggle. The nested adapter class depends on the item class and, for plain
 * grouped items, on the constructor's _type. The listeners and _symbol passed in are handed on to
 * each nested adapter this class creates. Expanded state lives on each model, so it survives
 * recycling and rebinding.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.databinding.AdapterProductByDepartmentItemBinding
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentOrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ProductByDepartmentAdapter(
    private val _type: ProductByDepartmentAdapterType,
    private val _isMultipleCollecting: Boolean,
    private val _inProgressItemsListener: InProgressOrderProductAdapter.InProgressItemsListener? = null,
    private val _completedItemsListener: CompletedOrderProductAdapter.CompletedItemsListener? = null,
    private val _orderProductItemsListener: OrderProductAdapter.OrderProductItemsListener? = null,
    private val _symbol: String?
) : BaseMultiTypeListAdapter<Any, ViewBinding>(object : DiffUtil.ItemCallback<Any>() {
    // Items that aren't DifItem are always treated as the same item
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // A DifItem compared with a non-DifItem also falls to the true branch. A comparison that
        // throws counts as a different item, so DiffUtil treats it as a removal plus an insertion
        // instead of crashing.
        return if (oldItem is DifItem && newItem is DifItem) {
            try {
                oldItem.areItemsTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        } else true
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is DifItem && newItem is DifItem) {
            try {
                oldItem.areContentsTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        } else {
            // Non-DifItem items, already matched as the same item, are compared with equals here,
            // so only a change that equals detects causes a rebind.
            try {
                oldItem == newItem
            } catch (e: Exception) {
                false
            }
        }
    }
}) {
    companion object {
        /**
         * View type ids returned by isForType; they key both the inflate map and the bindActions
         * map, so each id must appear in both.
         */
        const val COLLECT_BY_DEPARTMENT_ITEM = 0
        const val DEFAULT_ITEM = 1
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> {
        // Both types inflate the same layout and differ only in how bindActions fills it.
        return mapOf(
            COLLECT_BY_DEPARTMENT_ITEM to AdapterProductByDepartmentItemBinding.inflate(
                inflater, parent, attachToParent
            ), DEFAULT_ITEM to AdapterProductByDepartmentItemBinding.inflate(
                inflater, parent, attachToParent
            )
        )
    }

    override fun isForType(position: Int): Int {
        // ByDepartmentOrderGroupedItemModel maps to 0, and every other class maps to 1. The
        // DEFAULT_ITEM binder casts to OrderGroupedItemModel, so the list may hold only these two
        // model types.
        return if (getItem(position) is ByDepartmentOrderGroupedItemModel) COLLECT_BY_DEPARTMENT_ITEM else if (getItem(
                position
            ) is OrderGroupedItemModel
        ) DEFAULT_ITEM else DEFAULT_ITEM
    }

    override fun bindActions(): Map<Int, (BaseViewHolder<ViewBinding, Any>, Any) -> Unit> {
        return mapOf(
            COLLECT_BY_DEPARTMENT_ITEM to { holder: BaseViewHolder<ViewBinding, Any>, item: Any ->
                val binding = holder.binding as AdapterProductByDepartmentItemBinding
                val model = item as ByDepartmentOrderGroupedItemModel

                fun detectRecyclerViewVisibility() {
                    // When isExpanded is true, the nested list is hidden and the arrow turns to 0
                    // degrees. When it is false, the list is shown and the arrow turns to 180. The
                    // arrow animates on every call, including the first bind.
                    binding.recyclerView.visibility = if (model.isExpanded) View.GONE else View.VISIBLE
                    binding.arrow.animate().rotation(if (!model.isExpanded) 180f else 0f).start()
                }

                binding.item = model.group
                // A recycled holder keeps its nested adapter. That adapter is reused through
                // submitList and is only created when it is missing or of another class.
                if (binding.recyclerView.adapter is CollectByDepartmentOrderProductAdapter) {
                    (binding.recyclerView.adapter as CollectByDepartmentOrderProductAdapter).submitList(
                        model.groupItem
                    )
                } else {
                    binding.recyclerView.adapter =
                        CollectByDepartmentOrderProductAdapter(
                            _type,
                            _inProgressItemsListener,
                            _completedItemsListener,
                            _orderProductItemsListener,
                            _symbol
                        ).also { r -> r.submitList(model.groupItem) }
                }
                // Span count is fixed at 2. Here the second flag follows orientation (landscape
                // true, portrait false) rather than _isMultipleCollecting.
                val isLandscape =
                    holder.holderContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                binding.recyclerView.addLayoutManagerConfigs(spanCount = 2, isMultipleCollecting = isLandscape)
                detectRecyclerViewVisibility()
                fun toggleExpanded(view: View) {
                    // Flips the flag stored on the model and redraws the row in place without
                    // notifying the adapter; the next bind reads the same flag back.
                    model.isExpanded = !model.isExpanded
                    detectRecyclerViewVisibility()
                }

                // Setting the listener on every bind replaces the one left by a previous item on
                // this recycled view, so a tap toggles the model currently bound.
                binding.titleLayout.setOnClickListener { view -> toggleExpanded(view) }
            },
            DEFAULT_ITEM to { holder: BaseViewHolder<ViewBinding, Any>, item: Any ->
                val binding = holder.binding as AdapterProductByDepartmentItemBinding
                val model = item as OrderGroupedItemModel

                fun detectRecyclerViewVisibility() {
                    binding.recyclerView.visibility = if (model.isExpanded) View.GONE else View.VISIBLE
                    binding.arrow.animate().rotation(if (!model.isExpanded) 180f else 0f).start()
                }
                binding.item = model.group
                // Unlike the by-department branch, this layout flag comes from the constructor's
                // _isMultipleCollecting.
                binding.recyclerView.addLayoutManagerConfigs(
                    spanCount = 2,
                    isMultipleCollecting = _isMultipleCollecting
                )
                // Completed, InProgress and OrderProduct each get their own adapter with the
                // matching listener. Any other type sets nothing, so the nested list keeps
                // whatever adapter the recycled view already had, or none.
                when (_type) {
                    ProductByDepartmentAdapterType.Completed -> {
                        if (binding.recyclerView.adapter is CompletedOrderProductAdapter) {
                            (binding.recyclerView.adapter as CompletedOrderProductAdapter).submitList(
                                model.orderProductModels
                            )
                        } else {
                            binding.recyclerView.adapter =
                                CompletedOrderProductAdapter(_completedItemsListener, _symbol).also {
                                    it.submitList(
                                        model.orderProductModels
                                    )
                                }
                        }
                    }
                    ProductByDepartmentAdapterType.InProgress -> {
                        if (binding.recyclerView.adapter is InProgressOrderProductAdapter) {
                            (binding.recyclerView.adapter as InProgressOrderProductAdapter).submitList(
                                model.orderProductModels
                            )
                        } else {
                            binding.recyclerView.adapter =
                                InProgressOrderProductAdapter(_inProgressItemsListener, _symbol)
                                    .also { it.submitList(model.orderProductModels) }
                        }
                    }
                    ProductByDepartmentAdapterType.OrderProduct -> {
                        if (binding.recyclerView.adapter is OrderProductAdapter) {
                            (binding.recyclerView.adapter as OrderProductAdapter).submitList(
                                model.orderProductModels
                            )
                        } else {
                            binding.recyclerView.adapter =
                                OrderProductAdapter(_orderProductItemsListener, _symbol)
                                    .also { it.submitList(model.orderProductModels) }
                        }
                    }
                    else -> {}
                }
                detectRecyclerViewVisibility()
                fun toggleExpanded(view: View) {
                    model.isExpanded = !model.isExpanded
                    detectRecyclerViewVisibility()
                }


                binding.titleLayout.setOnClickListener { view -> toggleExpanded(view) }
            }
        )
    }
}
