/*
 * Wraps each order, box, shipping, printer and app-version endpoint of the injected IOrderService
 * in a suspend function that returns the typed result. Every method forwards its arguments to the
 * matching IOrderService call inside a lambda, and hands that lambda to a BaseService helper
 * together with the caller's requestHandler LiveData. Most methods use callAsync. Two bundle two
 * endpoint calls through callAsyncTwoRequest, one fetches a raw body through callToDownloadAsync,
 * and one keeps the whole response wrapper through callAsyncWithFullResponse. The class keeps no
 * state beyond mService, and every function is suspend, so it must be called from a coroutine.
 */
package com.peltalio.android.lepartners.shared.data.services

import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.baseModels.AppVersionModel
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderStatusModel
import com.peltalio.android.lepartners.model.orderModels.ShippingOrderDetailsModel
import com.peltalio.android.lepartners.model.printerModels.PrinterModel
import com.peltalio.android.lepartners.model.shippingServiceModels.ShippingServiceModel
import com.peltalio.android.lepartners.shared.data.api.IOrderService
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.baseService.BaseService

import okhttp3.ResponseBody

class OrderService(private val mService: IOrderService) : BaseService() {

    /**
     * The map is forwarded as is; this wrapper neither checks its keys nor adds entries, and the
     * same holds for every map parameter below.
     */
    suspend fun getOrders(storeId: String, map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>): List<OrderModel>?
        = callAsync(requestHandler) { mService.getOrders(storeId, map) }

    suspend fun getCurbsidePickUpOrders(storeId: String, map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>): List<OrderModel>?
            = callAsync(requestHandler) { mService.getCurbsidePickUpOrders(storeId, map) }

    /**
     * This accepts null ids and null map values and passes them on unchanged, unlike getOrderById,
     * which requires both ids and sends no map.
     */
    suspend fun getOrder(storeId: String?, orderId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.getOrder(storeId, orderId, map)}

    /**
     * The first lambda fetches the order and the second fetches its created boxes for the same
     * storeId and orderId. The Pair keeps that order, so first is the OrderModel and second the
     * box list; either side, or the whole Pair, may be null as typed.
     */
    suspend fun getOrderAndCreatedBoxes(storeId: String?, orderId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : Pair<OrderModel?, List<BoxModel>?>? = callAsyncTwoRequest(requestHandler, {mService.getOrder(storeId, orderId, map)}, {mService.getCreatedBoxes(storeId, orderId)})

    suspend fun getBoxes(storeId: String?, requestHandler: MutableLiveData<RequestState>
    ) : List<BoxModel>? = callAsync(requestHandler) {mService.getBoxes(storeId)}

    suspend fun getStatuses(storeId: String, requestHandler: MutableLiveData<RequestState>
    ) : List<OrderStatusModel>? = callAsync(requestHandler) {mService.getStatuses(storeId)}

    /**
     * The parameter named map is a String, not a Map, and is forwarded untouched.
     */
    suspend fun checkAppUpdate(map: String, requestHandler: MutableLiveData<RequestState>
    ) : AppVersionModel? = callAsync(requestHandler) {mService.checkAppUpdate(map)}

    suspend fun getOrderById(storeId: String, orderId: String, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.getOrderById(storeId, orderId)}

    /**
     * This returns Any?, so this layer decodes no response model; the same holds for every other
     * Any? method below.
     */
    suspend fun cancelOrder(orderId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.cancelOrder(orderId, map)}

    suspend fun confirmOrder(orderId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.confirmOrder(orderId, map)}

    suspend fun addBox(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>
    ) : BoxModel? = callAsync(requestHandler) {mService.addBox(map)}

    suspend fun changeBoxWeight(boxId: String, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : BoxModel? = callAsync(requestHandler) {mService.changeBoxWeight(boxId, map)}

    /**
     * Unlike addBox and changeBoxWeight, which return a BoxModel, this returns the whole
     * OrderModel.
     */
    suspend fun addProductsInBox(map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.addProductsInBox(map)}

    suspend fun getShippingRates(orderId: String?, requestHandler: MutableLiveData<RequestState>
    ) : ShippingServiceModel? = callAsync(requestHandler) {mService.getShippingRates(orderId)}

    suspend fun createShippingLabel(map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : ShippingServiceModel? = callAsync(requestHandler) {mService.createShippingLabel(map)}

    suspend fun getShippingOrder(orderId: String?, requestHandler: MutableLiveData<RequestState>
    ) : ShippingOrderDetailsModel? = callAsync(requestHandler) {mService.getShippingOrder(orderId)}

    suspend fun bulkCollectOrderProducts(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.bulkCollectOrderProducts(map)}

    suspend fun getStorePrinters(storeId: String?, requestHandler: MutableLiveData<RequestState>
    ) : List<PrinterModel>? = callAsync(requestHandler) {mService.getStorePrinters(storeId)}

    suspend fun printOrder(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.printOrder(map)}

    /**
     * This goes through callToDownloadAsync and returns the raw OkHttp ResponseBody rather than a
     * parsed model, so the caller must read and close the stream itself.
     */
    suspend fun getPdf(printerId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : ResponseBody? = callToDownloadAsync(requestHandler) {mService.getPdf(printerId, map)}

    suspend fun changeOrderBagsQuantity(orderId: String?, map: Map<String, Any?> ,requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.changeOrderBagsQuantity(orderId, map)}

    /**
     * Although this is keyed by orderProductId, it returns the whole OrderModel rather than the
     * single product.
     */
    suspend fun changeOrderProductStatus(orderProductId: String?, map: Map<String, Any?> ,requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.changeOrderProductStatus(orderProductId, map)}

    suspend fun refund(id: String, map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.refund(id, map)}

    suspend fun startOrder(orderId: String, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.startOrder(orderId)}

    /**
     * The lambdas call finishOrder and then packingOrder for the same orderId. Pair.first holds
     * the finish result and second holds the packing result. finishOrder below sends only the
     * first call.
     */
    suspend fun finishAndPackingOrder(orderId: String?, requestHandler: MutableLiveData<RequestState>
    ) : Pair<Any?, Any?>? = callAsyncTwoRequest(requestHandler, {mService.finishOrder(orderId)}, { mService.packingOrder(orderId)})

    suspend fun finishOrder(orderId: String?, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.finishOrder(orderId)}

    suspend fun pickupOrder(orderId: String?, requestHandler: MutableLiveData<RequestState>
    ) : Any? = callAsync(requestHandler) {mService.pickupOrder(orderId)}

    /**
     * The signature takes orderId before storeId, but IOrderService.addProductOnOrder receives
     * storeId first. Keep that mapping if either parameter list is reordered.
     */
    suspend fun addProductOnOrder(orderId: String?, storeId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.addProductOnOrder(storeId, orderId, map)}

    suspend fun replaceProduct(productId: String?, map: Map<String, Any?>, requestHandler: MutableLiveData<RequestState>
    ) : OrderModel? = callAsync(requestHandler) {mService.replaceProduct(productId, map)}

    /**
     * callAsyncWithFullResponse returns the ResponseModel wrapper around the order list, while
     * getOrders and getCurbsidePickUpOrders return the bare list. The value named productId is
     * passed as the first argument.
     */
    suspend fun getOrderListChange(productId: String, map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>
    ) : ResponseModel<List<OrderModel>>? = callAsyncWithFullResponse(requestHandler) {mService.getOrderListChange(productId, map)}

}
