/*
 * Shows a bottom sheet where the user picks which parts of an order to print. generateList turns
 * the order passed in the arguments into one mixed list of a warning, section titles, the order,
 * group headers and products, and the list starts with everything selected. That list and a price
 * summary share one RecyclerView. Tapping print reads the selected flags back from the same list
 * and passes the chosen product ids and two section flags to the callback registered through
 * callback(), then closes the sheet.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.partiallyPrint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentPartiallyPrintBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.printPartiallyModels.TitleModel
import com.peltalio.android.lepartners.model.printPartiallyModels.WarningModel
import com.peltalio.android.lepartners.shared.enums.PartiallyPrintItemType
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderPriceAdapter
import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintAdapter
import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment

class PartiallyPrintFragment: BaseBottomSheetDialogFragment<FragmentPartiallyPrintBinding>() {

    /**
     * Comes from the "Model" argument. When it is null, generateList leaves out the order-details
     * title and the order row, and the price adapter receives a list holding null.
     */
    private val _orderModel: OrderModel? by lazy {
        arguments?.getParcelable("Model") as OrderModel?
    }

    /**
     * This is null only when there are no arguments. A missing PrintDeli key gives false, and then
     * every product is listed.
     */
    private val _printDeli: Boolean? by lazy {
        arguments?.getBoolean("PrintDeli") as Boolean?
    }

    private val _adapter: PartiallyPrintAdapter by lazy { PartiallyPrintAdapter() }

    private val _orderPriceAdapter: OrderPriceAdapter by lazy {
        OrderPriceAdapter(false)
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPartiallyPrintBinding = FragmentPartiallyPrintBinding::inflate

    override fun initView(binding: FragmentPartiallyPrintBinding) {
        binding.apply {

            toolbar.setOnLeftMenuClickListener {
                dismiss()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The selectable rows come first and the price summary comes after them.
            recyclerView.adapter = ConcatAdapter(_adapter, _orderPriceAdapter)

            _orderPriceAdapter.submitList(listOf(_orderModel))

            // The click handler filters this same list instance, so it reads whatever selected
            // flags the items hold when print is tapped.
            val list = generateList()

            _adapter.submitList(list)

            printSelected.setOnClickListener {

                val selectedProducts = list.filter { it is OrderProductModel && it.product.selected }

                // Only OrderProductModel items reach this point, so the empty-string branch is
                // never used; mapNotNull drops any null id.
                val selectedProductsIds = selectedProducts.mapNotNull { if (it is OrderProductModel) it.id else "" }

                val mapTitles = list.filterIsInstance<TitleModel>()

                // A missing title counts as unchecked. The ORDER_DETAILS title exists only when an
                // order model was given.
                val orderDetailsChecked = mapTitles.find { it.type == PartiallyPrintItemType.ORDER_DETAILS }?.selected ?: false

                val paymentChecked = mapTitles.find { it.type == PartiallyPrintItemType.PAYMENT }?.selected ?: false

                // If no callback was registered, the selection is dropped and the sheet still
                // closes.
                _callback?.invoke(selectedProductsIds, orderDetailsChecked, paymentChecked)

                dismiss()

            }

        }
    }

    /**
     * Assign this through callback() before the print button can be tapped.
     */
    private var _callback: ((List<String>, Boolean, Boolean) -> Unit)? = null

    /**
     * Example with PrintDeli true and a group of three products, one of them modified: the list
     * gets the group header and only that one product.
     */
    private fun generateList(): List<PartiallyPrintInterface>{
        val result = mutableListOf<PartiallyPrintInterface>()

        result.add(WarningModel())

        _orderModel?.let {

            result.add(TitleModel(getString(R.string.print_order_details), PartiallyPrintItemType.ORDER_DETAILS).apply {
                selected = true
            })

            result.add(it)

        }

        result.add(TitleModel(getString(R.string.products), PartiallyPrintItemType.PRODUCTS))

        _orderModel?.groupedItems?.forEach {
            // This changes the shared model objects in place, so groups start out selected.
            it.group?.selected = true

            // A group header is added only when the group exists and holds at least one modified
            // product, in both print modes.
            if ((it.orderProductModels?.count { model -> model.product.hasModifications } ?: 0) > 0 && it.group != null)  result.add(it.group)

            it.orderProductModels?.forEach { model ->
                if (_printDeli == true){
                    if (model.product.hasModifications) {
                        // groupId ties the product row to its group header.
                        model.groupId = it.group?.id

                        model.product.selected = true

                        result.add(model)
                    }
                }else{

                    model.groupId = it.group?.id

                    model.product.selected = true

                    result.add(model)

                }
            }
        }

        // Payment information starts out selected, just as the order details do.
        result.add(TitleModel(getString(R.string.print_payment_information), PartiallyPrintItemType.PAYMENT).apply {
            selected = true
        })

        return result

    }

    fun callback(callback: (List<String>, Boolean, Boolean) -> Unit){
        _callback = callback
    }

    override fun isLockable(): Boolean = false

    override fun isMatchParent(): Boolean = true
}
