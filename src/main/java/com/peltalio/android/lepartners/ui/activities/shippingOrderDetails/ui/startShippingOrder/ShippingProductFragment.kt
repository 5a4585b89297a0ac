/*
 * Shows an order's products and boxes for shipping and lets the user check products, create boxes,
 * move products into boxes, change box weights and pick a shipping service. It uses the view model
 * scoped to the host activity, so this fragment and the dialogs it opens read and write the same
 * order and box LiveData. The list first holds only products; once non-empty shipping rates
 * arrive, a titled list of rates is appended through a ConcatAdapter, and picking a rate writes
 * its value into the order's payment. Any shipping-label emission closes the activity.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.startShippingOrder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentShippingProductBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsViewModel
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.boxDetails.BoxDetailsFragment
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.createBox.CreateBoxFragment
import com.peltalio.android.lepartners.ui.adapters.baseAdapters.TitleAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ShippingProductAdapter
import com.peltalio.android.lepartners.ui.adapters.shippingServiceAdapters.ShippingServiceAdapters
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class ShippingProductFragment :
    BaseRequestFragment<FragmentShippingProductBinding, ShippingOrderDetailsViewModel>() {

    /**
     * Evaluated once on first use; if the order has not loaded by then, the symbol stays null for
     * the fragment's lifetime.
     */
    private val symbol: String? by lazy {
        viewModel.orderLiveData.value?.payment?.currencySymbol
    }

    /**
     * Lazy so it is first built in initView, when viewLifecycleOwner exists and the listener
     * property below has already been set during construction.
     */
    private val adapter: ShippingProductAdapter by lazy {
        ShippingProductAdapter(
            null,
            _lifecycleOwner = viewLifecycleOwner,
            _viewModel = viewModel,
            _listeners = listener,
            _symbol =  symbol,
            _isSelectedEnable = true
        )
    }

    private val titleAdapter by lazy {
        TitleAdapter(
            getString(R.string.choose_shipping_service),
            Gravity.START,
            false,
            15,
            paddingBottom = 0
        )
    }

    private val shippingServiceAdapter: ShippingServiceAdapters by lazy {
        ShippingServiceAdapters(symbol)
    }

    /**
     * The title sits in the same ConcatAdapter as the rates, so it only appears once rates are
     * shown.
     */
    private val shippingServiceWithTitleAdapter by lazy {
        ConcatAdapter(titleAdapter, shippingServiceAdapter)
    }

    /**
     * Read from the host activity's intent and forwarded to the create-box dialog.
     */
    private val storeId: String? by lazy {
        requireActivity().intent.getStringExtra("StoreId")
    }

    override fun getStateLayout(): StateLayout {
        return binding.stateLayout
    }

    override fun getViewModelType(): Class<ShippingOrderDetailsViewModel> {
        return ShippingOrderDetailsViewModel::class.java
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Scoping to the activity shares one view model with the host and any sibling screens.
        return requireActivity() as ViewModelStoreOwner
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentShippingProductBinding {
        return FragmentShippingProductBinding::inflate
    }

    override fun initView(
        binding: FragmentShippingProductBinding,
        viewModel: ShippingOrderDetailsViewModel
    ) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Products only at first; the adapter is replaced when rates arrive.
        binding.recyclerView.adapter = adapter

        // Changes the current order object in place without setting a new value, so orderLiveData
        // observers are not notified.
        shippingServiceAdapter.setOnItemSelectChangeListener {
            viewModel.orderLiveData.apply {
                value?.payment?.shippingPrice = it
            }
        }
    }

    override fun initLiveData(viewModel: ShippingOrderDetailsViewModel) {
        viewModel.shippingAdapterLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Null or empty rates only show a dialog and keep the list as it is.
        viewModel.shippingRatesLiveData.observe(viewLifecycleOwner) { shippingRate ->
            if (shippingRate.rates.isNullOrEmpty()) {
                DialogBuilder.Builder(this)
                    .positiveButtonText(getString(android.R.string.ok))
                    .positiveSingleButton(true)
                    .title(getString(R.string.shipping_service_unavailable_message))
                    .build()

                return@observe
            }

            // Each non-empty emission builds a new ConcatAdapter around the same child adapters,
            // products first, then title and rates.
            binding.recyclerView.adapter = ConcatAdapter(adapter, shippingServiceWithTitleAdapter)
            shippingServiceAdapter.submitList(shippingRate.rates)
        }

        // The emitted value is ignored; any emission finishes the activity.
        viewModel.createShippingLabelLiveData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun showCreateBoxFragment() {
        val order = viewModel.orderLiveData.value
        val boxes = viewModel.createdBoxesLiveData.value

        CreateBoxFragment()
            .apply {
                // Passes the colors of existing boxes, skipping null boxes and null colors; the
                // entry is null when there is no box list.
                arguments = bundleOf(
                    "Model" to order,
                    "StoreId" to storeId,
                    "ColorsModel" to boxes?.mapNotNull { it?.color }?.toTypedArray()
                )
                // Qualified so that, inside the dialog's apply scope, the call reaches this
                // fragment's view model.
                callback { boxColor ->
                    this@ShippingProductFragment.viewModel.addBox(boxColor)
                }
            }.show(childFragmentManager, null)
    }

    private fun showBoxDetailsFragment(orderGroupedItemModel: OrderGroupedItemModel) {
        BoxDetailsFragment().apply {
            arguments = bundleOf(
                "Model" to orderGroupedItemModel,
                "Symbol" to this@ShippingProductFragment.viewModel.orderLiveData.value?.payment?.currencySymbol
            )
            // Reuses this fragment's listener, so actions taken in the dialog run the same
            // handlers as list clicks.
            clickListeners(listener)
        }.show(childFragmentManager, null)
    }

    private val listener: ShippingProductAdapter.OnBoxClickListeners =
        object : ShippingProductAdapter.OnBoxClickListeners {
            override fun onBoxItemClickListener(m: OrderGroupedItemModel) {
                showBoxDetailsFragment(m)
            }

            // Counts checked products across every group, ignoring m; for example, groups holding
            // 1 and 0 checked products give 1, so every box becomes selectable. Flags are changed
            // on the box objects themselves, with no new LiveData value.
            override fun onItemCheckChangeListener(m: OrderProductModel) {
                val selectedProductCounts = viewModel.orderLiveData.value
                    ?.groupedItems
                    ?.flatMap { it.orderProductModels.orEmpty() }
                    ?.count { it.product.selected } ?: 0

                val isCheckedProducts = selectedProductCounts > 0

                // Boxes can only be picked while at least one product is checked
                viewModel.createdBoxesLiveData.value?.forEach { boxModel ->
                    boxModel?.selectable = isCheckedProducts
                }
            }

            override fun onAddProductInBoxClickListener(m: OrderProductModel, b: BoxModel) {
                (requireActivity() as BaseActivity).isShowLoadingFullScreen()
                viewModel.addProductsInBox(listOf(m), b)
            }

            override fun onAddBoxClickListener() {
                showCreateBoxFragment()
            }

            override fun onBoxWeightChangeListener(weight: Double, m: OrderGroupedItemModel) {
                (requireActivity() as BaseActivity).isShowLoadingFullScreen()
                // The weight is sent as text, so 2.5 becomes "2.5"; nothing is sent when the box
                // or its id is null.
                m.box?.id?.let { id ->
                    viewModel.changeBoxWeight(id, weight.toString())
                }
            }
        }
}
