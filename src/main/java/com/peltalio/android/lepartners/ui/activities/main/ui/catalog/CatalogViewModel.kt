/*
 * Loads paged modification and product lists for a store and lets the screen edit single items.
 * Each get call builds a query map with offset, limit and optional filters, then wraps a service
 * call in a Pager whose paging source reuses that map. The resulting PagingData is cached in the
 * launching coroutine's scope and posted to LiveData. The update methods set PagingData directly
 * and move mainRequestLiveData from EMPTY to SUCCESS, while the change methods send one item's
 * fields through the service.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.ProductFilterModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.ProductService
import com.peltalio.android.lepartners.shared.dataSource.ModificationPagingDataSource
import com.peltalio.android.lepartners.shared.dataSource.ProductPagingDataSource
import com.peltalio.android.lepartners.shared.enums.ProductImageType
import com.peltalio.android.lepartners.shared.enums.ProductStatus
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CatalogViewModel : BaseViewModel() {

    private val _service: ProductService by ProductServiceProvider

    private val _modificationsLiveData = MutableLiveData<PagingData<ModificationModel>>()
    val modificationsLiveData: LiveData<PagingData<ModificationModel>>
        get() = _modificationsLiveData

    private val _productsLiveData = MutableLiveData<PagingData<ProductModel>>()
    val productsLiveData: LiveData<PagingData<ProductModel>>
        get() = _productsLiveData

    /**
     * Each list keeps its running collection here so a new query can cancel the old one; the edit
     * coroutines are not stored, so later calls never cancel them.
     */
    private var modificationsJob: Job? = null
    private var productsJob: Job? = null

    fun getModifications(storeId: String, search: String? = null) {
        // Called on the main thread, so each call cancels the one before it.
        modificationsJob?.cancel()
        // cachedIn(this) ties the cache to this job, so cancelling the job also drops the cached
        // pages of the previous query.
        modificationsJob = launch {
            val methodMap = mutableMapOf<String, Any>()
            // The limit of 15 matches pageSize and initialLoadSize in the Pager config.
            methodMap["offset"] = "0"
            methodMap["limit"] = 15

            search?.let {
                // A null search leaves the title filter out, but an empty string is still sent as
                // a filter.
                methodMap["filter[title]"] = it
            }

            // The lambda gets the request map from the paging source and returns one page of
            // items, or null.
            val flow = getModificationsData(methodMap) { methodSync ->
                _service.getModifications(storeId, methodSync, requestLiveData)
            }
            flow.cachedIn(this).collectLatest {
                _modificationsLiveData.postValue(it)
            }
        }
    }

    private fun getModificationsData(
        reqMap: MutableMap<String, Any>,
        methodSync: suspend (Map<String, Any>) -> List<ModificationModel>?
    ): Flow<PagingData<ModificationModel>> {
        // Pages hold 15 items, and the first load is also 15 rather than the library default of
        // three pages. The next page is fetched when 5 items from the end remain. Every
        // invalidation creates a new source that shares the same reqMap object.
        return Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = 15,
                initialLoadSize = 15,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                ModificationPagingDataSource(reqMap, methodSync)
            }
        ).flow
    }

    fun updateModifications(p: PagingData<ModificationModel>) {
        // Setting value directly means this must be called on the main thread. The SUCCESS state
        // below is posted, so observers see it after the list.
        _modificationsLiveData.value = p
        //update main request
        if (mainRequestLiveData.value == RequestState.EMPTY)
            mainRequestLiveData.postValue(RequestState.SUCCESS)
    }

    fun getProducts(storeId: String, model: ProductFilterModel?) {
        productsJob?.cancel()
        productsJob = launch {
            val methodMap = mutableMapOf<String, Any>()
            methodMap["offset"] = "0"
            methodMap["limit"] = 15

            model?.search?.let {
                methodMap["filter[search]"] = it
            }
            model?.barCode?.let {
                methodMap["filter[upc]"] = it
            }

            model?.selectedStatus?.let {
                // IN_STOCK sends true, and any other selected status sends false; with no
                // selection the key is left out.
                methodMap["filter[status]"] = when (it) {
                    ProductStatus.IN_STOCK -> true
                    else -> false
                }
            }

            model?.selectedImage?.let {
                // YES sends true, and any other choice sends an empty string.
                methodMap["filter[with_image]"] = when (it) {
                    ProductImageType.YES -> true
                    else -> ""
                }
            }

            model?.brand?.let {
                methodMap["filter[brand]"] = it
            }

            model?.manufacturer?.let {
                methodMap["filter[manufacturer]"] = it
            }

            // Only the id of the nested department is sent, and only when every link in the chain
            // is non-null.
            model?.department?.department?.id?.let {
                methodMap["filter[department]"] = it
            }

            model?.category?.let {
                methodMap["filter[category]"] = it
            }

            val flow = getProductsData(methodMap) { methodSync ->
                _service.getProductById(storeId, methodSync, requestLiveData)
            }
            flow.cachedIn(this).collectLatest {
                _productsLiveData.postValue(it)
            }
        }
    }

    private fun getProductsData(
        reqMap: MutableMap<String, Any>,
        methodSync: suspend (Map<String, Any>) -> List<ProductModel>?
    ): Flow<PagingData<ProductModel>> {
        return Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = 15,
                initialLoadSize = 15,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                ProductPagingDataSource(reqMap, methodSync)
            }
        ).flow
    }

    fun updateProducts(p: PagingData<ProductModel>) {
        _productsLiveData.value = p
        //update main request
        if (mainRequestLiveData.value == RequestState.EMPTY)
            mainRequestLiveData.postValue(RequestState.SUCCESS)
    }

    fun changeProduct(storeId: String, productModel: ProductModel) {
        launch {

            // Values may be null here, for example qtyAvailable or a missing title.
            val methodMap = mutableMapOf<String, Any?>()
            // A null isInStock counts as out of stock, so it sends 0.
            methodMap["params[is_instock]"] = if (productModel.isInStock == true) 1 else 0
            // A null price is sent as the string "0.0".
            methodMap["params[price]"] = productModel.price?:"0.0"
            // The quantity fields are sent only when tracking is on, so track_by_qty is always
            // true when present.
            if (productModel.isTrackQuantity == true) {
                methodMap["params[track_by_qty]"] = productModel.isTrackQuantity == true
                methodMap["params[qty_available]"] = productModel.qtyAvailable
            }
            // A null id is passed as an empty string.
            _service.editProduct(storeId, productModel.id ?: "", methodMap, requestLiveData)
        }
    }

    fun changeModification(storeId: String, modificationModel: ModificationModel) {
        launch {
            val methodMap = mutableMapOf<String, Any?>()
            // The id is sent both inside the params and as the item argument of the call below.
            methodMap["params[id]"] = modificationModel.id ?: ""
            methodMap["params[title]"] = modificationModel.title
            methodMap["params[description]"] = modificationModel.description
            methodMap["params[image]"] = modificationModel.image
            methodMap["params[is_instock]"] = if (modificationModel.isInStock == true) 1 else 0
            methodMap["params[price_change]"] = modificationModel.price?:"0.0"
            _service.editModificationItem(
                storeId,
                modificationModel.id ?: "",
                methodMap,
                requestLiveData
            )
        }
    }

}
