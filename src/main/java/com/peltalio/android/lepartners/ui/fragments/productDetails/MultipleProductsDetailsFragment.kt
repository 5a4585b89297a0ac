/*
 * Shows a bottom sheet for several order products at once and lets the user confirm each one as
 * assembled. The order, product and settings lists from the arguments are matched by index. One
 * snapping RecyclerView shows order summaries and another shows product details, and each list's
 * page-change listener moves the other list to the same position. When the view model reports a
 * changed order, the entry at that index is removed from all three lists and both adapters are
 * refreshed. The sheet closes once the orders or products run out.
 */
package com.peltalio.android.lepartners.ui.fragments.productDetails

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.peltalio.android.lepartners.databinding.FragmentMultipleProductsDetailsBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.orderModels.ScannerServiceResultModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.helpers.currentPosition
import com.peltalio.android.lepartners.shared.helpers.pageChangeListener
import com.peltalio.android.lepartners.shared.helpers.setCurrentPosition
import com.peltalio.android.lepartners.shared.helpers.extensions.getActionBarHeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsViewModel
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderShortInfoPagerAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductDetailsPagerAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class MultipleProductsDetailsFragment :
    BaseBottomSheetDialogRequestFragment<FragmentMultipleProductsDetailsBinding, OrderDetailsViewModel>() {

    /**
     * Holds at most one callback, set through dismissCallback and run from onDismiss.
     */
    private var _dismissCallback: (() -> Unit)? = null
    /**
     * Read lazily from the arguments. The null-safe calls below skip their work when a list is
     * missing.
     */
    private val _orders by lazy { arguments?.getParcelableArrayList<OrderModel>("orders") }
    private val _products by lazy { arguments?.getParcelableArrayList<OrderProductModel>("Products") }
    private val _settings by lazy { arguments?.getParcelableArrayList<ScannerServiceResultModel>("Settings") }

    private val _orderInfoAdapter by lazy { OrderShortInfoPagerAdapter() }
    private val _productDetailsPagerAdapter by lazy { ProductDetailsPagerAdapter() }
    /**
     * In landscape the span count equals the order count so every order fits in one row, for
     * example 3 orders give 3 columns. In portrait the list scrolls horizontally.
     */
    private val _ordersLayoutManager by lazy {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            GridLayoutManager(requireContext(), _orders?.size ?: 0)
        else
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }
    private val _productsLayoutManager by lazy {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            GridLayoutManager(requireContext(), _products?.size ?: 0)
        else
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    override val setMinHeight: Boolean
        get() = true
    override fun getViewModelType(): Class<OrderDetailsViewModel>
        = OrderDetailsViewModel::class.java
    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = requireActivity()
    override val inflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMultipleProductsDetailsBinding
        get() = FragmentMultipleProductsDetailsBinding::inflate
    override val stateLayout: StateLayout?
        get() = null


    /**
     * Copies each order's currency symbol onto the product at the same index first, so the
     * adapters already have it when the lists are submitted.
     */
    override fun initView(
        binding: FragmentMultipleProductsDetailsBinding,
        viewModel: OrderDetailsViewModel
    ) {

        //region set currency symbol
        _products?.forEachIndexed { i, productModel ->
            productModel.product.currencySymbol = _orders?.get(i)?.payment?.currencySymbol
        }
        //endregion

        binding.toolbar.setOnLeftMenuClickListener {
            dismiss()
        }


        //region orders adapter
        binding.orderInfoViewPager.apply {
            // The snap helper stops scrolling on whole items, so each position acts as one page.
            val orderSnapHelper = PagerSnapHelper()
            orderSnapHelper.attachToRecyclerView(this)
            layoutManager = _ordersLayoutManager
            adapter = _orderInfoAdapter
            _orderInfoAdapter.submitList(_orders?.toList())

            pageChangeListener {
                binding.recyclerView.apply {
                    // The check skips the call when both lists already show the same page, so a
                    // move on one list that was started by the other does not bounce back.
                    if (this.currentPosition() != it)
                        this.setCurrentPosition(it)
                }
            }

        }
        //endregion

        //region products adapter
        binding.recyclerView.apply {
            // The product list is pushed down by twice the action-bar height through its layout
            // margins. The cast needs the list's parent to be a ConstraintLayout.
            val productsSnapHelper = PagerSnapHelper()

            (this.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,
                requireActivity().getActionBarHeight() * 2,
                0,
                0)

            productsSnapHelper.attachToRecyclerView(this)
            layoutManager = _productsLayoutManager
            adapter = _productDetailsPagerAdapter
            // The adapter index picks the order id, so the products must stay in the same order as
            // _orders. Request state goes to the shared requestLiveData, and the product is sent
            // as Assembled with its bendableQty.
            _productDetailsPagerAdapter.setOnConfirmCallback { it, item, index ->
                it.setStateHandler(viewModel.requestLiveData)
                viewModel.changeOrderProductInfo(item,
                    OrderProductStatus.Assembled.value,
                    item?.bendableQty,
                    _orders?.get(index)?.id)
            }

            // Each product is paired with the scanner settings at the same index.
            _productDetailsPagerAdapter.submitList(_products?.mapIndexed { index, orderProductModel ->
                Pair(
                    orderProductModel,
                    _settings?.get(index)
                )
            })

            pageChangeListener {
                binding.orderInfoViewPager.apply {
                    if (this.currentPosition() != it)
                        this.setCurrentPosition(it)
                }
            }
        }
        //endregion

        //region observation
        viewModel.clearChangeOrderInfoLiveData()
        // The view model belongs to the activity, and LiveData replays its last value to a new
        // observer. Clearing it first keeps an earlier result from removing an item as soon as the
        // sheet opens.
        viewModel.changeOrderInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // indexOfLast returns -1 when no order has the id, so nothing is removed. For
                // example, with order ids [7, 9], a change for 9 removes index 1 from orders,
                // settings and products.
                _orders?.indexOfLast { orderModel -> orderModel.id == it.id }?.also { index ->
                    if (index > -1) {
                        _orders?.removeAt(index)
                        // Settings are removed before the products are resubmitted because the new
                        // pairs read _settings by the shifted indices.
                        _settings?.removeAt(index)
                        _orderInfoAdapter.submitList(_orders?.toList())

                        _products?.removeAt(index)
                        _productDetailsPagerAdapter.submitList(_products?.mapIndexed { i, orderProductModel ->
                            Pair(
                                orderProductModel,
                                _settings?.get(i)
                            )
                        })
                    }
                }

                // If either list is empty the sheet closes. Otherwise the grid span counts shrink
                // to the remaining count, for example from 3 columns to 2 after one removal.
                if (_orders?.isEmpty() == true || _products?.isEmpty() == true) {
                    dismiss()
                } else {
                    if (_ordersLayoutManager is GridLayoutManager)
                        (_ordersLayoutManager as GridLayoutManager).spanCount = _orders?.size ?: 1
                    if (_productsLayoutManager is GridLayoutManager)
                        (_productsLayoutManager as GridLayoutManager).spanCount = _products?.size ?: 1
                }
            }
        }
        //endregion

    }

    /**
     * The callback runs after the base dismissal whether the sheet was closed from the toolbar,
     * closed by the user, or closed after its last item.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        _dismissCallback?.invoke()
    }

    /**
     * Each call replaces the callback set by the previous one.
     */
    fun dismissCallback(callback: () -> Unit) {
        _dismissCallback = callback
    }
}
