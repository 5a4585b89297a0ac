/*
 * Page-keyed paging source for modifications: each load turns the page index into an offset in the
 * shared request map, calls the supplied suspend function, and wraps the list with neighbouring
 * keys. A null list, IOException or HttpException gives an error result.
 */
package com.peltalio.android.lepartners.shared.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.peltalio.android.lepartners.model.modificationModels.ModificationModel

import java.io.IOException

import retrofit2.HttpException

class ModificationPagingDataSource(
    private val requestModel: MutableMap<String, Any>,
    private val methodSync: suspend (Map<String, Any>) -> List<ModificationModel>?
) :
    PagingSource<Int, ModificationModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModificationModel> {
        try {
            val position = params.key ?: 0
            // The map is mutated in place, so every later call sees the last offset; for example,
            // key 3 with loadSize 20 gives offset 60.
            requestModel["offset"] = position * params.loadSize

            val data = methodSync(requestModel)

            data?.let {
                // A page shorter than loadSize is treated as the last one, so it gets no next key.
                val nextPage = if (it.size < params.loadSize) null
                else when (params) {
                    is LoadParams.Append, is LoadParams.Refresh -> position + 1
                    else -> position
                }

                val prevPage = if (position == 0) null
                else when (params) {
                    is LoadParams.Prepend, is LoadParams.Refresh -> position - 1
                    else -> position - 1
                }

                return LoadResult.Page(it, prevPage, nextPage)
            }
            return LoadResult.Error(Throwable(""))

        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ModificationModel>): Int? {
        // Uses the page nearest the anchor: its prevKey+1 or nextKey-1 both give that page's own
        // index.
        return state.anchorPosition?.let { anchorPosition ->

            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
