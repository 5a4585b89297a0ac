/*
 * Generic forward-only PagingSource that sends a take/skip request model to a suspend fetch
 * function and keeps paging until skip reaches the server's total count. The single requestModel
 * instance is changed on every append or refresh, so its skip carries over between loads. Prepend
 * loads return an empty page.
 */
package com.peltalio.android.lepartners.shared.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.peltalio.android.lepartners.model.baseModels.PaginationRequestModel
import com.peltalio.android.lepartners.model.baseModels.PaginationResponseModel

import java.io.IOException

import retrofit2.HttpException

class PagingDataSource<E : PaginationRequestModel, T : Any>(
    private val requestModel: E,
    private val methodSync: suspend (E) -> PaginationResponseModel<List<T>>?
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            if (params is LoadParams.Append || params is LoadParams.Refresh) {
                requestModel.take = params.loadSize
                // With no key, skip keeps whatever value the request model already holds.
                params.key?.let { requestModel.skip = it }
                val response = methodSync.invoke(requestModel)
                if (response != null) {
                    // skip follows the load key when one is given. A null total
                    // counts as zero, which makes this page the last.
                    val nextKey = if (requestModel.skip >= (response.totalItemsCount ?: 0)) {
                        // No more items to load
                        null
                    } else {
                        // The next key is skip plus one, so skip 3 with a total of 10 gives
                        // nextKey 4.
                        requestModel.skip.plus(1)
                    }
                    LoadResult.Page(
                        data = response.models ?: arrayListOf(),
                        prevKey = null, // Only paging forward.
                        nextKey = nextKey
                    )
                } else {
                    LoadResult.Error(Throwable(""))
                }
            } else {
                // Prepend fetches nothing and hands back its own key, or 1, as nextKey.
                val position = params.key
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null, // Only paging forward.
                    nextKey = position ?: 1
                )
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Refresh always restarts at key 0, so skip is set back to 0.
        return 0
    }
}
