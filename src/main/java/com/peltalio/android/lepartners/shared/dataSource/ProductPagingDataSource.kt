/*
 * Loads product pages for Paging 3 by writing an item offset into the caller's request map and
 * passing that map to the supplied fetch function. Keys are zero-based page indexes. A null
 * result, an IOException or an HttpException becomes an error result. The map is changed in place
 * on every load.
 */
package com.peltalio.android.lepartners.shared.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltalio.android.lepartners.model.productModels.ProductModel
import java.io.IOException
import retrofit2.HttpException

class ProductPagingDataSource(
    private val requestModel: MutableMap<String, Any>,
    private val methodSync: suspend (Map<String, Any>) -> List<ProductModel>?
) : PagingSource<Int, ProductModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        return try {
            val position = params.key ?: 0
            // Offset is loadSize times the key, for example key 2 with loadSize 20 gives offset
            // 40.
            requestModel["offset"] = (params.loadSize * position)
            val response = methodSync(requestModel)
            if (response != null) {
                // A page shorter than loadSize ends paging forward, for example 15 items for
                // loadSize 20 gives no next key.
                val nextPage = if (response.size < params.loadSize) null else when (params) {
                    is LoadParams.Prepend -> position
                    is LoadParams.Append -> position + 1
                    is LoadParams.Refresh -> position + 1
                }
                // Key 0 is the first page, so it has nothing before it.
                val prevPage = if (position == 0) null else when (params) {
                    is LoadParams.Prepend -> position - 1
                    is LoadParams.Append -> position
                    is LoadParams.Refresh -> position - 1
                }
                LoadResult.Page(response, prevPage, nextPage)
            } else {
                // A null result is reported as an error with an empty message.
                LoadResult.Error(Throwable(""))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? {
        // With no anchor this returns null, so the refresh starts at key 0 through the null key
        // fallback in load.
        return state.anchorPosition?.let { anchorPosition ->
            // This loads starting from previous page
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
