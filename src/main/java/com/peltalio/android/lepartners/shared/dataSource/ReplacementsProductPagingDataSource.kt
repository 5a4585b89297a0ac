/*
 * Pages replacement products with the same offset scheme as the plain product source, but only
 * appends and refreshes call the fetch function. Before returning a page, it clears each product's
 * settings and sets qtyInPack to "0". A refresh always restarts from the first page.
 */
package com.peltalio.android.lepartners.shared.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltalio.android.lepartners.model.productModels.ProductModel
import java.io.IOException
import retrofit2.HttpException

class ReplacementsProductPagingDataSource(
    private val requestModel: MutableMap<String, Any>,
    private val methodSync: suspend (Map<String, Any>) -> List<ProductModel>?
) : PagingSource<Int, ProductModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        return try {
            // Only Append and Refresh go on to fetch. A Prepend gets an empty page with no
            // previous key, so nothing is ever loaded before the first page.
            when (params) {
                is LoadParams.Append -> Unit
                is LoadParams.Refresh -> Unit
                else -> return LoadResult.Page(listOf(), null, params.key ?: 1)
            }
            val position = params.key ?: 0
            // For example, key 3 with loadSize 10 writes offset 30 into the shared map.
            requestModel["offset"] = (params.loadSize * position)

            val response = methodSync(requestModel)
            if (response != null) {
                // The Prepend branches here and below cannot run after the early return, but they
                // keep the when expressions exhaustive.
                val nextPage = if (response.size < params.loadSize) null else when (params) {
                    is LoadParams.Prepend -> position
                    is LoadParams.Append -> position + 1
                    is LoadParams.Refresh -> position + 1
                }
                val prevPage = if (position == 0) null else when (params) {
                    is LoadParams.Prepend -> position - 1
                    is LoadParams.Append -> position
                    is LoadParams.Refresh -> position - 1
                }

                // The returned products are changed in place before they reach the pager.
                response.forEach {
                    it.settings = null
                    it.qtyInPack = "0"
                }
                LoadResult.Page(response, prevPage, nextPage)
            } else {
                LoadResult.Error(Throwable(""))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? {
        // Any invalidation reloads from page 0 whatever the scroll position.
        return 0
    }
}
