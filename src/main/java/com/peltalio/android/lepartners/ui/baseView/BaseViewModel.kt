/*
 * Provides a base view model that holds two request-state LiveData streams, both starting at
 * LOADING, builds paged flows, and serves as a coroutine scope. Coroutines launched from this
 * scope run on Dispatchers.IO under viewModelScope's Job, so both closeRequest and clearing the
 * view model cancel them.
 */
package com.peltalio.android.lepartners.ui.baseView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltalio.android.lepartners.model.baseModels.PaginationRequestModel
import com.peltalio.android.lepartners.model.baseModels.PaginationResponseModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dataSource.PagingDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow

open class BaseViewModel : ViewModel(), CoroutineScope {
    val mainRequestLiveData: MutableLiveData<RequestState> =
        MutableLiveData(RequestState.LOADING)

    val requestLiveData: MutableLiveData<RequestState> =
        MutableLiveData(RequestState.LOADING)

    /**
     * Every PagingSource the pager creates reuses the same requestModel and methodSync. Pages hold
     * 15 items, and the next load starts when the list is within 5 items of its end. cachedIn
     * keeps loaded pages in viewModelScope, so collecting the flow again does not refetch them.
     */
    fun <E : PaginationRequestModel, T : Any> getData(
        methodSync: suspend (E) -> PaginationResponseModel<List<T>>,
        requestModel: E
    ):
            Flow<PagingData<T>> {
        return Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 15
            ),
            pagingSourceFactory = {
                PagingDataSource(requestModel, methodSync)
            }).flow
            .cachedIn(viewModelScope)
    }

    /**
     * Adds the IO dispatcher onto viewModelScope's context, keeping its Job as the parent of
     * everything launched here.
     */
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext + Dispatchers.IO

    /**
     * Cancels only the running children. The scope's own Job stays active, so new requests can
     * still be launched afterwards.
     */
    fun closeRequest() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
