/*
 * Shows the shipping labels for one order: a list of parcels, the shipping price and the order
 * total. Each parcel's tracking or label URL opens in whatever app handles ACTION_VIEW. initView
 * sets up the RecyclerView and asks the view model for the shipping order of the graph's orderId.
 * Each result then flows back through shippingOrderLiveDataModel, which fills the price fields and
 * the list.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.shippingLabel

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentShippingLabelBinding
import com.peltalio.android.lepartners.model.orderModels.ParcelModel
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.adapters.shippingLabelsAdapters.ShippingLabelsAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class ShippingLabelFragment :
    BaseRequestFragment<FragmentShippingLabelBinding, OrderDetailsViewModel>() {

    /**
     * Lazy so that listener, declared below, is already initialized when the adapter is first
     * built; an eager initializer here would run before listener's and pass null.
     */
    private val adapter: ShippingLabelsAdapter by lazy {
        ShippingLabelsAdapter(listener)
    }

    /**
     * The order details graph's orderId argument, read on first use, so the fragment must be
     * attached by then.
     */
    private val orderId: String? by lazy {
        findNavController().graph.arguments["orderId"]?.defaultValue as String?
    }

    private val listener: ShippingLabelsAdapter.OnShippingLabelsAdapterClickListener =
        object : ShippingLabelsAdapter.OnShippingLabelsAdapterClickListener {
            override fun trackPackage(m: ParcelModel) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(m.trackingUrlProvider)
                startActivity(intent)
            }

            override fun printLabel(m: ParcelModel) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(m.labelUrl)
                startActivity(intent)
            }

        }


    override fun getStateLayout(): StateLayout = binding.stateLayout

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentShippingLabelBinding =
        FragmentShippingLabelBinding::inflate

    override fun getViewModelType(): Class<OrderDetailsViewModel> = OrderDetailsViewModel::class.java

    override fun initView(binding: FragmentShippingLabelBinding, viewModel: OrderDetailsViewModel) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        binding.recyclerView.adapter = adapter
        // orderId is null if the graph has no such default; the result arrives through
        // shippingOrderLiveDataModel, observed in initLiveData.
        viewModel.getShippingOrder(orderId)
    }

    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        // Bound to viewLifecycleOwner, so the callback stops once the view is destroyed and never
        // touches binding after that.
        viewModel.shippingOrderLiveDataModel.observe(viewLifecycleOwner) {

            // Prices come from the order cached in orderLiveData under orderId; if the map is
            // unset or lacks that key, the fields keep their previous text while the parcel list
            // is still updated.
            val list = viewModel.orderLiveData.value
            val order = list?.get(orderId)
            order?.let { o ->
                val currencySymbol = o.payment?.currencySymbol
                binding.shipping.text =
                    CommonUtils.getPriceWithSymbol(amount = it.finalPrice, currencyCode = currencySymbol)
                binding.total.text = CommonUtils.getPriceWithSymbol(o.payment?.total, currencySymbol)
            }
            adapter.submitList(it.parcels)
        }
    }
}
