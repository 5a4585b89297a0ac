/*
 * Declares the Retrofit endpoints for listing, fetching and changing partner orders, their items,
 * packaging boxes, cloud printers and shipping labels, plus the active app version check.
 * Store-scoped reads put the store id in the path, while order actions address the order id
 * directly. Several posts append response=order so the reply carries the updated OrderModel. Form
 * bodies come from @FieldMap and filters from @QueryMap, so the caller supplies every key.
 */
package com.peltalio.android.lepartners.shared.data.api

import com.peltalio.android.lepartners.model.baseModels.AppVersionModel
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderStatusModel
import com.peltalio.android.lepartners.model.orderModels.ShippingOrderDetailsModel
import com.peltalio.android.lepartners.model.printerModels.PrinterModel
import com.peltalio.android.lepartners.model.shippingServiceModels.ShippingServiceModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Without wildcards in the JVM signatures: Retrofit rejects a Map<String, ?> parameter.
@JvmSuppressWildcards
interface IOrderService {

    /**
     * Posts the caller's form fields to one order item; the Kotlin parameter orderId fills the
     * {orderProductId} segment, and response=order asks for the whole updated order back.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/order-items/{orderProductId}?response=order")
    suspend fun replaceProduct(@Path("orderProductId") orderId: String?, @FieldMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>

    /**
     * getOrders, getOrderListChange and getCurbsidePickUpOrders hit the same orders path and
     * differ only in the query map the caller builds and the declared result type.
     */
    @GET("rest/v1/partner/stores/{storeId}/orders")
    suspend fun getOrders(@Path("storeId") storeId: String, @QueryMap map: Map<String, Any?>): Response<ResponseModel<List<OrderModel>?>>

    /**
     * The store id goes in through the parameter named orderId, and the result list is declared
     * non-null, unlike the other two.
     */
    @GET("rest/v1/partner/stores/{storeId}/orders")
    suspend fun getOrderListChange(@Path("storeId") orderId: String, @QueryMap map: Map<String, Any?>): Response<ResponseModel<List<OrderModel>>>

    @GET("rest/v1/partner/stores/{storeId}/orders")
    suspend fun getCurbsidePickUpOrders(@Path("storeId") storeId: String, @QueryMap map: Map<String, Any?>): Response<ResponseModel<List<OrderModel>?>>

    /**
     * Same URL as getOrderById, but with the map's entries appended as query pairs.
     */
    @GET("rest/v1/partner/stores/{storeId}/orders/{orderId}")
    suspend fun getOrder(@Path("storeId") storeId: String?, @Path("orderId") orderId: String?, @QueryMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>

    @GET("rest/v1/partner/stores/{storeId}/orders/{orderId}")
    suspend fun getOrderById(@Path("storeId") storeId: String, @Path("orderId") orderId: String): Response<ResponseModel<OrderModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/orders/{orderId}/order-items?response=order")
    suspend fun addProductOnOrder(@Path("storeId") storeId: String?, @Path("orderId") orderId: String?, @FieldMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/orders/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: String?, @FieldMap map: Map<String, Any?>): Response<ResponseModel<Any?>>

    /**
     * The Kotlin parameter storeId supplies the {orderId} path segment here and in the next four
     * calls.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/orders/{orderId}/confirm")
    suspend fun confirmOrder(@Path("orderId") storeId: String?, @FieldMap map: Map<String, Any?>): Response<ResponseModel<Any?>>

    /**
     * These four posts send no body; the order id in the path is their only input.
     */
    @POST("rest/v1/partner/orders/{orderId}/start")
    suspend fun startOrder(@Path("orderId") storeId: String): Response<ResponseModel<Any?>>

    @POST("rest/v1/partner/orders/{orderId}/packing")
    suspend fun packingOrder(@Path("orderId") storeId: String?): Response<ResponseModel<Any?>>

    @POST("rest/v1/partner/orders/{orderId}/pickup")
    suspend fun pickupOrder(@Path("orderId") storeId: String?): Response<ResponseModel<Any?>>

    @POST("rest/v1/partner/orders/{orderId}/finish")
    suspend fun finishOrder(@Path("orderId") storeId: String?): Response<ResponseModel<Any?>>

    @GET("rest/v1/partner/stores/{storeId}/available-order-statuses")
    suspend fun getStatuses(@Path("storeId") storeId: String): Response<ResponseModel<List<OrderStatusModel>?>>

    /**
     * Same URL and query as replaceProduct; only the fields the caller puts in the map differ.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/order-items/{orderProductId}?response=order")
    suspend fun changeOrderProductStatus(
        @Path("orderProductId") orderId: String?, @FieldMap map: Map<String, Any?>
    ): Response<ResponseModel<OrderModel?>>

    /**
     * Returns the bare ResponseBody rather than a Response, so a non-2xx reply surfaces as a
     * thrown HttpException instead of a status the caller can inspect.
     */
    @GET("rest/v1/partner/order-invoice/{printerId}")
    suspend fun getPdf(@Path("printerId") printerId: String?, @QueryMap map: Map<String, Any?>): ResponseBody

    /**
     * Addressed by transaction id, and the map's value type is non-null Any, so it cannot carry
     * null fields.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/order-transactions/{id}/refund")
    suspend fun refund(@Path("id") id: String, @FieldMap map: Map<String, Any>): Response<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/service/print-order-in-cloud")
    suspend fun printOrder(@FieldMap map: Map<String, Any?>): Response<ResponseModel<Any?>>

    /**
     * Creates a packaging box from the fields; changeBoxWeight later posts to that box's id.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/order-shipping-packaging-boxes")
    suspend fun addBox(@FieldMap map: Map<String, Any?>): Response<ResponseModel<BoxModel?>>

    @GET("rest/v1/partner/stores/{storeId}/shipping-packaging-boxes")
    suspend fun getBoxes(@Path("storeId") storeId: String?): Response<ResponseModel<List<BoxModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/cloud-printers")
    suspend fun getStorePrinters(@Path("storeId") storeId: String?): Response<ResponseModel<List<PrinterModel>?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/order-shipping-packaging-boxes/{boxId}")
    suspend fun changeBoxWeight(@Path("boxId") boxId: String, @FieldMap map: Map<String, Any?>): Response<ResponseModel<BoxModel?>>

    /**
     * Both bulk service calls take all their input from the map and ask for the updated order via
     * response=order.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/service/bulk-change-order-products-box?response=order")
    suspend fun addProductsInBox(@FieldMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/service/bulk-collect-order-products?response=order")
    suspend fun bulkCollectOrderProducts(@FieldMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>

    @GET("rest/v1/partner/stores/{storeId}/orders/{orderId}/order-shipping-packaging-boxes")
    suspend fun getCreatedBoxes(
        @Path("storeId") storeId: String?, @Path("orderId") orderId: String?
    ): Response<ResponseModel<List<BoxModel>?>>

    /**
     * Shipping details and rates are addressed by order id alone, with no store segment.
     */
    @GET("rest/v1/partner/orders/{orderId}/order-shippings")
    suspend fun getShippingOrder(@Path("orderId") orderId: String?): Response<ResponseModel<ShippingOrderDetailsModel?>>

    @GET("rest/v1/partner/orders/{orderId}/shipping-rates")
    suspend fun getShippingRates(@Path("orderId") orderId: String?): Response<ResponseModel<ShippingServiceModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/order-shippings")
    suspend fun createShippingLabel(@FieldMap map: Map<String, Any?>): Response<ResponseModel<ShippingServiceModel?>>

    /**
     * The application key travels as the application_key query parameter; no store or order id is
     * in the path.
     */
    @GET("rest/v1/info/active-app-version")
    suspend fun checkAppUpdate(@Query("application_key") applicationKey: String): Response<ResponseModel<AppVersionModel?>>

    /**
     * Form fields from the map are posted against the order, and response=order returns the
     * updated order.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/orders/{orderId}/change-bags-qty?response=order")
    suspend fun changeOrderBagsQuantity(@Path("orderId") orderId: String?, @FieldMap map: Map<String, Any?>): Response<ResponseModel<OrderModel?>>
}
