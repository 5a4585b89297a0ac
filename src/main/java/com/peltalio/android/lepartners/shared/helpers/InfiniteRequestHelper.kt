package com.peltalio.android.lepartners.shared.helpers

import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Repeats a request every interval for as long as its scope lives, and hands each non-null
 * response to the callback. A response's last_order_date becomes the next request's
 * filter[modification_date_from], so each poll asks only for what changed since the last one.
 */
class InfiniteRequestHelper<T>(private val _scope: CoroutineScope) {

    interface InfiniteRequestCallback<T> {
        fun doOnSuccess(response: T)
    }

    private var _job: Job? = null
    private var _callback: InfiniteRequestCallback<T>? = null

    fun execute(intervalMs: Long, map: MutableMap<String, Any>, request: suspend (Map<String, Any>) -> T?) {
        _job?.cancel()
        _job = _scope.launch {
            while (isActive) {
                request(map.toMap())?.let { response ->
                    (response as? ResponseModel<*>)?.lastOrderDate?.takeIf { it.isNotEmpty() }?.let {
                        map[MODIFICATION_DATE_FROM] = it
                    }
                    _callback?.doOnSuccess(response)
                }
                delay(intervalMs)
            }
        }
    }

    fun callback(callback: InfiniteRequestCallback<T>) {
        _callback = callback
    }

    private companion object {
        const val MODIFICATION_DATE_FROM = "filter[modification_date_from]"
    }
}
