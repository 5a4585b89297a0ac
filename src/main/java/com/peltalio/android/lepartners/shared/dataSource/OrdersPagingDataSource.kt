/*
 * Loads orders page by page for the Paging library through a suspend fetch function, writing each
 * page's offset into the shared request map. For New and Assembling statuses it interleaves
 * TitleModel headers that group orders by drop-off start (missed, today, tomorrow, other), and it
 * keeps the current group in a field across loads. Other statuses pass the server list through
 * unchanged. On the first page, any curbside pickup orders follow the main list under their own
 * title.
 */
package com.peltalio.android.lepartners.shared.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.TitleModel
import com.peltalio.android.lepartners.shared.enums.OrderMenuType
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.helpers.extensions.isMissed
import com.peltalio.android.lepartners.shared.helpers.extensions.isToday
import com.peltalio.android.lepartners.shared.helpers.extensions.isTomorrow
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils

import java.io.IOException
import java.util.Calendar

import retrofit2.HttpException

/**
 * requestModel is changed on each load, so the caller's map keeps the last offset sent.
 */
class OrdersPagingDataSource(
    private val statusEnum: OrderStatusEnum?,
    private val requestModel: MutableMap<String, Any>,
    private val methodSync: suspend (Map<String, Any>) -> List<OrderModel>?,
    private val curbsidePickUpMethod: (suspend () -> List<OrderModel>?)? = null
) : PagingSource<Int, Any>() {

    /**
     * Group of the last header written by addToList, or null before any header. It is never reset
     * within this instance, so a page that continues the previous page's group adds no repeated
     * header.
     */
    private var _orderMenuType: OrderMenuType? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A missing key means the first page. The offset is the page index times the load
            // size, so position 2 with loadSize 20 sends offset 40.
            val position = params.key ?: 0
            requestModel["offset"] = params.loadSize * position
            val response = methodSync.invoke(requestModel)
            val results = (if (position == 0) {
                curbsidePickUpMethod?.invoke()
            } else null) ?: arrayListOf()

            if (response != null) {
                val nextKey = when {
                    // A page shorter than loadSize is taken as the last one, whatever the load
                    // type.
                    response.size < params.loadSize -> null
                    params is LoadParams.Append -> position + 1
                    params is LoadParams.Refresh -> position + 1
                    else -> position
                }
                // Position 0 has nothing before it. Otherwise Prepend and Refresh point one page
                // back, and Append keeps the current position.
                val prevKey = when {
                    position == 0 -> null
                    params is LoadParams.Prepend -> position - 1
                    params is LoadParams.Refresh -> position - 1
                    else -> position
                }

                if (statusEnum == OrderStatusEnum.New || statusEnum == OrderStatusEnum.Assembling) {
                    val newList = arrayListOf<Any>()
                    response.forEach {
                        val calendar = DateTimeUtils.convertStringToCalendar(
                            it.dropOff?.period?.start,
                            DateTimeUtils.SERVER_DATE_PATTERN
                        )
                        // An order whose date matches the current group is added as it is. Any
                        // other date goes through addToList, which adds the matching header first.
                        // For example, dates today, today, tomorrow give Today, o1, o2, Tomorrow,
                        // o3.
                        when(_orderMenuType) {
                            null -> {
                                addToList(calendar, newList, it)
                            }
                            OrderMenuType.MISSED -> {
                                if (calendar.isMissed()) {
                                    newList.add(it)
                                } else {
                                    addToList(calendar, newList, it)
                                }
                            }
                            OrderMenuType.TODAY -> {
                                if (calendar.isToday()) {
                                    newList.add(it)
                                } else {
                                    addToList(calendar, newList, it)
                                }
                            }
                            OrderMenuType.TOMORROW -> {
                                if (calendar.isTomorrow()) {
                                    newList.add(it)
                                } else {
                                    addToList(calendar, newList, it)
                                }
                            }
                            // OTHER
                            else -> {
                                // Once the group is OTHER, every later order in this instance is
                                // added with no further header, even one that is missed, today or
                                // tomorrow.
                                newList.add(it)
                            }
                        }
                    }

                    if (position == 0) {
                        if (results.isNotEmpty()) {
                            newList.add(
                                TitleModel(
                                    App.instance.getString(R.string.orders_curbside_pickup)
                                )
                            )
                            newList.addAll(results)
                        }
                    }
                    LoadResult.Page(
                        data = newList,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                } else {
                    // Other statuses get the server list without group titles; the curbside orders
                    // (loaded for the Assembled list) follow it on the first page under their title.
                    LoadResult.Page(
                        data = if (results.isEmpty()) response
                        else response + TitleModel(App.instance.getString(R.string.orders_curbside_pickup)) + results,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
            } else {
                // A null response becomes an error with an empty message rather than an empty
                // page.
                LoadResult.Error(Throwable(""))
            }
        } catch (exception: IOException) {
            // Only I/O and HTTP failures become LoadResult.Error; any other exception is not
            // caught by load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    private fun addToList(
        calendar: Calendar,
        newList: ArrayList<Any>,
        it: OrderModel
    ) {
        // The checks run in this order and the first match wins, so a date that passes more than
        // one check gets the earlier header.
        when {
            calendar.isMissed() -> {
                newList.add(TitleModel(App.instance.getString(R.string.missed)))
                _orderMenuType = OrderMenuType.MISSED
            }
            calendar.isToday() -> {
                newList.add(TitleModel(App.instance.getString(R.string.today)))
                _orderMenuType = OrderMenuType.TODAY
            }
            calendar.isTomorrow() -> {
                newList.add(TitleModel(App.instance.getString(R.string.tomorrow)))
                _orderMenuType = OrderMenuType.TOMORROW
            }
            else -> {
                newList.add(TitleModel(App.instance.getString(R.string.other)))
                _orderMenuType = OrderMenuType.OTHER
            }
        }
        newList.add(it)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Refresh restarts from the page nearest the anchor, using its prevKey or, failing that,
        // its nextKey minus one. With no anchor it returns null, and load then defaults to
        // position 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }
}
