/*
 * Loads a paged list of replacement candidates for an order product and sends order-product
 * updates to the backend, publishing each result through LiveData. getReplacementProducts builds a
 * request map and wraps the product service call in a suspend lambda. It hands both to a Pager
 * whose flow is cached and collected into replacementProductsLiveData, and each new call cancels
 * the previous collection. replaceProduct and changeOrderProductInfo post the returned order to
 * their own LiveData. All service calls share requestLiveData from the base class.
 */
package com.peltalio.android.lepartners.ui.activities.replacement.ui.bestMatchReplacement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.dataSource.ReplacementsProductPagingDataSource
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BestMatchReplacementViewModel:BaseViewModel() {
    private val _productService by ProductServiceProvider
    private val _orderService by OrderServiceProvider
    private val _replacementProductsLiveData:MutableLiveData<PagingData<ProductModel>> = MutableLiveData()
    val replacementProductsLiveData:LiveData<PagingData<ProductModel>> get()=_replacementProductsLiveData

    private val _replaceProductLiveData:MutableLiveData<OrderModel> = MutableLiveData()
    val replaceProductLiveData:LiveData<OrderModel> get()=_replaceProductLiveData

    private val _orderLiveData:MutableLiveData<OrderModel> = MutableLiveData()
    val orderLiveData:LiveData<OrderModel> get()=_orderLiveData

    /**
     * Holds the running paging collection so a later search can cancel it before starting its own.
     */
    private var replacementJob: Job? = null

    fun getReplacementProducts(model: OrderProductModel?, orderId:String?, search:String?=null){
        replacementJob?.cancel()
        replacementJob = launch {
            // The first request asks for 15 items from offset 0, which matches the Pager's
            // initialLoadSize and pageSize.
            val map= mutableMapOf<String, Any>("offset" to "0","limit" to 15)
            // A null search or order id leaves that filter key out of the map entirely.
            search?.let {
                map["filter[search]"]=it
            }
            orderId?.let {
                map["filter[order_id]"]=it
            }
            // The lambda captures model, so a null model or product passes a null product id to
            // the service.
            val functionSync: suspend (Map<String, Any>) -> List<ProductModel>? ={
                _productService.getReplacementProducts(model?.product?.id, it,requestLiveData)
            }
            // cachedIn(this) scopes the cache to this job, so cancelling it on the next search
            // drops the old pages; collectLatest abandons a page emission still being posted when
            // a newer one arrives.
            getData(map,functionSync).cachedIn(this).collectLatest {
                _replacementProductsLiveData.postValue(it)
            }
        }
    }

    private fun getData(
        reqMap: MutableMap<String, Any>,
        methodSync: suspend (Map<String, Any>) -> List<ProductModel>?,
    ): Flow<PagingData<ProductModel>> {
       // The caller caches the flow in the scope of its own collection, so the pages go when a
       // newer search replaces it. The factory builds a fresh source on each invalidation, reusing
       // the same request map.
       return Pager(
            PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 15

            ),
            pagingSourceFactory = {
                ReplacementsProductPagingDataSource(reqMap, methodSync)
            }
        ).flow

    }

    /**
     * The status is always set to Replaced, while the replacement id and quantity are sent only
     * when non-null; productId selects the order product being replaced.
     */
    fun replaceProduct(replacedProductId: String?, qty: Float?, productId:String?) {
        launch {
            val map= mutableMapOf<String,Any>()
            replacedProductId?.let {
                map["params[replacement_product_id]"]=it
            }
            qty?.let {
                map["params[qty]"]=it
            }

            map["params[status]"]=OrderProductStatus.Replaced.value
            // A null response posts nothing, so observers see no update for that call.
            _orderService.replaceProduct(productId,map,requestLiveData)?.let {
                _replaceProductLiveData.postValue(it)
            }

        }
    }
    /**
     * When both status and qty are null, the request still goes out with an empty params map.
     */
    fun changeOrderProductInfo(model: OrderProductModel?,status:String?=null,qty: Float?=null){
        launch {
            val map= mutableMapOf<String,Any>()
            status?.let {
                map["params[status]"]=it
            }
            qty?.let {
                map["params[qty]"]=it
            }
            _orderService.changeOrderProductStatus(model?.id, map, requestLiveData)?.let {
                _orderLiveData.postValue(it)
            }
        }
    }
}
