/*
 * Backs the shipping order details screen: it loads an order with its created boxes, fetches
 * shipping rates, assigns products to a box, changes a box's weight and creates a shipping label.
 * Each network call runs inside launch and posts its non-null result to its own LiveData. Whenever
 * the order or the box list changes, notifyOrderLiveData and notifyShippingAdapterLiveData
 * decorate the models and repost them. The current box list is kept in _createdBoxesLiveData,
 * which addBox and updateOrderModel read back, so both rely on a load having posted it first.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel
import com.peltalio.android.lepartners.model.shippingServiceModels.ShippingServiceModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class ShippingOrderDetailsViewModel : BaseViewModel() {

    private val _service by OrderServiceProvider

    private val _orderLiveData = MutableLiveData<OrderModel>()
    val orderLiveData: LiveData<OrderModel>
        get() = _orderLiveData

    /**
     * Holds a mixed list: boxed groups as whole objects and products of unboxed groups as
     * individual items, hence the Any element type.
     */
    private val _shippingAdapterLiveData = MutableLiveData<List<Any>>()
    val shippingAdapterLiveData: LiveData<List<Any>>
        get() = _shippingAdapterLiveData

    private val _createdBoxesLiveData = MutableLiveData<List<BoxModel>>()
    val createdBoxesLiveData: LiveData<List<BoxModel>>
        get() = _createdBoxesLiveData

    private val _addProductInBoxLiveData = MutableLiveData<OrderModel>()
    val addProductInBoxLiveData: LiveData<OrderModel>
        get() = _addProductInBoxLiveData

    private val _shippingRatesLiveData = MutableLiveData<ShippingServiceModel>()
    val shippingRatesLiveData: LiveData<ShippingServiceModel>
        get() = _shippingRatesLiveData

    private val _createShippingLabelLiveData = MutableLiveData<Any>()
    val createShippingLabelLiveData: LiveData<Any>
        get() = _createShippingLabelLiveData

    fun getOrderAndCreatedBoxes(storeId: String?, orderId: String?, groupBy: String) {
        launch {
            val headers = mutableMapOf("groupBy" to groupBy)
            val result = _service.getOrderAndCreatedBoxes(storeId, orderId, headers, mainRequestLiveData)
            result?.run {
                // The result is destructured into the order and its boxes; either part may be null
                // and is handled on its own.
                val (order, boxes) = this
                order?.run {
                    notifyOrderLiveData(this, boxes)
                    notifyShippingAdapterLiveData(this)
                }
                // The boxes are decorated and posted separately from the order, which received the
                // undecorated list above.
                boxes?.run { setCratedBoxes(this) }
            }
        }
    }

    fun getShippingRates(orderId: String?) {
        launch {
            _service.getShippingRates(orderId, requestLiveData)?.run {
                _shippingRatesLiveData.postValue(this)
            }
        }
    }

    fun addProductsInBox(model: List<OrderProductModel>, box: BoxModel) {
        launch {
            val headers = mutableMapOf<String, Any?>()
            val ids = ArrayList<String>()
            // products without an id are skipped
            model.forEach { it.id?.let { id -> ids.add(id) } }
            // Indexes follow the ids list, not the model, so skipped products leave no gaps; ids
            // ["a","b"] become params[order_product_ids][0]=a and [1]=b.
            ids.forEachIndexed { i, id ->
                headers["params[order_product_ids][$i]"] = id
            }
            box.id?.let { headers["params[box_id]"] = it }
            _service.addProductsInBox(headers, requestLiveData)?.run {
                _addProductInBoxLiveData.postValue(this)
            }
        }
    }

    fun addBox(it: BoxModel) {
        // Copies the current list so the previously posted list is not mutated.
        val list = if (_createdBoxesLiveData.value != null) _createdBoxesLiveData.value!!.toMutableList() else mutableListOf()
        // Inserts at index 0, so the newest box comes first.
        list.add(0, it)
        setCratedBoxes(list)
        // setCratedBoxes only posts asynchronously; setting the value directly makes the new list
        // readable at once, for example by a following updateOrderModel. setValue requires the
        // main thread, so addBox must be called there.
        _createdBoxesLiveData.value = list

        // Nothing more happens if no order has been loaded yet.
        _orderLiveData.value?.let { orderModel ->
            notifyOrderLiveData(orderModel, list)
            notifyShippingAdapterLiveData(orderModel)
        }
    }

    fun updateOrderModel(it: OrderModel) {
        // Uses whatever box list is currently held; when it is null or empty, every product's
        // selectedVisibility becomes false.
        notifyOrderLiveData(it, _createdBoxesLiveData.value)
        notifyShippingAdapterLiveData(it)
    }

    fun changeBoxWeight(boxId: String, weight: String) {
        launch {
            val headers = mutableMapOf<String, Any?>()
            headers["params[weight]"] = weight
            // The call's result is ignored and no LiveData is updated.
            _service.changeBoxWeight(boxId, headers, requestLiveData)
        }
    }

    fun createShippingLabel(orderId: String?, selectedShippingService: RatesModel) {
        launch {
            val headers = mutableMapOf<String, Any?>()
            orderId?.let {
                headers["params[order_id]"] = it
            }
            // Example: parentObjectIds ["x","y"] become params[transaction_id][0]=x and [1]=y.
            selectedShippingService.parentObjectIds.forEachIndexed { i, id ->
                headers["params[transaction_id][$i]"] = id
            }
            headers["params[object_id]"] = selectedShippingService.token
            _service.createShippingLabel(headers, requestLiveData)?.run {
                _createShippingLabelLiveData.postValue(this)
            }
        }
    }

    /**
     * Maps each box's color to a BoxColorType and marks every box unselectable before posting the
     * list.
     */
    private fun setCratedBoxes(boxes: List<BoxModel>) {
        boxes.forEach {
            it?.selectedColor = BoxColorType.findByColor(it?.color)
            it?.selectable = false
        }
        _createdBoxesLiveData.postValue(boxes)
    }

    private fun notifyShippingAdapterLiveData(orderModel: OrderModel) {
        val list = ArrayList<Any>()
        // groups that already have a box come first; unboxed groups are flattened into their products
        orderModel.groupedItems?.sortedBy {
            // sortedBy is stable and false sorts before true, so boxed groups keep their relative
            // order ahead of unboxed ones.
            it?.box == null
        }?.forEach {
            // An unboxed group with null products adds nothing to the list.
            if (it?.box == null) it?.orderProductModels?.let { list.addAll(it) }
            else list.add(it)
        }
        _shippingAdapterLiveData.postValue(list)
    }

    /**
     * Every product in every group receives the same non-null box list and the order's currency
     * symbol, and selectedVisibility is true only when boxModel is non-empty.
     */
    private fun notifyOrderLiveData(orderModel: OrderModel, boxModel: List<BoxModel?>?) {
        orderModel.groupedItems?.forEach {
            it?.box?.selectedColor = BoxColorType.findByColor(it?.box?.color)
            it?.orderProductModels?.forEach {
                it?.boxes = boxModel?.filterNotNull()
                it?.product?.selectedVisibility = !boxModel.isNullOrEmpty()
                it?.product?.currencySymbol = orderModel.payment?.currencySymbol
            }
        }
        _orderLiveData.postValue(orderModel)
    }
}
