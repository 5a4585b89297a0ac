/*
 * Hosts the in-progress and completed pages for one order in a pager and drives the single action
 * button under them. The order is looked up by its id in the view model's order map, and that view
 * model is shared with the activity. Whenever the order map or the quick-collect flag changes, the
 * button's label and colour are worked out again. A click either bulk-collects the products
 * selected for quick collecting, or, once no product is still new, finishes, packs or cancels the
 * order.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentCollectingOrderBinding
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.OrderProductType
import com.peltalio.android.lepartners.shared.enums.OrderType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder.ui.completedOrders.CompletedOrdersFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder.ui.inProgressOrders.InProgressOrderFragment
import com.peltalio.android.lepartners.ui.adapters.catalogPagerAdapters.CatalogPagerAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class CollectingOrderFragment :
    BaseRequestFragment<FragmentCollectingOrderBinding, OrderDetailsViewModel>() {

    /**
     * Read lazily from the arguments and passed on to both child pages; null if the key is absent.
     */
    private val _orderId by lazy { arguments?.getString("orderId") }
    private val _inProgressOrderFragment by lazy { InProgressOrderFragment() }
    private val _completedOrdersFragment by lazy { CompletedOrdersFragment() }

    override fun getInflater()
            : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectingOrderBinding =
        FragmentCollectingOrderBinding::inflate

    /**
     * Scoping to the activity gives this fragment the same view model instance as its activity's
     * other fragments.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView(binding: FragmentCollectingOrderBinding, viewModel: OrderDetailsViewModel) {
        val fragmentArgs = Bundle()
        fragmentArgs.putString("orderId", _orderId)

        // Both children receive the same Bundle instance.
        _inProgressOrderFragment.arguments = fragmentArgs
        _completedOrdersFragment.arguments = fragmentArgs

        binding.viewPager.adapter = CatalogPagerAdapter(
            childFragmentManager, lifecycle, listOf(
                _inProgressOrderFragment,
                _completedOrdersFragment
            )
        )

        // Swiping is off, so the page changes only through selectTab.
        binding.viewPager.isUserInputEnabled = false
        // With two pages, a limit of 2 keeps both pages alive while the other is shown.
        binding.viewPager.offscreenPageLimit = 2

        binding.action.setOnClickListener {
            val order = viewModel.orderLiveData.value?.get(_orderId)

            // Quick-collect mode sends the ids of the flagged products and skips the check for
            // products that are still new.
            if (viewModel.quickCollectLiveData.value == true) {
                val productsToQuickCollect = order?.groupedItems?.flatMap {
                    it.orderProductModels ?: emptyList()
                }?.filter { it.selectedForQuickCollecting }?.mapNotNull { it.id }

                // The button is bound to the request state before the request is sent.
                binding.action.setStateHandler(viewModel.requestLiveData)
                viewModel.bulkCollectOrderProducts(order?.id, null, productsToQuickCollect)

                return@setOnClickListener
            }

            val allProducts = order?.groupedItems?.flatMap {
                it.orderProductModels ?: emptyList()
            }
            val uncollectedCount = allProducts?.count { it.status == OrderProductType.New.value } ?: 0
            // True when the count of skipped products equals the product count. For example, 3 of
            // 3 gives true. An empty list gives 0 == 0, and a missing order gives null == null, so
            // both are treated as all skipped.
            val allProductsSkipped = allProducts?.count {
                OrderProductStatus.findByValue(it.status) == OrderProductStatus.Skipped
            } == allProducts?.size

            // If any product still has the New status, a toast is shown and no request is made.
            if (uncollectedCount == 0) {
                binding.action.setStateHandler(viewModel.requestLiveData)

                // Any order is cancelled when every product was skipped; otherwise shipping orders
                // finish-and-pack.
                if (!allProductsSkipped && OrderType.findByValue(order?.type) == OrderType.Shipping) {
                    viewModel.finishAndPackingOrder(order?.id)

                } else {
                    if (allProductsSkipped)
                        viewModel.cancelOrder(order?.id, "All products skipped")
                    else viewModel.finishOrder(order?.id)
                }
            } else Toast.makeText(
                requireContext(),
                getString(R.string.finish_order_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both observers run the same recompute, so the button follows whichever value changes.
     */
    override fun initLiveData(viewModel: OrderDetailsViewModel) {
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            checkPositiveButtonState()
        }

        viewModel.quickCollectLiveData.observe(viewLifecycleOwner) {
            checkPositiveButtonState()
        }
    }

    private fun checkPositiveButtonState() {
        val isQuickCollect = viewModel.quickCollectLiveData.value == true
        val order = viewModel.orderLiveData.value?.get(_orderId)
        val allProducts = order?.groupedItems?.flatMap { it.orderProductModels ?: emptyList() }
        val allProductsSkipped = allProducts?.count {
            OrderProductStatus.findByValue(it.status) == OrderProductStatus.Skipped
        } == allProducts?.size

        // Checked in priority order. Quick collect wins even when every product is skipped, and a
        // shipping order whose products are all skipped is labelled cancel.
        val actionName = when {
            isQuickCollect -> getString(R.string.add)
            allProductsSkipped -> getString(R.string.cancel)
            OrderType.findByValue(order?.type) == OrderType.Shipping -> getString(R.string.finish_and_pack)
            else -> getString(R.string.finish_collecting)
        }

        binding.action.text = actionName
        val uncollectedCount = allProducts?.count { it.status == OrderProductType.New.value }

        // uncollectedCount is null when the order is missing, and null is not 0, so the colour
        // stays light_black unless quick collect is on.
        val colorId = if (uncollectedCount == 0 || isQuickCollect) R.color.flamingo
        else R.color.light_black

        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), colorId)
        )

        binding.action.setColorStateList(colorStateList)
    }

    /**
     * A null position is ignored, and the jump is not animated.
     */
    fun selectTab(position: Int?) {
        position?.let { binding.viewPager.setCurrentItem(it, false) }
    }

    /**
     * Null means there is no state layout for this screen.
     */
    override fun getStateLayout(): StateLayout? = null

    override fun getViewModelType(): Class<OrderDetailsViewModel> = OrderDetailsViewModel::class.java
}
