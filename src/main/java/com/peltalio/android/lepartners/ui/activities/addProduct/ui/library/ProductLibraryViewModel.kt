/*
 * Loads the product library as paged data for a search and exposes it through LiveData. Each
 * search cancels the previous collection, builds a request map with the search filter, and starts
 * a fresh Pager whose pages come from the product service. Only the newest search keeps posting
 * values.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltalio.android.lepartners.model.productModels.ProductFilterModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.dataSource.ProductPagingDataSource
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductLibraryViewModel : BaseViewModel() {

    private val _productService by ProductServiceProvider
    private val _productsLiveData = MutableLiveData<PagingData<ProductModel>>()
    /**
     * Holds the collection of the current search so the next call can stop it.
     */
    private var productsJob: Job? = null

    val productsLiveData: LiveData<PagingData<ProductModel>>
        get() = _productsLiveData

    fun getProducts(searchModel: ProductFilterModel?) {
        // Cancelling first stops an older, slower search from posting results after a newer one.
        productsJob?.cancel()
        productsJob = launch {
            // For a search of "abc" the map holds offset "0", limit 15 and filter[search] "abc". A
            // null model or null search leaves only the two paging keys.
            val reqMap = mutableMapOf<String, Any>("offset" to "0", "limit" to 15).apply {
                searchModel?.search?.let { put("filter[search]", it) }
            }

            // The lambda's parameter shadows the outer reqMap, so each call uses the map passed in
            // by its caller.
            val methodSync: suspend (Map<String, Any>) -> List<ProductModel>? =
                { reqMap -> _productService.getLibraryProducts(reqMap, requestLiveData) }

            // postValue lets this collector deliver from any thread.
            getProductsData(reqMap, methodSync).cachedIn(this).collectLatest {
                _productsLiveData.postValue(it)
            }
        }
    }

    /**
     * Each call builds a new Pager. The caller caches the flow in the scope of its own collection,
     * so the pages go when the next search replaces it.
     */
    private fun getProductsData(
        reqMap: MutableMap<String, Any>,
        methodSync: suspend (Map<String, Any>) -> List<ProductModel>?
    ): Flow<PagingData<ProductModel>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 15,
        ),
        pagingSourceFactory = { ProductPagingDataSource(reqMap, methodSync) }
    ).flow
}
