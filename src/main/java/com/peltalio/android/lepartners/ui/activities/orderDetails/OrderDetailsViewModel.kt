/*
 * Loads one or more orders from the order service, keeps them in a map keyed by order id, and
 * sends order actions (confirm, start, finish, pickup, cancel, packing, product and bag changes,
 * bulk collecting) back to the service. Each successful call reports through its own LiveData. The
 * shared map in _orderLiveData is mutated in place by several methods. Methods that read
 * _orderLiveData.value do nothing until getOrder's posted map has reached the main thread.
 * Whenever the map is rebuilt or replaced, the products are regrouped by department into
 * collectByDepartmentOrderLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentOrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels.ByDepartmentSubOrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.orderModels.ShippingOrderDetailsModel
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDetailsViewModel : BaseViewModel() {
    private val _service: OrderService by OrderServiceProvider

    /**
     * Entries here are changed in place by confirmOrder, startOrder and updateConfirmOrderLiveData
     * without reposting, so observers of this LiveData are not told about those flag and status
     * changes.
     */
    private val _orderLiveData = MutableLiveData<MutableMap<String, OrderModel>>()
    val orderLiveData: LiveData<MutableMap<String, OrderModel>> get() = _orderLiveData
    private val _collectByDepartmentOrderLiveData = MutableLiveData<MutableList<ByDepartmentOrderGroupedItemModel>>()
    val collectByDepartmentOrderLiveData: LiveData<MutableList<ByDepartmentOrderGroupedItemModel>> get() = _collectByDepartmentOrderLiveData
    private val _confirmOrderLiveData = MutableLiveData<String>()
    val confirmOrderLiveData: LiveData<String> get() = _confirmOrderLiveData
    private val _startOrderLiveData = MutableLiveData<String>()
    val startOrderLiveData: LiveData<String> get() = _startOrderLiveData
    private val _bulkStartOrderLiveData = MutableLiveData<MutableList<String>>()
    val bulkStartOrderLiveData: LiveData<MutableList<String>> get() = _bulkStartOrderLiveData
    private val _packingOrderLiveData = MutableLiveData<String>()
    val packingOrderLiveData: LiveData<String> get() = _packingOrderLiveData
    private val _finishOrderLiveData = MutableLiveData<String>()
    val finishOrderLiveData: LiveData<String> get() = _finishOrderLiveData
    private val _updatePricesLiveData = MutableLiveData<OrderModel?>()
    val updatePricesLiveData: LiveData<OrderModel?> get() = _updatePricesLiveData
    private val _changeOrderInfoLiveData = MutableLiveData<OrderModel?>()
    val changeOrderInfoLiveData: LiveData<OrderModel?> get() = _changeOrderInfoLiveData
    private val _shippingOrderLiveData = MutableLiveData<ShippingOrderDetailsModel>()
    val shippingOrderLiveDataModel: LiveData<ShippingOrderDetailsModel> get() = _shippingOrderLiveData
    /**
     * Of these three public flags, only quickCollectLiveData is written in this class.
     */
    val collectByDepartmentLiveData = MutableLiveData<Boolean>()
    val quickCollectLiveData = MutableLiveData<Boolean>()
    val isMultipleCollecting = MutableLiveData<Boolean>()

    /**
     * Fetches the ids one after another with the same form fields. An id for which the service
     * returns null is left out of the map but still uses up its index, so the positions can have
     * gaps: ids [A, B, C] with B failing gives {A: 0, C: 2}. A null list posts an empty map.
     */
    fun getOrder(storeId: String?, orderId: MutableList<String>?, groupBy: String) {
        launch {
            val formFields: MutableMap<String, Any?> = mutableMapOf("groupBy" to groupBy)
            val orderResult = mutableMapOf<String, OrderModel>()
            orderId?.forEachIndexed { idx, orderItem ->
                val order = _service.getOrder(storeId, orderItem, formFields, mainRequestLiveData)
                order?.let {
                    it.groupedItems?.forEach { it2 ->
                        it2?.orderProductModels?.forEach { it3 ->
                            it3?.orderPosition = idx
                            it3?.orderId = orderItem
                        }
                    }
                    it.position = idx
                    orderResult[orderItem] = it
                }
            }
            _orderLiveData.postValue(orderResult)
            // Grouping uses the freshly built map directly, because the posted value is not yet
            // readable through _orderLiveData.value.
            setCollectByDepartmentOrderLiveData(orderResult.values.toList())
        }
    }

    fun confirmOrder(orderId: String?, preparationTime: String?) {
        launch {
            // A missing preparation time is sent as the literal text "null", not left out.
            val formFields: MutableMap<String, Any?> = mutableMapOf("params[preparation_time]" to
                    (preparationTime ?: "null"))
            val result = _service.confirmOrder(orderId, formFields, requestLiveData)
            result?.let {
                orderId?.let {
                    val existedOrder = _orderLiveData.value?.get(it)
                    // The check against false excludes both true and null, so a repeated
                    // confirmation posts only once, and an order whose flag is unknown or that
                    // isn't cached is never reported.
                    if (existedOrder?.isConfirmed == false) {
                        existedOrder.isConfirmed = true
                        _confirmOrderLiveData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Calls run in sequence. The bulk result is posted only if every call returned non-null. If
     * the second of three fails, the first and third are still marked Assembling locally, but
     * nothing is posted.
     */
    fun startOrder(orderIds: List<String>) {
        launch {
            val result: MutableList<Any?> = mutableListOf()
            orderIds.forEach { orderId ->
                val resultCallBack = _service.startOrder(orderId, requestLiveData)
                resultCallBack?.let {
                    updateOrderStatusToAssembling(orderId)
                    result.add(resultCallBack)
                    if (result.size == orderIds.size) {
                        _bulkStartOrderLiveData.postValue(orderIds.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Changes only the cached model. Nothing is posted, so the new status is seen only by whoever
     * reads the map next.
     */
    private fun updateOrderStatusToAssembling(orderId: String?) {
        _orderLiveData.value?.get(orderId)?.status = OrderStatusEnum.Assembling.stringValue
    }

    /**
     * finishOrder, pickupOrder and cancelOrder all report on _finishOrderLiveData, so its observer
     * cannot tell which of the three actions happened.
     */
    fun finishOrder(orderId: String?) {
        launch {
            val result = _service.finishOrder(orderId, requestLiveData)
            result?.let {
                orderId?.let { _finishOrderLiveData.deliver(it) }
            }
        }
    }

    fun pickupOrder(orderId: String?) {
        launch {
            val result = _service.pickupOrder(orderId, requestLiveData)
            result?.let {
                orderId?.let { _finishOrderLiveData.deliver(it) }
            }
        }
    }

    fun cancelOrder(orderId: String?, reason: String) {
        launch {
            val formFields: MutableMap<String, Any?> = mutableMapOf("params[reason]" to reason)
            val result = _service.cancelOrder(orderId, formFields, requestLiveData)
            result?.let {
                orderId?.let { _finishOrderLiveData.deliver(it) }
            }
        }
    }

    /**
     * bendableQty holds the pending edit and qty holds the committed value. On success the edit is
     * committed, and on failure it is rolled back.
     */
    fun changeOrderProductInfo(
        model: OrderProductModel?,
        status: String? = null,
        qty: Float? = null,
        orderId: String? = null,
        isUpdateData: Boolean = true
    ) {
        launch {
            val formDataModel: MutableMap<String, Any?> = mutableMapOf()
            // Only the arguments that were given are sent. With neither one, the request carries
            // an empty form.
            if (status != null) formDataModel["params[status]"] = status
            if (qty != null) formDataModel["params[qty]"] = qty
            val isChanged = _service.changeOrderProductStatus(
                model?.id,
                formDataModel,
                requestLiveData
            )
            isChanged?.let {
                model?.qty = model?.bendableQty
                _changeOrderInfoLiveData.postValue(it)
                // orderId only gates this choice. The id of the returned order decides which
                // cached entry updateOrderData replaces, and that method posts
                // _changeOrderInfoLiveData a second time.
                if (isUpdateData && orderId != null) updateOrderData(it)
                else _updatePricesLiveData.postValue(it)
            } ?: kotlin.run {
                model?.bendableQty = model?.qty
            }
        }
    }

    fun clearChangeOrderInfoLiveData() {
        // Uses setValue, so this must be called on the main thread.
        _changeOrderInfoLiveData.value = null
    }

    /**
     * Same commit or rollback scheme as product quantities, applied to the order's bag. A missing
     * bag sends 0.
     */
    fun changeOrderBagsQuantity(model: OrderModel) {
        launch {
            val formFields: MutableMap<String, Any?> = mutableMapOf(
                "params[qty]" to (model.payment?.bag?.bendableQty ?: 0)
            )
            val result = _service.changeOrderBagsQuantity(model.id, formFields, requestLiveData)
            if (result != null) {
                model.payment?.bag?.qty = model.payment?.bag?.bendableQty
                _updatePricesLiveData.postValue(result)
            } else {
                model.payment?.bag?.bendableQty = model.payment?.bag?.qty
            }
        }
    }

    fun finishAndPackingOrder(orderId: String?) {
        launch {
            val result = _service.finishAndPackingOrder(orderId, requestLiveData)
            result?.let {
                orderId?.let { _packingOrderLiveData.deliver(it) }
            }
        }
    }

    fun getShippingOrder(orderId: String?) {
        launch {
            val result = _service.getShippingOrder(orderId, requestLiveData)
            result?.let {
                _shippingOrderLiveData.postValue(it)
            }
        }
    }

    fun bulkCollectOrderProducts(orderId: String?, task: String? = null, productIds: List<String>? = null) {
        launch {
            val formDataModel: MutableMap<String, Any> = mutableMapOf()
            orderId?.let { formDataModel["params[order_id]"] = it }
            task?.let { formDataModel["params[cloud_printer_task_id]"] = it }
            // Indices make the form keys distinct: [p1, p2] becomes
            // params[order_product_ids][0]=p1 and params[order_product_ids][1]=p2.
            productIds?.forEachIndexed { idx, id ->
                id.let { formDataModel["params[order_product_ids][$idx]"] = it }
            }
            val result = _service.bulkCollectOrderProducts(formDataModel, requestLiveData)
            if (result != null) {
                // update list
                quickCollectLiveData.postValue(false)
                updateOrderData(result)
            }
        }
    }

    /**
     * Sets the value on the main thread. postValue keeps only the newest of the values posted
     * before the main thread takes them, so of several orders finished together only one would
     * reach the observer.
     */
    private suspend fun <T> MutableLiveData<T>.deliver(value: T) = withContext(Dispatchers.Main) { this@deliver.value = value }

    fun postOnFinishOrderLiveData(orderId: String) {
        // Unlike deliver, this uses postValue, so of several calls made close together only the
        // last one may reach the observer.
        _finishOrderLiveData.postValue(orderId)
    }

    /**
     * Replaces a cached order with a newer copy and keeps the old position, so the order stays in
     * place in lists. An order that wasn't cached gets position 0. If no map has been set yet,
     * nothing happens at all, not even the change post.
     */
    fun updateOrderData(order: OrderModel?) {
        val orderId = order?.id
        if (order == null || orderId == null) return

        _orderLiveData.value?.let {
            _changeOrderInfoLiveData.postValue(order)
            order.position = (it[orderId])?.position ?: 0
            it[orderId] = order

            setCollectByDepartmentOrderLiveData(it.values.toList())
            // Reposts the same map instance that was mutated above.
            _orderLiveData.postValue(it)
        }
    }

    /**
     * Same local confirmation as confirmOrder, but without a server call, for when the
     * confirmation is already known.
     */
    fun updateConfirmOrderLiveData(id: String) {
        _orderLiveData.value?.get(id)?.let {
            if (it.isConfirmed == false) {
                it.isConfirmed = true
                _confirmOrderLiveData.postValue(id)
            }
        }
    }

    /**
     * Groups are matched by title with a linear search and keep the order of first appearance.
     * Order A with [Dairy, Bakery] and order B with [Bakery] give [Dairy(A), Bakery(A, B)]. The
     * first order's group is copied as the header, and later orders only append sub-items. All
     * groups with a null title merge into one.
     */
    fun setCollectByDepartmentOrderLiveData(orders: List<OrderModel>) {
        // Groups the products of all orders by department title
        val newOrder: MutableList<ByDepartmentOrderGroupedItemModel> = mutableListOf()
        orders.forEach {
            it.groupedItems?.forEach { orderGroup ->
                val existedGroup = newOrder.firstOrNull { _orderGroup ->
                    _orderGroup.group?.title == orderGroup.group?.title
                }
                val newSubItem = ByDepartmentSubOrderModel(
                    it.position,
                    it.id,
                    orderGroup.orderProductModels?.toMutableList()
                )
                // A matching group whose item list is null is not reused, so a second group with
                // the same title is added.
                if (existedGroup != null && existedGroup.groupItem != null) {
                    existedGroup.groupItem?.add(newSubItem)
                } else {
                    newOrder.add(
                        ByDepartmentOrderGroupedItemModel(
                            orderGroup.group?.copy(),
                            mutableListOf(newSubItem)
                        )
                    )
                }
            }
        }
        _collectByDepartmentOrderLiveData.postValue(newOrder)
    }
}
