/*
 * Loads a store's products as paged data for an order screen, and adds a chosen product to an
 * order. getProducts builds a filter map and wraps the product service call in a suspend lambda.
 * It hands both to a Pager, whose ProductPagingDataSource calls that lambda for each page, and the
 * pages are posted to productsLiveData. addProductOnOrder sends one product's id, quantity and
 * free flag to the order service and posts the returned order to addProductLiveData. Each new
 * product search cancels the collection started by the previous one.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.addProductOnOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.data.services.ProductService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.shared.dataSource.ProductPagingDataSource
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddProductOnOrderViewModel : BaseViewModel() {

    private val _service: ProductService by ProductServiceProvider
    private val _orderService: OrderService by OrderServiceProvider

    private val _productsLiveData = MutableLiveData<PagingData<ProductModel>>()
    val productsLiveData: LiveData<PagingData<ProductModel>> get() = _productsLiveData

    private val _addProductLiveData = MutableLiveData<OrderModel>()
    val addProductLiveData: LiveData<OrderModel> get() = _addProductLiveData

    /**
     * Holds the running product collection so the next search can cancel it. It is null until the
     * first search.
     */
    private var productsJob: Job? = null

    fun getProducts(storeId: String, type: String?, search: String? = null) {
        // The Pager flow does not complete by itself, so without this cancel an older query would
        // keep posting pages alongside the new one.
        productsJob?.cancel()
        productsJob = launch {
            val reqMap = mutableMapOf<String, Any>(
                "offset" to "0",
                "limit" to 15,
            )

            // Filters are added only when given, so a null search or type leaves that filter out
            // of the request.
            search?.let {
                reqMap["filter[search]"] = it
            }

            type?.let {
                // Spaces in the type become underscores, e.g. "Main Course" is sent as
                // "Main_Course".
                reqMap["filter[type]"] = it.replace(" ", "_")
            }

            // The store id and requestLiveData are captured here, so the paging source can run the
            // call with only a request map.
            val method: suspend (Map<String, Any>) -> List<ProductModel>? = { reqMap ->
                _service.getProductById(
                    storeId, reqMap, requestLiveData
                )
            }

            getProductsData(reqMap, method).cachedIn(this).collectLatest {
                _productsLiveData.postValue(it)
            }
        }
    }

    private fun getProductsData(
        reqMap: MutableMap<String, Any>, methodSync: suspend (Map<String, Any>) -> List<ProductModel>?
    ): Flow<PagingData<ProductModel>> {
        // Page size and initial load both match the "limit" of 15, so every load asks for one
        // 15-item page. A new page is requested once scrolling comes within 5 items of the loaded
        // end. The caller caches the flow in the scope of its own collection, so the pages go
        // when a newer search replaces it.
        return Pager(config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 15
        ), pagingSourceFactory = { ProductPagingDataSource(reqMap, methodSync) }).flow
    }

    fun addProductOnOrder(
        storeId: String?, orderId: String?, model: ProductModel, isFree: Boolean
    ) {
        launch {
            val params = mutableMapOf<String, Any>()

            // The product id and quantity are sent only when non-null. A model without them
            // produces a request without those keys.
            model.id?.let {
                params["""params[product_id]"""] = it
            }

            model.bendableQty?.let {
                params["""params[qty]"""] = it
            }

            // The free key is present only when isFree is true. False sends no key at all.
            if (isFree) {
                params["""params[is_free]"""] = "isFree"
            }

            val response = _orderService.addProductOnOrder(
                orderId, storeId, params, requestLiveData
            )

            // A null response posts nothing, so observers get no update for that add.
            response?.let {
                _addProductLiveData.postValue(it)
            }


        }
    }
}
