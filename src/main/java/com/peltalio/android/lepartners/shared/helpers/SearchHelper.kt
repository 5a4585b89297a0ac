/*
 * Debounces callbacks: each call cancels the pending coroutine and starts a new one on the main
 * dispatcher that runs the callback after the delay.
 */
package com.peltalio.android.lepartners.shared.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchHelper {
    private var job: Job? = null

    fun delayAndCancelOldRequestWithCallback(timeMillis: Long = 350, func: () -> Unit) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(timeMillis)
            func()
        }
    }
}
