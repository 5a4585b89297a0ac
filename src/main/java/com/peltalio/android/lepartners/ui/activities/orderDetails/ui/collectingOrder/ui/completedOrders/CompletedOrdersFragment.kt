/*
 * Lists the products of one order that have left the New status, in a RecyclerView fed by a single
 * ConcatAdapter that chains the product adapter, a bag-count row and a price row. An empty-state
 * adapter is put in front whenever no products remain. The order is looked up by the "orderId"
 * argument in the activity-scoped OrderDetailsViewModel. In the normal mode products come from the
 * order's groupedItems. In collect-by-department mode they come from
 * collectByDepartmentOrderLiveData, and the bag and price rows are detached. The list is rebuilt
 * when the order LiveData changes, when the mode flips and in onResume.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder.ui.completedOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentCompletedOrdersBinding
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentOrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentSubOrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.adapters.baseAdapters.EmptyAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderBagAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPriceAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.CompletedOrderProductAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductByDepartmentAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.productDetails.ProductDetailsFragment

class CompletedOrdersFragment :
    BaseRequestFragment<FragmentCompletedOrdersBinding, OrderDetailsViewModel>() {

    /**
     * Adapter order sets row order: products, then bags, then price. The empty adapter is inserted
     * at index 0 so it sits above everything. Being lazy, it first builds the adapters it wraps,
     * and those read the view model, so it must not be touched before the view model is ready.
     */
    private val _concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(_adapter, _orderBagAdapter, _orderPriceAdapter)
    }
    /**
     * isMultipleCollecting and the currency symbol are read only once, on first access. Later
     * changes to those LiveData values do not reach this adapter.
     */
    private val _adapter: ProductByDepartmentAdapter by lazy {

        ProductByDepartmentAdapter(
            ProductByDepartmentAdapterType.Completed,
            viewModel.isMultipleCollecting.value ?: false,
            _completedItemsListener = _completedItemsListener,
            _symbol = viewModel.orderLiveData.value?.get(_orderId)?.payment?.currencySymbol
        )
    }
    /**
     * Null when the fragment was created without an "orderId" argument.
     */
    private val _orderId by lazy { arguments?.getString("orderId") }

    private val _emptyAdapter by lazy {
        EmptyAdapter(
            R.drawable.ic_empty_completed,
            R.string.empty_completed_title,
            R.string.empty_completed_desc
        )
    }
    private val _orderPriceAdapter by lazy {
        OrderPriceAdapter(
            viewModel.isMultipleCollecting.value ?: false
        )
    }

    private val _orderBagAdapter by lazy { OrderBagAdapter(_changeOnBagsCountListener) }

    /**
     * Handles counter and button events raised by product rows. Each handler binds the widget's
     * loading state to requestLiveData before starting the request.
     */
    private val _completedItemsListener = object : CompletedOrderProductAdapter.CompletedItemsListener {
        override fun changeOrderProductQuantity(
            v: CounterView,
            model: OrderProductModel,
            qty: Float?,
        ) {
            v.setStateHandler(viewModel.requestLiveData)
            // Quantity changes from this screen always pass isUpdateData = true, whatever
            // isMultipleCollecting holds.
            viewModel.changeOrderProductInfo(model, orderId = _orderId, qty = qty, isUpdateData = true)
        }

        // Setting the product back to New takes it out of this screen: both rebuild methods drop
        // New products the next time they run.
        override fun changeOrderProductStatus(button: LoadingButton, model: OrderProductModel) {
            button.setStateHandler(viewModel.requestLiveData)
            viewModel.changeOrderProductInfo(
                model,
                OrderProductStatus.New.value,
                orderId = _orderId
            )
        }

        // Opens ProductDetailsFragment through childFragmentManager, passing the product plus the
        // order's freeze percent and currency symbol under the keys "Model", "Percent" and
        // "Symbol". Both of those values are null if the order or its payment is missing.
        override fun onItemCLick(model: OrderProductModel) {
            val orderModel = viewModel.orderLiveData.value?.get(_orderId)
            val productSymbol = orderModel?.payment?.currencySymbol
            ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Model", model)
                    putString("Percent", orderModel?.payment?.additionalFreezePercent)
                    putString("Symbol", productSymbol)
                }
            }.show(childFragmentManager, null)
        }

    }

    /**
     * Forwards bag counter edits for the whole order to the view model, with the counter showing
     * request state.
     */
    private val _changeOnBagsCountListener = object : OrderBagAdapter.ChangeOnBagsCountListener {
        override fun changeOrderBagsQuantity(v: CounterView, model: OrderModel) {
            v.setStateHandler(viewModel.requestLiveData)
            viewModel.changeOrderBagsQuantity(model)
        }
    }

    /**
     * Scoping to the activity makes this fragment share one OrderDetailsViewModel instance with
     * the activity and its other fragments.
     */
    override fun getViewModelStoreOwner() = requireActivity()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompletedOrdersBinding =
        FragmentCompletedOrdersBinding::inflate

    /**
     * Attaches the combined adapter, so all sections scroll as one vertical list.
     */
    override fun initView(binding: FragmentCompletedOrdersBinding, viewModel: OrderDetailsViewModel) {
        binding.recyclerView.apply {
            adapter = _concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Each order update rebuilds the product list for the current mode. It also wraps the order in
     * a one-item list for the bag and price adapters, which are fed even while they are detached
     * in department mode.
     */
    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            val orderModel = it[_orderId]
            if (viewModel.collectByDepartmentLiveData.value == true)
                initOrderProductForCollectByDepartment()
            else
                initOrderProducts(orderModel)

            val orderModels = listOf(orderModel)
            _orderBagAdapter.submitList(orderModels)
            _orderPriceAdapter.submitList(orderModels)


        }
        // Refreshes only the bag and price rows, leaving the product list as it is.
        viewModel.updatePricesLiveData.observe(viewLifecycleOwner) {
            val orderModels = listOf(it)
            _orderBagAdapter.submitList(orderModels)
            _orderPriceAdapter.submitList(orderModels)
        }
        // Switching to department mode detaches the bag, price and empty rows before the rebuild,
        // which may add the empty row back. Switching back appends bag and price after whatever
        // adapters are present and then rebuilds from the current order.
        viewModel.collectByDepartmentLiveData.observe(viewLifecycleOwner) { collectByDepartment ->
            if (collectByDepartment) {
                _concatAdapter.apply {
                    removeAdapter(_orderBagAdapter)
                    removeAdapter(_orderPriceAdapter)
                    removeAdapter(_emptyAdapter)
                }
                initOrderProductForCollectByDepartment()

            } else {
                _concatAdapter.addAdapter(_orderBagAdapter)
                _concatAdapter.addAdapter(_orderPriceAdapter)
                initOrderProducts()
            }
        }
    }

    override fun getViewModelType() = OrderDetailsViewModel::class.java

    override fun getStateLayout(): StateLayout? = null

    /**
     * Rebuilds on every resume, so the list matches the view model even if no LiveData emitted
     * while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.collectByDepartmentLiveData.value == true)
            initOrderProductForCollectByDepartment()
        else
            initOrderProducts()

    }

    /**
     * By default it reads the current order from the view model and does nothing if that order is
     * null. Example: a group holding New, Collected and Skipped products keeps only Collected. Its
     * Skipped product moves to the extra group that is appended last.
     */
    private fun initOrderProducts(
        orderModel: OrderModel? = viewModel.orderLiveData.value?.get(
            _orderId
        )
    ) {
        if (orderModel != null) {
            val orderGroupedItemModels = mutableListOf<OrderGroupedItemModel>()
            val skippedItemsModel = mutableListOf<OrderProductModel>()
            // A group's isExpanded is copied onto the rebuilt group, so collapse state survives a
            // refresh.
            orderModel.groupedItems?.forEach { orderGroupedItemModel ->
                val orderProductModels =
                    orderGroupedItemModel.orderProductModels?.filter { it.status != OrderProductStatus.New.value && it.status != OrderProductStatus.Skipped.value }
                orderGroupedItemModel.orderProductModels?.filter { it.status == OrderProductStatus.Skipped.value }
                    ?.let { skippedItems ->
                        if (skippedItems.isNotEmpty()) {
                            skippedItemsModel.addAll(skippedItems)
                        }
                    }
                // A group with a null product list is still kept. A group left with no products
                // after filtering is dropped.
                if ((orderProductModels == null || orderProductModels.isNotEmpty())) {
                    orderGroupedItemModels.add(
                        OrderGroupedItemModel(
                            orderGroupedItemModel.group, orderProductModels?.toMutableList(),
                            orderGroupedItemModel.isExpanded
                        )
                    )
                }
            }
            // Skipped products of all groups are shown together in one extra group
            if (skippedItemsModel.isNotEmpty()) {
                // The extra group has a null id and a localized title, and it takes the default
                // expansion of OrderGroupedItemModel.
                orderGroupedItemModels.add(
                    OrderGroupedItemModel(
                        OrderGroupModel(null, getString(R.string.skipped_products)),
                        skippedItemsModel
                    )
                )

            }

            val allList = orderGroupedItemModels.flatMap { it.orderProductModels ?: emptyList() }
            val skippedList =
                allList.filter { OrderProductStatus.findByValue(it.status) == OrderProductStatus.Skipped }
            // The empty adapter is added only when absent, so repeated rebuilds never stack a
            // second copy at the top.
            if (orderGroupedItemModels.isEmpty()) {
                if (!_concatAdapter.adapters.contains(_emptyAdapter)) {
                    _concatAdapter.addAdapter(0, _emptyAdapter)
                }
            } else {
                _concatAdapter.removeAdapter(_emptyAdapter)
            }
            // A fresh copy is submitted, so the adapter never holds the list this method builds.
            _adapter.submitList(orderGroupedItemModels.toList())

        }
    }

    /**
     * Merges sub-orders from every department entry into groups keyed by group title, dropping
     * only New products, so Skipped ones stay inside their department. Example: two entries both
     * titled "Dairy" yield one group. It keeps the first entry's id and isExpanded and holds both
     * sub-orders in encounter order.
     */
    private fun initOrderProductForCollectByDepartment() {
        val collectByDepartmentOrderLiveData =
            viewModel.collectByDepartmentOrderLiveData.value


        val byDepartmentOrderGroupedItemModels =
            mutableListOf<ByDepartmentOrderGroupedItemModel>()
        collectByDepartmentOrderLiveData?.forEach { byDepartmentGroupItem ->
            byDepartmentGroupItem.groupItem.forEach { byDepartmentSubOrderModel ->
                val orderProductModels =
                    byDepartmentSubOrderModel.orderProductModel?.filter { it.status != OrderProductStatus.New.value }

                // The sub-order keeps its position and orderId but carries only the filtered
                // products.
                val subOrderModel = ByDepartmentSubOrderModel(
                    byDepartmentSubOrderModel.position,
                    byDepartmentSubOrderModel.orderId,
                    orderProductModels?.toMutableList()
                )

                // Sub-orders left with no products, or with a null list, are dropped, so a
                // department appears only if at least one product remains.
                if (orderProductModels != null && orderProductModels.isNotEmpty()) {
                    val byDepartmentPreviousGroupedItemModel =
                        byDepartmentOrderGroupedItemModels.firstOrNull { it.group?.title == byDepartmentGroupItem.group?.title }

                    if (byDepartmentPreviousGroupedItemModel == null) {
                        val orderGroupModel = OrderGroupModel(
                            byDepartmentGroupItem.group?.id,
                            byDepartmentGroupItem.group?.title
                        )
                        val byDepartmentItem =
                            ByDepartmentOrderGroupedItemModel(
                                orderGroupModel,
                                mutableListOf(subOrderModel),
                                byDepartmentGroupItem.isExpanded
                            )
                        byDepartmentOrderGroupedItemModels.add(byDepartmentItem)
                    } else {
                        byDepartmentPreviousGroupedItemModel.groupItem.add(subOrderModel)
                    }
                }
            }


        }

        // Same empty-state rule as the normal mode. A null or fully filtered department list shows
        // the empty adapter at index 0.
        if (byDepartmentOrderGroupedItemModels.isEmpty()) {
            if (!_concatAdapter.adapters.contains(_emptyAdapter)) {
                _concatAdapter.addAdapter(0, _emptyAdapter)
            }
        } else {
            _concatAdapter.removeAdapter(_emptyAdapter)
        }
        _adapter.submitList(byDepartmentOrderGroupedItemModels.toList())
    }
}
