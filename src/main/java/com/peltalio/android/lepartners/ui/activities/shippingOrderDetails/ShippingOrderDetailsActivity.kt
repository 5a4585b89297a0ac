/*
 * Runs one order's shipping flow: packing grouped items into boxes, loading shipping rates, then
 * creating a shipping label. The activity takes the order and store ids from its intent and asks
 * the view model for the order and its boxes. It then redraws from the view model's live data. A
 * horizontal list shows the created boxes followed by an add-box tile, and tapping a box moves the
 * currently selected products into it. Once no grouped item is left without a box, rates are
 * requested and the screen swaps the box list for the price section.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.ActivityShippingOrderDetailsBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.shippingServiceModels.ShippingServiceModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.enums.OrderGroupByType
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.printInvoice.PrintInvoiceDialogFragment
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.createBox.CreateBoxFragment
import com.peltalio.android.lepartners.ui.adapters.boxAdapters.AddBoxAdapter
import com.peltalio.android.lepartners.ui.adapters.boxAdapters.CratedBoxAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class ShippingOrderDetailsActivity : BaseActivity() {
    private val binding by lazy {
        ActivityShippingOrderDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel: ShippingOrderDetailsViewModel by viewModels()

    /**
     * The extra keys differ in case ("orderId" against "StoreId"), and both values stay nullable
     * when passed on to the view model and dialogs.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }
    private val storeId by lazy {
        intent.getStringExtra("StoreId")
    }
    private val navController by lazy {
        findNavController(R.id.shipping_order_nav_host_fragment)
    }
    private val createdBoxAdapter by lazy {
        CratedBoxAdapter()
    }
    private val addBoxAdapter by lazy {
        AddBoxAdapter()
    }
    /**
     * Created boxes come first and the add-box tile is appended after them, so the tile sits at
     * the end of the horizontal row.
     */
    private val adapter by lazy {
        ConcatAdapter(createdBoxAdapter, addBoxAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        setContentView(binding.root)
        setupView()
        setupObserve()
        // Observers are registered before the load starts, so the first emissions already drive
        // the bindings and visibility.
        viewModel.getOrderAndCreatedBoxes(storeId, orderId, OrderGroupByType.Boxes.value)
    }

    private fun setupView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.printInvoice.setOnClickListener {
            val orderDetailModel = viewModel.orderLiveData.value
            PrintInvoiceDialogFragment().apply {
                arguments = bundleOf(
                    "StoreId" to storeId,
                    "orderId" to orderId,
                    "Model" to orderDetailModel
                )
            }.show(supportFragmentManager, null)
        }

        binding.action.setOnClickListener {
            showCreateBoxFragment()
        }

        binding.createShippingLabel.setOnClickListener {
            // A label can only be created for a rate marked selected, and the first selected rate
            // in the list is used.
            val check = viewModel.shippingRatesLiveData.value?.rates?.find { item ->
                item.selected
            }
            // With no rates loaded or none selected, an error snackbar is shown and the click ends
            // without a request.
            check ?: run {
                showSnackBar(getString(R.string.select_shipping_service_error_message))
                return@setOnClickListener
            }
            // The button is tied to the view model's request state before the request is sent.
            binding.createShippingLabel.setStateHandler(viewModel.requestLiveData)
            viewModel.createShippingLabel(orderId, check)
        }

        addBoxAdapter.setOnItemClickListener {
            showCreateBoxFragment()
        }
        createdBoxAdapter.setOnItemClickListener { box ->
            run {
                // Only OrderProductModel entries whose product is selected are taken, and other
                // row types are ignored. An empty result is still sent, and only a null list skips
                // the call.
                val orderProductList = viewModel.shippingAdapterLiveData.value?.filterIsInstance<OrderProductModel>()?.filter { item ->
                    item.product.selected
                }
                orderProductList?.let { orderProduct ->
                    isShowLoadingFullScreen()
                    viewModel.addProductsInBox(orderProduct, box)
                }
            }
        }
    }

    private fun setupObserve() {
        observeRequestState(viewModel)
        observeMainRequestState(viewModel, binding.stateLayout)
        viewModel.apply {
            orderLiveData.observe(this@ShippingOrderDetailsActivity) { orderDetailModel ->
                setupNavigation()
                // Shipping rates are requested once every grouped item is packed in a box
                if (orderDetailModel.groupedItems?.count { it.box == null } == 0) {
                    // count returns zero both when every item has a box and when the list is
                    // empty. A null groupedItems gives null, which is not 0, so no rates are
                    // requested.
                    isShowLoadingFullScreen()
                    getShippingRates(orderId)
                }
                binding.data = orderDetailModel
                binding.lifecycleOwner = this@ShippingOrderDetailsActivity
                detectViewVisibility()
            }
            createdBoxesLiveData.observe(this@ShippingOrderDetailsActivity) { boxes ->
                detectViewVisibility(createdBoxes = boxes)
                createdBoxAdapter.submitList(boxes)
                // A single placeholder element makes the add adapter draw exactly one tile.
                addBoxAdapter.submitList(listOf(Any()))
                // Once boxes fill every BoxColorType value, the tile is dropped from the concat
                // adapter. For example, with five colors the fifth box removes it.
                if (boxes.size >= BoxColorType.values().size) {
                    adapter.removeAdapter(addBoxAdapter)
                }
                if (boxes.isEmpty()) {
                    // An order with no boxes yet opens the create-box dialog straight away.
                    showCreateBoxFragment()
                }
            }
            addProductInBoxLiveData.observe(this@ShippingOrderDetailsActivity) {
                // Box selection is cleared before the order is updated, so no box stays
                // highlighted after products are moved. Null entries are skipped.
                viewModel.createdBoxesLiveData.value?.onEach { box ->
                    box ?: return@onEach
                    box.selected = false
                }
                viewModel.updateOrderModel(it)
                detectViewVisibility()
            }
            shippingRatesLiveData.observe(this@ShippingOrderDetailsActivity) { shippingServiceModel ->
                detectViewVisibility()
                val orderDetailModel = viewModel.orderLiveData.value
                val explicitShipping = orderDetailModel?.initialShippingToken
                // The rate whose token equals the order's initial shipping token is preselected.
                // If none matches, the order's shipping price is set to 0.0.
                val shippingRate = shippingServiceModel.rates?.find { it.token == explicitShipping }
                shippingRate?.selected = true
                orderDetailModel?.payment?.shippingPrice = shippingRate?.price ?: 0.0
            }
        }
    }

    private fun showCreateBoxFragment() {
        val orderDetailModel = viewModel.orderLiveData.value
        val boxes = viewModel.createdBoxesLiveData.value
        CreateBoxFragment().apply {
            arguments = bundleOf(
                "Model" to orderDetailModel,
                "StoreId" to storeId,
                "ColorsModel" to boxes?.mapNotNull { item ->
                    item?.color
                }?.toTypedArray()
            )
            // A box confirmed in the dialog is handed to the view model, which then refreshes the
            // box list.
            callback {
                this@ShippingOrderDetailsActivity.viewModel.addBox(it)
            }
        }.show(supportFragmentManager, null)
    }

    private fun detectViewVisibility(
        createdBoxes: List<BoxModel?>? = viewModel.createdBoxesLiveData.value,
        shippingServices: ShippingServiceModel? = viewModel.shippingRatesLiveData.value
    ) {
        // Loaded rates take priority over box state. Once shippingServices is non-null, the box
        // list and action stay hidden even if boxes exist.
        when {
            shippingServices != null -> {
                binding.priceLayout.isVisible = true
                binding.recyclerView.isVisible = false
                binding.recyclerViewDivider.isVisible = false
                binding.action.isVisible = false
            }

            createdBoxes.isNullOrEmpty() -> {
                binding.action.isVisible = true
                binding.recyclerView.isVisible = false
                binding.recyclerViewDivider.isVisible = false
            }

            else -> {
                binding.action.isVisible = false
                binding.recyclerView.isVisible = true
                binding.recyclerViewDivider.isVisible = true
            }
        }
    }

    private fun setupNavigation() {
        binding.apply {
            // The graph is re-inflated and reset with a fixed start destination each time the
            // order emits.
            navController.navInflater.inflate(R.navigation.nav_shipping_order_details).apply {
                setStartDestination(R.id.nav_start_shipping_order)
            }.also {
                navController.graph = it
            }
        }
    }
}
