/*
 * Shows one order's optional curbside car info, its products and its price summary in a single
 * list, and drives an action button whose label and effect depend on the order's status and type.
 * The fragment shares OrderDetailsViewModel with its host activity and looks its order up in the
 * orderLiveData map by the navArgs orderId. Observers on that map, on the collect-by-department
 * flag and on the confirm and finish events re-render the list and the button. While several
 * orders are being collected at once, taps do nothing and the button stays visible only until
 * every order in the map is confirmed.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.startOrder

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentStartOrderBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.enums.OrderType
import com.peltalio.android.lepartners.shared.enums.ProductByDepartmentAdapterType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsActivity
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderCarInfoAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPriceAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.OrderProductAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductByDepartmentAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.productDetails.ProductDetailsFragment

class StartOrderFragment : BaseRequestFragment<FragmentStartOrderBinding, OrderDetailsViewModel>() {
    /**
     * Scoping the view model to the activity gives this fragment the same order map and flags that
     * the activity holds.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStartOrderBinding = FragmentStartOrderBinding::inflate

    override fun getViewModelType(): Class<OrderDetailsViewModel> =
            OrderDetailsViewModel::class.java

    override fun initView(binding: FragmentStartOrderBinding, viewModel: OrderDetailsViewModel) {
        mIsReflate = true
        // The concat adapter stacks car info, then products, then price totals, and the list
        // scrolls in that order.
        binding.recyclerView.adapter = _concatAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.action.setOnClickListener {
            // Taps act only when the flag is exactly false, so a null isMultipleCollecting also
            // makes the tap do nothing.
            if(viewModel.isMultipleCollecting.value == false){
                // This is ?.let, so the block runs only when an order matches the id.
                viewModel.orderLiveData.value?.get(args.orderId)?.let {
                    // Assembled leads to a pickup request or to the shipping screen, depending on
                    // type. Packing opens the shipping screen and closes this activity, Packed
                    // navigates to shipping labels, and any other or unknown status starts
                    // collecting.
                    when(OrderStatusEnum.findByValue(it?.status)){
                        OrderStatusEnum.Assembled -> {
                            when(OrderType.findByValue(it?.type)){
                                OrderType.CurbsidePickUp, OrderType.Pickup -> {
                                    // The button is bound to requestLiveData before pickupOrder is
                                    // sent, so it observes that request from its start.
                                    binding.action.setStateHandler(viewModel.requestLiveData)
                                    viewModel.pickupOrder(it?.id)
                                }
                                OrderType.Shipping ->{
                                    val intent = Intent(requireContext(), ShippingOrderDetailsActivity::class.java)
                                    intent.putExtra("orderId", it?.id)
                                    // The store id comes from the StoreModel extra on the host
                                    // activity's intent, and is null when that extra is absent.
                                    intent.putExtra("StoreId", _store?.id)
                                    startActivity(intent)
                                }
                                else -> {}
                            }
                        }
                        OrderStatusEnum.Packing -> {
                            val intent = Intent(requireContext(), ShippingOrderDetailsActivity::class.java)
                            intent.putExtra("orderId", it?.id)
                            intent.putExtra("StoreId", _store?.id)
                            startActivity(intent)
                            // Only the Packing branch finishes the host activity, so Back does not
                            // return here; the Assembled shipping branch keeps it open.
                            requireActivity().finish()
                        }
                        OrderStatusEnum.Packed -> {
                            findNavController().navigate(StartOrderFragmentDirections.actionNavStartOrderToNavShippingLabel())
                        }
                        else -> {
                            binding.action.setStateHandler(viewModel.requestLiveData)
                            // startOrder takes a list of ids, so the single order id is wrapped in
                            // a one-element list.
                            viewModel.startOrder(listOf(it?.id ?: ""))
                        }
                    }
                }
            }
        }

        // The tint is chosen once at setup: flamingo when the flag is false, light_black when it
        // is true or null.
        ViewCompat.setBackgroundTintList(binding.action, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (viewModel.isMultipleCollecting.value == false) R.color.flamingo else R.color.light_black)))

        // Calling this at setup shows the accepted state right away when several orders are being
        // collected.
        detectActionButtonState(viewModel)
    }

    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        // Each emission refills the lists only for this order, and an emission without this id
        // leaves them as they were. Car info is submitted only when curbside info exists.
        viewModel.orderLiveData.observe(viewLifecycleOwner,{
            it[args.orderId]?.let { order ->
                _adapter.submitList(order.groupedItems)
                _orderPriceAdapter.submitList(listOf(order))
                if(order.clientCurbsidePickupInfo != null){
                    _orderCarInfoAdapter.submitList(listOf(order))
                }
                checkPositiveButtonText()
            }
        })

        viewModel.confirmOrderLiveData.observe(viewLifecycleOwner,{
            detectActionButtonState(viewModel)
        })

        viewModel.collectByDepartmentLiveData.observe(viewLifecycleOwner,{ lockInit ->
            if(lockInit){
                val departmentOrderItems = viewModel.collectByDepartmentOrderLiveData.value
                // In department mode the price footer is removed and the products list is replaced
                // by the department items, scrolling to the top once the new list is applied.
                _concatAdapter.removeAdapter(_orderPriceAdapter)
                _adapter.submitList(departmentOrderItems?.toList()){
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            else{
                val index = viewModel.orderLiveData.value?.get(args.orderId)
                val products = index?.groupedItems
                // addAdapter appends, so the price footer returns after the products and the
                // original order is kept.
                _concatAdapter.addAdapter(_orderPriceAdapter)
                _adapter.submitList(products)
            }
            detectActionButtonState(viewModel)
        })

        viewModel.finishOrderLiveData.observe(viewLifecycleOwner,{
            detectActionButtonState(viewModel)
        })
    }

    /**
     * The adapter is built lazily on first access, which is initView assigning the concat adapter.
     * The multi-collect flag and currency symbol are read at that moment and are not updated
     * afterwards.
     */
    private val _adapter: ProductByDepartmentAdapter by lazy {
        ProductByDepartmentAdapter(
                _type = ProductByDepartmentAdapterType.OrderProduct,
                _isMultipleCollecting = viewModel.isMultipleCollecting.value ?: false,
                _orderProductItemsListener = _orderProductItemsListener,
                _symbol = viewModel.orderLiveData.value?.get(args.orderId)?.payment?.currencySymbol
        )
    }

    private val _orderCarInfoAdapter: OrderCarInfoAdapter by lazy {
        OrderCarInfoAdapter()
    }

    private val _orderPriceAdapter: OrderPriceAdapter by lazy {
        // The multi-collect flag is read once here, and null counts as false.
        OrderPriceAdapter(viewModel.isMultipleCollecting.value ?: false)
    }

    private val _concatAdapter : ConcatAdapter by lazy {
        ConcatAdapter(_orderCarInfoAdapter, _adapter, _orderPriceAdapter)
    }

    private val _orderProductItemsListener by lazy {
        object : OrderProductAdapter.OrderProductItemsListener {
            /**
             * Opens product details as a dialog on the child fragment manager. It passes the
             * product, the currency symbol, the freeze percent and the store as arguments.
             */
            override fun onItemCLick(model: OrderProductModel) {
                val fragment =  ProductDetailsFragment()
                val order = viewModel.orderLiveData.value?.get(args.orderId)
                val currencySymbol = order?.payment?.currencySymbol
                bundleOf(
                        "Model" to  model,
                        "Symbol" to currencySymbol,
                        "Percent" to order?.payment?.additionalFreezePercent,
                        "StoreModel" to _store
                ).also {
                    fragment.arguments = it
                }
                fragment.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Acts only when multi-collecting is true, and otherwise leaves the button as
     * checkPositiveButtonText set it. unfinishedList counts confirmed orders: with 3 orders and 2
     * confirmed, 2 ≠ 3 and the button stays visible; with all 3 confirmed it turns invisible. A
     * null map makes both sides null, so the button is also hidden.
     */
    private fun detectActionButtonState(viewModel: OrderDetailsViewModel){
        if(viewModel.isMultipleCollecting.value == true){
            val order = viewModel.orderLiveData.value
            val unfinishedList = order?.values?.count { it.isConfirmed == true }
            val action = binding.action
            // Hide the button once every order has been confirmed
            action.visibility = if(unfinishedList == order?.size) View.INVISIBLE else View.VISIBLE
            action.text = getString(R.string.accepted)
            action.setColorStateList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_black)))
        }
    }

    /**
     * Sets the label from status, and for Assembled also from type. Unknown statuses and Assembled
     * orders of other types hide the button with GONE instead.
     */
    private fun checkPositiveButtonText() {
        // The cast gives the typed view model from the base class property.
        val order = (viewModel as OrderDetailsViewModel).orderLiveData.value?.get(args.orderId)
        val action = binding.action
        when (OrderStatusEnum.findByValue(order?.status)) {
            OrderStatusEnum.New -> {
                action.text = getString(R.string.start_collecting)
            }
            OrderStatusEnum.Assembled -> {
                when (OrderType.findByValue(order?.type)) {
                    OrderType.Shipping -> {
                        action.text = getString(R.string.pack)
                    }
                    OrderType.CurbsidePickUp, OrderType.Pickup -> {
                        action.text = getString(R.string.picked_up)
                    }
                    else -> {
                        action.visibility =  View.GONE
                    }
                }
            }
            OrderStatusEnum.Packing -> {
                action.text = getString(R.string.pack)
            }
            OrderStatusEnum.Packed -> {
                action.text = getString(R.string.shipping_labels)
            }
            else -> {
                action.visibility = View.GONE
            }
        }
    }

    /**
     * Read lazily from the host activity's intent on first use; it stays null when the extra is
     * missing.
     */
    private val _store: StoreModel? by lazy {
        @Suppress("DEPRECATION")
        requireActivity().intent.getParcelableExtra("StoreModel")
    }

    /**
     * orderId is the key for every lookup in orderLiveData in this fragment.
     */
    private val args: StartOrderFragmentArgs by  navArgs()

    /**
     * The base class gets no state layout from this fragment.
     */
    override fun getStateLayout(): StateLayout? = null
}
