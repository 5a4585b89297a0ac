/*
 * Backs an orders screen: it turns a status and an optional filter model into query maps, pages
 * the results through a Pager over OrdersPagingDataSource, and publishes each PagingData through
 * ordersLiveData. Alongside that it counts curbside pick-up orders, lists order statuses, and
 * polls for changed orders through InfiniteRequestHelper. Changed orders are merged into a map
 * keyed by order id and sent out in a local broadcast. Each getOrders call cancels the previous
 * paging job before it starts a new one, so only the latest filters feed the list. Every request
 * passes the shared requestLiveData except the polling request.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.orders

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderStatusModel
import com.peltalio.android.lepartners.model.orderModels.OrdersFilterModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.dataSource.OrdersPagingDataSource
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.helpers.InfiniteRequestHelper
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrdersViewModel : BaseViewModel() {

    private val _service: OrderService by OrderServiceProvider

    private val _ordersLiveData = MutableLiveData<PagingData<Any>>()
    val ordersLiveData: LiveData<PagingData<Any>> get() {
        return _ordersLiveData
    }

    private val _curbsidePickUpCountLiveData = MutableLiveData<Int>()
    val curbsidePickUpCountLiveData: LiveData<Int> get() {
        return _curbsidePickUpCountLiveData
    }

    private val _orderStatusLiveData = MutableLiveData<List<OrderStatusModel>>()
    val orderStatusLiveData: LiveData<List<OrderStatusModel>> get() {
        return _orderStatusLiveData
    }

    /**
     * Collects every changed order seen so far, keyed by id. Entries are replaced but never
     * removed.
     */
    private val _updateOrderListLiveData = MutableLiveData<MutableMap<String, OrderModel>>()
    val updateOrderListLiveData: LiveData<MutableMap<String, OrderModel>> get() {
        return _updateOrderListLiveData
    }

    private val _localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(App.instance)
    }

    /**
     * Holds the coroutine collecting the current paging flow, so that a newer getOrders call can
     * stop an older flow from posting stale pages.
     */
    private var _ordersJob: Job? = null

    /**
     * It is created on first access, which happens only in startManualUpdate, and it runs in
     * viewModelScope.
     */
    private val _infiniteRequestHelper: InfiniteRequestHelper<ResponseModel<List<OrderModel>>> by lazy {
        InfiniteRequestHelper(viewModelScope)
    }

    /**
     * Seeds the statuses from every OrderStatusEnum value before any network call, and
     * getOrderStatuses may later replace them with the server's list.
     */
    init {
        _orderStatusLiveData.value = OrderStatusEnum.values().map {
            OrderStatusModel(it.stringValue, OrderStatusEnum.findNameByValue(it.value))
        }
    }

    fun getOrders(
        storeId: String,
        statusEnum: OrderStatusEnum?,
        model: OrdersFilterModel?
    ) {
        // The curbside count is refreshed in its own coroutine on every call, whatever the filters
        // are.
        getCurbsidePickUpOrdersCount(storeId)

        _ordersJob?.cancel()
        _ordersJob = launch {
            // Same query as getCurbsidePickUpOrdersCount: up to 100 Assembled orders that carry
            // pick-up info.
            val curbPickUpQuery = mutableMapOf<String, Any>(
                "offset" to "0",
                "limit" to 100,
                "filter[status]" to OrderStatusEnum.Assembled.stringValue,
                "filter[with_curbside_pickup_info]" to true
            )

            var queryMap = mutableMapOf<String, Any>(
                "offset" to "0", "limit" to 15
            )
            if (statusEnum != null) {
                queryMap["filter[status]"] = statusEnum.stringValue
            }
            // Spaces in the type value become underscores, so "two words" is sent as "two_words".
            model?.type?.value?.let { orderType ->
                queryMap["filter[type]"] = orderType.replace(" ", "_")
            }
            model?.customerName?.let { customerName ->
                queryMap["filter[search]"] = customerName
            }
            model?.creationDateFrom?.let { creationDateFrom ->
                queryMap["filter[creation_date_from]"] = creationDateFrom
            }
            model?.dropoffDateFrom?.let { dropoffDateFrom ->
                queryMap["filter[dropoff_date_from]"] = dropoffDateFrom
            }
            // Each non-null id keeps its list index. For example, [a, null, b] yields the keys [0]
            // and [2], leaving a gap.
            model?.orderIds?.also { orderIds ->
                orderIds.forEachIndexed { index, id ->
                    id?.let {
                        queryMap["filter[order_ids][$index]"] = it
                    }
                }
            }
            // New, Assembling and Assembled sort ascending, while any other status or a null
            // status sorts descending.
            queryMap["sort"] = when (statusEnum) {
                OrderStatusEnum.Assembling, OrderStatusEnum.New, OrderStatusEnum.Assembled -> {
                    "asc"
                }
                else -> {
                    "desc"
                }
            }

            // The paging source supplies the query for each page, and this lambda only binds
            // storeId and the request state.
            val methodSync: suspend (Map<String, Any>) -> List<OrderModel>? = {
                _service.getOrders(storeId, it, requestLiveData)
            }

            // Curbside pick-up orders are only loaded for the unfiltered Assembled list
            val pickUpFunction: suspend () -> List<OrderModel>? = {
                if (statusEnum == OrderStatusEnum.Assembled && model?.isEmpty() == true) {
                    _service.getCurbsidePickUpOrders(storeId, curbPickUpQuery, requestLiveData)
                } else null
            }
            // cachedIn(this) ties the cache to this job, so cancelling _ordersJob ends it.
            // postValue is used because the values arrive inside a coroutine.
            getData(
                statusEnum,
                queryMap,
                methodSync,
                pickUpFunction
            ).cachedIn(this).collectLatest { pagingData ->
                _ordersLiveData.postValue(pagingData)
            }
        }

    }

    /**
     * Returns a cold flow, so nothing loads until it is collected. initialLoadSize equals pageSize
     * at 15, which makes the first load a single page, and the next page is requested once the
     * list is within 5 items of its end.
     */
    private fun getData(
        statusEnum: OrderStatusEnum?,
        queryMap: MutableMap<String, Any>,
        methodSync: suspend (Map<String, Any>) -> List<OrderModel>?,
        pickUpFunction: (suspend () -> List<OrderModel>?)? = null
    ): Flow<PagingData<Any>> {
        // Each getOrders call builds a new Pager. The factory reuses this queryMap, so a refresh
        // or invalidation loads with the same filters. The caller caches the flow in the scope of
        // its own collection, so it ends when a newer getOrders call replaces it.
        return Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 15
            ),
            pagingSourceFactory = {
                OrdersPagingDataSource(
                    statusEnum,
                    queryMap,
                    methodSync,
                    pickUpFunction
                )
            }
        ).flow
    }

    /**
     * A null response leaves the previous count in place. Otherwise the posted value is the size
     * of the returned list.
     */
    fun getCurbsidePickUpOrdersCount(storeId: String) {
        launch {
            val queryMap = mutableMapOf<String, Any>(
                "offset" to "0",
                "limit" to 100,
                "filter[status]" to OrderStatusEnum.Assembled.stringValue,
                "filter[with_curbside_pickup_info]" to true
            )
            val response = _service.getCurbsidePickUpOrders(storeId, queryMap, requestLiveData)
            response?.size?.also { count ->
                _curbsidePickUpCountLiveData.postValue(count)
            }
        }
    }

    /**
     * The list seeded in init is replaced only when the response is non-null.
     */
    fun getOrderStatuses(storeId: String) {
        launch {
            val response = _service.getStatuses(storeId, requestLiveData)
            response?.also { list ->
                _orderStatusLiveData.postValue(list)
            }
        }
    }

    /**
     * execute receives 3000L, a query whose modification-date filter starts out empty, and the
     * request function. The callback registered after it turns the data of each successful
     * response into an update.
     */
    fun startManualUpdate(storeId: String) {
        // A throwaway request state keeps repeated polls out of the shared state from
        // requestLiveData.
        val infiniteFunction: suspend (Map<String, Any>) -> ResponseModel<List<OrderModel>>? =
            { _service.getOrderListChange(storeId, it, MutableLiveData<RequestState>()) }

        _infiniteRequestHelper.execute(
            3000L, mutableMapOf<String, Any>("filter[modification_date_from]" to ""), infiniteFunction
        )

        _infiniteRequestHelper.callback(object :
            InfiniteRequestHelper.InfiniteRequestCallback<ResponseModel<List<OrderModel>>> {
            override fun doOnSuccess(response: ResponseModel<List<OrderModel>>) {
                // Responses with null data are ignored.
                response.data?.also { newOrders ->
                    updateOrderListLiveData(newOrders)
                }
            }
        })
    }

    /**
     * Sets the value synchronously, which LiveData allows only on the main thread.
     */
    fun updateOrdersLiveData(ld: PagingData<Any>) {
        _ordersLiveData.value = ld
    }

    private fun updateOrderListLiveData(newChangedOrders: List<OrderModel>) {
        // The current map is mutated in place, so observers receive the same map instance with new
        // entries. Orders without an id are skipped. For example, {"1": A} merged with [A', B with
        // id "2"] gives {"1": A', "2": B}.
        val values = _updateOrderListLiveData.value ?: mutableMapOf()
        newChangedOrders.forEach { newOrder ->
            newOrder.id?.also { orderId ->
                values[orderId] = newOrder
            }
        }
        _updateOrderListLiveData.postValue(values)
        // The broadcast carries every accumulated order, not just this batch, as an ArrayList
        // extra named "orders" under the action "ChangeOrderInfo".
        _localBroadcastManager.apply {
            sendBroadcast(Intent("ChangeOrderInfo").apply {
                putExtra("orders", ArrayList(values.values))
            })
        }
    }

}
