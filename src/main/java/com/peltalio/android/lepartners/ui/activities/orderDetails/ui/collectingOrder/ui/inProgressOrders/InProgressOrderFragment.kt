/*
 * Shows the products of an order that are still waiting to be collected, in a RecyclerView built
 * from a ConcatAdapter. The ConcatAdapter stacks product, add-product, bag-count and price
 * sections, and inserts empty or select-all sections at the top when needed. All data comes from
 * the OrderDetailsViewModel shared with the host activity. Observers on orderLiveData and
 * collectByDepartmentLiveData rebuild the product list in one of two ways: filtered per order, or
 * merged across orders by department. Item actions call view-model methods after attaching
 * requestLiveData to the pressed widget. The dialogs and the replacement screen return their
 * results through callbacks or the activity result launcher.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder.ui.inProgressOrders

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentInProgressOrderBinding
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentOrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentSubOrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.OrderProductType
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.addProductOnOrder.AddProductOnOrderFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.chooseOrder.ChooseOrderFragment
import com.peltalio.android.lepartners.ui.activities.replacement.ReplacementActivity
import com.peltalio.android.lepartners.ui.adapters.baseAdapters.EmptyAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderAddNewProductAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderBagAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPriceAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderSelectAllAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.InProgressOrderProductAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductByDepartmentAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.productDetails.ProductDetailsFragment
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType

/**
 * Shows the order whose key is given by the "orderId" argument, or every order merged when the
 * view model is in collect-by-department mode.
 */
class InProgressOrderFragment :
    BaseRequestFragment<FragmentInProgressOrderBinding, OrderDetailsViewModel>() {

    override fun getViewModelType(): Class<OrderDetailsViewModel> =
        OrderDetailsViewModel::class.java

    /**
     * Fixes the base section order: products, add-product row, bags, then price. The empty and
     * select-all sections are later inserted at index 0, so they appear above the products.
     * Because this is lazy, every adapter below is first built when initView assigns it.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            adapter,
            orderAddNewProductAdapter,
            orderBagAdapter,
            orderPriceAdapter
        )
    }

    /**
     * The multiple-collecting flag and the currency symbol are read once, on first access. Later
     * changes to either are not passed to this adapter. The symbol is null if the order is not
     * loaded yet.
     */
    private val adapter: ProductByDepartmentAdapter by lazy {
        ProductByDepartmentAdapter(
            ProductByDepartmentAdapterType.InProgress,
            viewModel.isMultipleCollecting.value ?: false,
            inProgressClickListener,
            _symbol = viewModel.orderLiveData.value?.get(orderId)?.payment?.currencySymbol
        )
    }

    /**
     * Read once from the fragment arguments and used as the key into the view model's order map
     * for every lookup in this fragment.
     */
    private val orderId: String? by lazy {
        arguments?.getString("orderId")
    }

    /**
     * Inserted at the top when no pending products remain, and removed again once some exist. Both
     * list-building methods manage it.
     */
    private val emptyAdapter: EmptyAdapter by lazy {
        EmptyAdapter(R.drawable.ic_empty_not_completed, R.string.empty_not_completed_title, 0)
    }

    private val orderAddNewProductAdapter: OrderAddNewProductAdapter by lazy {
        OrderAddNewProductAdapter(addProductClick, viewModel.isMultipleCollecting.value ?: false)
    }

    private val orderPriceAdapter: OrderPriceAdapter by lazy {
        OrderPriceAdapter(viewModel.isMultipleCollecting.value ?: false)
    }

    /**
     * Not part of the initial ConcatAdapter. initOrderProducts inserts it only when products exist
     * and multiple collecting is off. initView routes its check changes to quickCollectLiveData.
     */
    private val orderSelectAllAdapter: OrderSelectAllAdapter by lazy {
        OrderSelectAllAdapter()
    }
    private val orderBagAdapter: OrderBagAdapter by lazy {
        OrderBagAdapter(changeOnBagsCountListener)
    }

    /**
     * Taken from the host activity's intent. It is forwarded to the replacement, product details
     * and add-product screens.
     */
    private val store: StoreModel? by lazy {
        requireActivity().intent.getParcelableExtra("StoreModel")
    }

    /**
     * Each write action here passes requestLiveData to the triggering widget through
     * setStateHandler before it calls the view model.
     */
    private val inProgressClickListener =
        object : InProgressOrderProductAdapter.InProgressItemsListener {
            override fun changeOrderProductQuantity(
                v: CounterView,
                model: OrderProductModel,
                value: Float?
            ) {
                v.setStateHandler(viewModel.requestLiveData)
                // Only the quantity changes here, so the status argument is null.
                viewModel.changeOrderProductInfo(model, null, value, orderId, true)
            }

            override fun changeOrderProductStatus(
                button: LoadingButton,
                status: OrderProductStatus,
                model: OrderProductModel
            ) {
                // Skipping sends no request until the user presses the positive button of the
                // confirmation dialog. Cancelling does nothing.
                if (status == OrderProductStatus.Skipped) {
                    DialogBuilder.Builder(this@InProgressOrderFragment)
                        .title(getString(R.string.skip_product))
                        .description(getString(R.string.skip_product_desc))
                        .negativeButtonText(getString(android.R.string.cancel))
                        .positiveButtonText(getString(R.string.skip))
                        .positiveButtonClick {
                            button.setStateHandler(viewModel.requestLiveData)
                            viewModel.changeOrderProductInfo(
                                model,
                                status.value,
                                null,
                                orderId,
                                true
                            )
                        }
                        .build()

                } else {

                    // Because && binds tighter than ||, the status changes at once in either of
                    // two cases. The first is a product priced Each with bendableQty exactly 1.0.
                    // The second is when the "Mandatory" preference is off and the product has no
                    // modifications (null counts as none). For example, Each with bendableQty 2.0
                    // and Mandatory on falls to the details dialog.
                    if (PriceUnitType.findByValue(model?.product?.priceUnits) == PriceUnitType.Each && model?.bendableQty == 1.0f ||
                        (!shared.getBooleanSharedPreferences("Mandatory") && model?.product?.hasModifications != true)
                    ) {
                        button.setStateHandler(viewModel.requestLiveData)
                        viewModel.changeOrderProductInfo(model, status.value, null, orderId, true)
                    } else {
                        // In the other cases the product details open in mandatory mode. The
                        // status is sent only from its callback.
                        val order = viewModel.orderLiveData.value?.get(orderId)
                        val currencyAbbreviation = order?.payment?.currencySymbol

                        ProductDetailsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("Model", model)
                                putString("Symbol", currencyAbbreviation)
                                putString("Percent", order?.payment?.additionalFreezePercent)
                                putBoolean("IsMandatoryMode",true)
                            }
                            // The value returned by the dialog is sent as the quantity, together
                            // with the new status.
                            callback { res ->
                                button.setStateHandler(viewModel.requestLiveData)
                                viewModel.changeOrderProductInfo(
                                    model,
                                    status.value,
                                    res,
                                    orderId,
                                    true
                                )
                            }
                            show(this@InProgressOrderFragment.childFragmentManager, null)
                        }
                    }
                }
            }


            // Opens ReplacementActivity with the product, the order's own id, its currency, the
            // drop-off phone and the store. The outcome comes back through resultLauncher.
            override fun replaceOrderProduct(model: OrderProductModel) {
                val order = viewModel.orderLiveData.value?.get(orderId)
                val currencyAbbreviation = order?.payment?.currencySymbol
                val phoneNumber = order?.dropOff?.person?.phone

                Intent(requireContext(), ReplacementActivity::class.java).apply {
                    putExtra("Model", model)
                    putExtra("orderId", order?.id)
                    putExtra("Symbol", currencyAbbreviation)
                    putExtra("PhoneNumber", phoneNumber)
                    putExtra("StoreModel", store)
                    resultLauncher.launch(this)
                }
            }

            // Read-only view: no mandatory flag and no callback, so nothing is sent back from this
            // dialog.
            override fun onItemCLick(model: OrderProductModel) {
                val order = viewModel.orderLiveData.value?.get(orderId)
                val currencyAbbreviation = order?.payment?.currencySymbol

                ProductDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("Model", model)
                        putString("Symbol", currencyAbbreviation)
                        putString("Percent", order?.payment?.additionalFreezePercent)
                        putParcelable("StoreModel", store)
                    }
                    show(this@InProgressOrderFragment.childFragmentManager, null)
                }


            }
        }

    private val changeOnBagsCountListener =
        object : OrderBagAdapter.ChangeOnBagsCountListener {
            // The whole order model is passed to the view model; the counter value itself is not
            // passed here.
            override fun changeOrderBagsQuantity(v: CounterView, model: OrderModel) {
                v.setStateHandler(viewModel.requestLiveData)
                viewModel.changeOrderBagsQuantity(model)
            }

        }


    /**
     * In department mode every order key is offered first, and the user picks an order in
     * ChooseOrderFragment. Otherwise add-product opens directly for the current order, which may
     * be null if it is not loaded.
     */
    private val addProductClick: () -> Unit = {
        val collectByDepartment = viewModel.collectByDepartmentLiveData.value == true
        val order = viewModel.orderLiveData.value

        if (collectByDepartment) {
            val orderIds = order?.keys?.toList() ?: listOf()
            showChooseOrderFragment(orderIds)
        } else {
            val orderModel = order?.get(orderId)
            showAddProductFragment(orderModel)
        }
    }

    /**
     * Registered as a field initializer, that is during construction, as the Activity Result API
     * requires before the fragment is created. Only RESULT_OK is handled: the returned "Model"
     * order goes to updateOrderData, and cancelled results are ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val orderModel = it.data?.getParcelableExtra<OrderModel>("Model")
            viewModel.updateOrderData(orderModel)
        }
    }

    /**
     * Scoping the view model to the activity lets this fragment share OrderDetailsViewModel with
     * the activity and the other fragments that use it.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = requireActivity()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInProgressOrderBinding =
        { layoutInflater, viewGroup, b ->
            FragmentInProgressOrderBinding.inflate(
                layoutInflater,
                viewGroup,
                b
            )
        }

    override fun getStateLayout(): StateLayout?
        = null

    override fun initView(
        binding: FragmentInProgressOrderBinding,
        viewModel: OrderDetailsViewModel
    ) {
        // First access to concatAdapter happens here, so every lazy adapter reads
        // isMultipleCollecting and the order at this moment.
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // With a maximum of 0, holders of view type 1 are never kept in the shared pool and are
        // created anew instead of reused.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(1, 0);

        orderSelectAllAdapter.setOnCheckChangeListener {
            viewModel.quickCollectLiveData.value = it
        }

    }

    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        // Every change to the order map rebuilds the product section for the current mode. In
        // department mode the list is built from collectByDepartmentOrderLiveData, not from this
        // map.
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            val orderModel = it[orderId]

            val collectByDepartment = viewModel.collectByDepartmentLiveData.value == true

            if (collectByDepartment) initOrderProductForCollectByDepartment()
            else initOrderProducts(orderModel)

            // If the order is missing from the map, this single-item list holds a null element.
            val orderList = listOf(orderModel)
            orderAddNewProductAdapter.submitList(orderList)
            orderBagAdapter.submitList(orderList)
            orderPriceAdapter.submitList(orderList)

            // The select-all section only receives data here in landscape. In portrait this
            // observer never submits to it.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                orderSelectAllAdapter.submitList(orderList)
        }

        // Price updates refresh only the footer sections; the product list is left as it is.
        viewModel.updatePricesLiveData.observe(viewLifecycleOwner) {
            val orderList = listOf(it)
            orderAddNewProductAdapter.submitList(orderList)
            orderBagAdapter.submitList(orderList)
            orderPriceAdapter.submitList(orderList)

        }

        // Entering department mode drops the bag, price and empty sections before merging. Leaving
        // it re-adds bag and price after the sections already present, then rebuilds the per-order
        // list.
        viewModel.collectByDepartmentLiveData.observe(viewLifecycleOwner) { getByDepartment ->
            if (getByDepartment) {
                concatAdapter.removeAdapter(orderBagAdapter)
                concatAdapter.removeAdapter(orderPriceAdapter)
                concatAdapter.removeAdapter(emptyAdapter)

                initOrderProductForCollectByDepartment()
            } else {
                concatAdapter.addAdapter(orderBagAdapter)
                concatAdapter.addAdapter(orderPriceAdapter)

                // Uses the default argument, which is the current order from orderLiveData.
                initOrderProducts()
            }
        }
    }

    /**
     * Rebuilds on each resume so the list matches the view model after returning from other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        val collectByDepartment = viewModel.collectByDepartmentLiveData.value == true

        if (collectByDepartment) initOrderProductForCollectByDepartment()
        else initOrderProducts()
    }

    /**
     * Keeps only products whose status equals OrderProductType.New.value. For example, a group
     * with three products, one of them New, is kept with that one product. A group whose products
     * are all collected is dropped.
     */
    private fun initOrderProducts(orderModel: OrderModel? = viewModel.orderLiveData.value?.get(orderId)) {
        orderModel?.let { order ->

            val list = ArrayList<OrderGroupedItemModel>()

            order.groupedItems?.map { model ->
                val newList = model.orderProductModels?.filter { it.status == OrderProductType.New.value }
                // groups without a product list are kept, only empty filtered lists are skipped
                if (newList?.isEmpty() != true) {
                    val item = OrderGroupedItemModel(
                        model.group,
                        newList?.toMutableList(),
                        model.isExpanded
                    )

                    list.add(item)
                }

            }
            // The contains check keeps the empty section from being inserted twice. Select-all is
            // removed whenever the list is empty.
            if (list.isEmpty()) {

                if (!concatAdapter.adapters.contains(emptyAdapter))
                    concatAdapter.addAdapter(0, emptyAdapter)
                concatAdapter.removeAdapter(orderSelectAllAdapter)
            } else {
                // Select-all is added only when isMultipleCollecting is exactly false; a null
                // value does not count.
                if (!concatAdapter.adapters.contains(orderSelectAllAdapter) && viewModel.isMultipleCollecting.value == false)
                    concatAdapter.addAdapter(0, orderSelectAllAdapter)

                concatAdapter.removeAdapter(emptyAdapter)
            }
            // A new copy of the built list is submitted on every rebuild.
            adapter.submitList(list.toList())

        }

    }

    /**
     * Merges sub-orders from every department entry into groups matched by group title. The first
     * entry seen for a title supplies the group id and expanded state. For example, two entries
     * titled "A", each with one sub-order holding New products, become one group with two
     * sub-orders. Unlike initOrderProducts, this filter compares against
     * OrderProductStatus.New.value.
     */
    private fun initOrderProductForCollectByDepartment() {
        val order = viewModel.collectByDepartmentOrderLiveData.value
        val list = ArrayList<ByDepartmentOrderGroupedItemModel>()

        order?.map { byDepartmentOrderGroupedItemModel ->
            byDepartmentOrderGroupedItemModel.groupItem.forEach { subOrder ->
                subOrder.orderProductModel?.filter {
                    it.status == OrderProductStatus.New.value

                }?.let { orderProducts ->

                    val model = ByDepartmentSubOrderModel(
                        position = subOrder.position,
                        orderId = subOrder.orderId,
                        orderProductModel = orderProducts.toMutableList()
                    )

                    // Sub-orders with no New products are dropped. Those whose product list is
                    // null never reach this point, because of the ?.let above.
                    if (orderProducts.isNotEmpty()) {
                        // Matching uses only the title, so entries whose titles are both null are
                        // merged too.
                        val existingItem =
                            list.firstOrNull { it.group?.title == byDepartmentOrderGroupedItemModel.group?.title }

                        if (existingItem == null) {
                            val newItem = ByDepartmentOrderGroupedItemModel(
                                OrderGroupModel(
                                    byDepartmentOrderGroupedItemModel.group?.id,
                                    byDepartmentOrderGroupedItemModel.group?.title
                                ),
                                mutableListOf(model),
                                byDepartmentOrderGroupedItemModel.isExpanded
                            )

                            list.add(newItem)
                        } else
                            existingItem.groupItem.add(model)
                    }
                }
            }

        }

        // Only the empty section is managed here; the select-all section is left as it is.
        if (list.isEmpty()) {
            if (!concatAdapter.adapters.contains(emptyAdapter))
                concatAdapter.addAdapter(0, emptyAdapter)
        } else
            concatAdapter.removeAdapter(emptyAdapter)

        adapter.submitList(list.toList())
    }

    private fun showAddProductFragment(orderModel: OrderModel?) {
        AddProductOnOrderFragment().apply {

            arguments = Bundle().apply {
                putParcelable("StoreModel", store)
                putParcelable("Model", orderModel)

            }
            callback {
                // Qualified with the outer fragment so it resolves to this fragment's view model
                // inside the dialog's apply scope. The updated order is passed to updateOrderData.
                this@InProgressOrderFragment.viewModel.updateOrderData(it)
            }
            show(this@InProgressOrderFragment.childFragmentManager, null)
        }
    }

    /**
     * The ids are passed as an ArrayList for the bundle. The callback receives the chosen id,
     * looks that order up and opens add-product for it, or for null if the id is absent.
     */
    private fun showChooseOrderFragment(orders: List<String>) {
        ChooseOrderFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("OrderIds", ArrayList(orders))
            }
            callback {
                val byOrder = viewModel.orderLiveData.value?.get(it)
                showAddProductFragment(byOrder)
            }
            show(this@InProgressOrderFragment.childFragmentManager, null)
        }
    }
}
