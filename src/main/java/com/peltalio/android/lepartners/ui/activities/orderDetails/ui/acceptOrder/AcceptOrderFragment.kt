/*
 * Shows one order's products, preparation time and price in a single RecyclerView, and lets the
 * partner accept or decline that order. The order is looked up by the orderId navigation argument
 * in the OrderDetailsViewModel's order data. Three lazily built adapters are chained in one
 * ConcatAdapter. When collecting by department is switched on, the time and price adapters are
 * removed and the product adapter shows department rows instead. Switching it off re-adds them and
 * refills all three. Decline, preparation-time and product-detail dialogs open on the child
 * fragment manager and report back through callbacks.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.acceptOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentAcceptOrderBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.declineOrder.DeclineOrderFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.preparationTime.PreparationTimeFragment
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPreparationTimeAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPriceAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.OrderProductAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductByDepartmentAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.productDetails.ProductDetailsFragment

class AcceptOrderFragment : BaseRequestFragment<FragmentAcceptOrderBinding, OrderDetailsViewModel>() {

    /**
     * Rows appear in argument order: products, then preparation time, then price. Being lazy, the
     * adapters are first built in initView, when the view model is available.
     */
    private val _concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            _adapter, _orderPreparationTimeAdapter, _orderPriceAdapter
        )
    }

    /**
     * Multiple collecting and the currency symbol are read once, on first access, so later changes
     * to either never reach this adapter.
     */
    private val _adapter: ProductByDepartmentAdapter by lazy {
        ProductByDepartmentAdapter(
            _type = ProductByDepartmentAdapterType.OrderProduct,
            _isMultipleCollecting = viewModel.isMultipleCollecting.value ?: false,
            _orderProductItemsListener = _orderProductItemsListener,
            _symbol = viewModel.orderLiveData.value?.get(args.orderId)?.payment?.currencySymbol
        )
    }

    private val _orderPriceAdapter: OrderPriceAdapter by lazy {
        OrderPriceAdapter(viewModel.isMultipleCollecting.value ?: false)
    }

    private val _orderPreparationTimeAdapter: OrderPreparationTimeAdapter by lazy {
        OrderPreparationTimeAdapter(viewModel.isMultipleCollecting.value ?: false)
    }

    /**
     * Null when the hosting activity's intent carries no "StoreModel" extra.
     */
    private val _store: StoreModel? by lazy {
        requireActivity().intent.getParcelableExtra("StoreModel")
    }


    internal val args: AcceptOrderFragmentArgs by navArgs()

    /**
     * If the order is missing, the symbol and percent sent to the details dialog are null.
     */
    private val _orderProductItemsListener = object : OrderProductAdapter.OrderProductItemsListener {
        override fun onItemCLick(model: OrderProductModel) {
            val order = viewModel.orderLiveData.value?.get(args.orderId)
            ProductDetailsFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "Model" to model,
                    "Symbol" to order?.payment?.currencySymbol,
                    "Percent" to order?.payment?.additionalFreezePercent,
                    "StoreModel" to _store
                )
            }.show(childFragmentManager, null)
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAcceptOrderBinding =
        FragmentAcceptOrderBinding::inflate

    override fun initView(binding: FragmentAcceptOrderBinding, viewModel: OrderDetailsViewModel) {
        with(binding) {

            recyclerView.adapter = _concatAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            negativeAction.setOnClickListener {
                DeclineOrderFragment().also { fragment ->

                    fragment.arguments = bundleOf("orderId" to args.orderId)

                    // Passes the finished order id to the view model only when orderId is
                    // non-null.
                    fragment.callback { args.orderId?.let(viewModel::postOnFinishOrderLiveData) }

                }.show(childFragmentManager, null)
            }

            acceptOrder.setOnClickListener {

                val model = viewModel.orderLiveData.value?.get(args.orderId)
                // The state handler is attached before the request starts, so the button can
                // follow the request's progress. With no selected time, toString on the null value
                // sends the text "null".
                acceptOrder.setStateHandler(viewModel.requestLiveData)
                viewModel.confirmOrder(model?.id, model?.selectedPreparationTime.toString())
            }

            _orderPreparationTimeAdapter.setOnPreparationTimeClickListener {

                val model = this@AcceptOrderFragment.viewModel.orderLiveData.value?.get(args.orderId)

                // "Selected" falls back to the default time, then to 0.0. For example,
                // preparationTime 20.0 with nothing selected opens the picker at 20.0.
                PreparationTimeFragment().also { fragment ->

                    fragment.arguments = bundleOf(
                        "Default" to (model?.preparationTime ?: 0.0),
                        "Selected" to (model?.selectedPreparationTime ?: model?.preparationTime
                                ?: 0.0),
                    )

                    fragment.callback {

                        // The order is changed in place and the order LiveData is not reposted.
                        // The adapter is therefore refreshed by hand: it holds a one-item list of
                        // this order, so position 0 is its only row.
                        model?.selectedPreparationTime = it

                        _orderPreparationTimeAdapter.notifyItemChanged(0)

                    }

                }.show(childFragmentManager, null)
            }
        }
    }

    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        viewModel.orderLiveData.observe(viewLifecycleOwner) {

            // In department mode the list shows the department rows of all orders, without time
            // and price rows.
            if (viewModel.collectByDepartmentLiveData.value == true) {
                // toList hands the adapter a fresh list instance rather than the view model's own
                // collection.
                _adapter.submitList(viewModel.collectByDepartmentOrderLiveData.value?.toList())
                return@observe
            }

            // If the map has no entry for this order, the lists stay as they were.
            it[args.orderId]?.let { model ->
                _adapter.submitList(model.groupedItems)
                _orderPreparationTimeAdapter.submitList(listOf(model))
                _orderPriceAdapter.submitList(listOf(model))
            }
        }

        viewModel.collectByDepartmentLiveData.observe(viewLifecycleOwner) {

            // Collecting by department shows only the product list, without time and price sections
            if (it) {
                val list = viewModel.collectByDepartmentOrderLiveData.value
                _concatAdapter.removeAdapter(_orderPreparationTimeAdapter)
                _concatAdapter.removeAdapter(_orderPriceAdapter)
                // Once the new rows are applied, the list scrolls back to the top, because its
                // content has been replaced entirely.
                _adapter.submitList(list?.toList()) { binding.recyclerView.scrollToPosition(0) }
            } else {
                val order = viewModel.orderLiveData.value?.get(args.orderId)
                val list = order?.groupedItems
                // addAdapter appends at the end, so the re-added sections come back in the
                // original order: time first, then price.
                _concatAdapter.addAdapter(_orderPreparationTimeAdapter)
                _concatAdapter.addAdapter(_orderPriceAdapter)
                order?.let { model ->
                    _orderPreparationTimeAdapter.submitList(listOf(model))
                    _orderPriceAdapter.submitList(listOf(model))
                }
                // A null list here clears the product rows when the order is missing.
                _adapter.submitList(list)
            }
        }
    }

    override fun getStateLayout(): StateLayout? = null

    override fun getViewModelType() = OrderDetailsViewModel::class.java
}
