/*
 * Wraps suspend Retrofit calls so that a caller gets back either the unwrapped payload or null,
 * and learns the outcome through a MutableLiveData<RequestState> it passes in. Each wrapper first
 * posts LOADING and then runs the supplied lambda. On Dispatchers.Main it then reads the HTTP
 * status and the ResponseModel fields code, message, error and data, and from them picks SUCCESS,
 * EMPTY, an error state, or a call to App.instance.unAuthorization(). A thrown exception becomes
 * SERVER_ERROR or NETWORK_ERROR, depending on NetworkAvailable. The class keeps no state of its
 * own; the passed LiveData is the only channel shared with callers.
 */
package com.peltalio.android.lepartners.shared.data.services.baseService

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.shared.data.networking.NetworkAvailable
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.coroutineContext

/**
 * Declared open, so service classes can inherit these helpers and pass their own API lambdas to
 * them.
 */
open class BaseService {
    /**
     * Returns r.data only when all of these hold: the HTTP call succeeded, the body parsed, the
     * body code is not "401", message and error are both null or empty, and data is non-null.
     * Every other path returns null after posting a state or calling unAuthorization.
     */
    suspend fun <T> callAsync(
            requestHandler: MutableLiveData<RequestState>,
            method: suspend () -> Response<ResponseModel<T>>
    ): T? {
        // postValue can be called from any thread, but values posted in quick succession may
        // coalesce, so an observer can see only the final state and never LOADING.
        try {
            // Set state as Loading
            requestHandler.postValue(RequestState.LOADING)

            // Fire API
            val res = method()

            // Set State and return value
            return withContext(Dispatchers.Main) {
                // Retrofit's body() is null for non-2xx responses, so a failed status always falls
                // through to the status-code branches below.
                val r = res.body()

                when {
                    (res.isSuccessful && r != null) -> {
                        when {
                            // The body code is compared as a string and checked first, so a body
                            // with code "401" and a message never shows that message. This branch
                            // posts no state, so the LiveData is left at LOADING.
                            r.code == "401" -> {
                                App.instance.unAuthorization()
                                null
                            }
                            // message is checked before error, so when both are set only the
                            // message text reaches the LiveData.
                            !r.message.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.error(r.message!!))
                                null
                            }
                            !r.error.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.error(r.error!!))
                                null
                            }
                            r.data == null -> {
                                requestHandler.postValue(RequestState.SERVER_ERROR)
                                null
                            }
                            else -> {
                                // For example, data = emptyList() posts EMPTY but still returns
                                // the empty list, while any non-collection object posts SUCCESS.
                                requestHandler.postValue(if (r.data is Collection<*> && r.data.isEmpty()) RequestState.EMPTY else RequestState.SUCCESS)
                                r.data
                            }
                        }
                    }
                    (res.code() == 401 || res.code() == 403) -> {
                        // Reached only when the HTTP status failed or the body was null; 401 and
                        // 403 both go to unAuthorization and post no state.
                        App.instance.unAuthorization()
                        null
                    }
                    else -> {
                        // Covers every other failing status, such as 500, and also a 2xx response
                        // whose body is null.
                        requestHandler.postValue(RequestState.SERVER_ERROR)
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            // When the exception has no message, this logs the text "null".
            Log.e("Network error",e.message.toString())
            // Check if job not canceled
            if (coroutineContext.isActive) {
                // Check for connection state
                if (NetworkAvailable.isNetworkAvailable()) // Server     Error
                    // Posted only while the coroutine is still active, so a cancellation, which
                    // arrives here as a caught exception, posts nothing and returns null.
                    requestHandler.postValue(RequestState.SERVER_ERROR)
                else // Network Error
                    requestHandler.postValue(RequestState.NETWORK_ERROR)
            }
        }
        return null
    }

    /**
     * Applies the same checks as callAsync but returns the whole envelope. It has no null-data
     * branch and does not log exceptions.
     */
    suspend fun <T> callAsyncWithFullResponse(
            requestHandler: MutableLiveData<RequestState>,
            method: suspend () -> Response<ResponseModel<T>>
    ): ResponseModel<T>? {
        try {
            // Set state as Loading
            requestHandler.postValue(RequestState.LOADING)

            // Fire API
            val res = method()

            // Set State and return value
            return withContext(Dispatchers.Main) {
                val r = res.body()

                when {
                    (res.isSuccessful && r != null) -> {
                        when {
                            r.code == "401" -> {
                                App.instance.unAuthorization()
                                null
                            }
                            !r.message.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.error(r.message!!))
                                null
                            }
                            !r.error.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.error(r.error!!))
                                null
                            }
                            else -> {
                                // A body with null data is not a Collection, so it posts SUCCESS
                                // and the envelope is returned with data still null.
                                requestHandler.postValue(if (r.data is Collection<*> && r.data.isEmpty()) RequestState.EMPTY else RequestState.SUCCESS)
                                r
                            }
                        }
                    }
                    (res.code() == 401 || res.code() == 403) -> {
                        App.instance.unAuthorization()
                        null
                    }
                    else -> {
                        requestHandler.postValue(RequestState.SERVER_ERROR)
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            // Check if job not canceled
            if (coroutineContext.isActive) {
                // Check for connection state
                if (NetworkAvailable.isNetworkAvailable()) // Server     Error
                    requestHandler.postValue(RequestState.SERVER_ERROR)
                else // Network Error
                    requestHandler.postValue(RequestState.NETWORK_ERROR)
            }
        }
        return null
    }

    // Support two responses only
    suspend fun <T1, T2> callAsyncTwoRequest(
            requestHandler: MutableLiveData<RequestState>,
            method1: suspend () -> Response<ResponseModel<T1>>,
            method2: suspend () -> Response<ResponseModel<T2>>
    ): Pair<T1?, T2?>? {
        try {
            // Set state as Loading
            requestHandler.postValue(RequestState.LOADING)

            // Fire API
            val res1 = method1()
            // method2 starts only after method1 returns, so the two requests run one after the
            // other; if method1 throws, method2 never runs.
            val res2 = method2()

            // Set State and return value
            return withContext(Dispatchers.Main) {
                val r1 = res1.body()
                val r2 = res2.body()

                when {
                    (res1.isSuccessful && res2.isSuccessful && r1 != null && r2 != null) -> {
                        when {
                            (r1.code == "401" || r2.code == "401") -> {
                                // A "401" code in either body triggers unAuthorization and posts
                                // no state.
                                App.instance.unAuthorization()
                                null
                            }
                            !r1.message.isNullOrEmpty() -> {
                                // Unlike in callAsync, message and error texts are not forwarded
                                // here; each of them becomes a plain SERVER_ERROR.
                                requestHandler.postValue(RequestState.SERVER_ERROR)
                                null
                            }
                            !r2.message.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.SERVER_ERROR)
                                null
                            }
                            !r1.error.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.SERVER_ERROR)
                                null
                            }
                            !r2.error.isNullOrEmpty() -> {
                                requestHandler.postValue(RequestState.SERVER_ERROR)
                                null
                            }
                            else -> {
                                // This method never posts EMPTY, and either element of the pair
                                // may be null when its envelope carried no data.
                                requestHandler.postValue(RequestState.SUCCESS)
                                Pair(r1.data, r2.data)
                            }
                        }
                    }
                    (res1.code() == 401 || res1.code() == 403) -> {
                        // Only res1's status is checked here: if res1 succeeded and res2 returned
                        // 401, control reaches the else branch and posts SERVER_ERROR.
                        App.instance.unAuthorization()
                        null
                    }
                    else -> {
                        requestHandler.postValue(RequestState.SERVER_ERROR)
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            // Check if job not canceled
            if (coroutineContext.isActive) {
                // Check for connection state
                if (NetworkAvailable.isNetworkAvailable()) // Server     Error
                    requestHandler.postValue(RequestState.SERVER_ERROR)
                else // Network Error
                    requestHandler.postValue(RequestState.NETWORK_ERROR)
            }
        }
        return null
    }

    /**
     * Downloads have no envelope to inspect, so any ResponseBody that method returns counts as
     * SUCCESS.
     */
    suspend fun callToDownloadAsync(
            requestHandler: MutableLiveData<RequestState>,
            method: suspend () -> ResponseBody
    ): ResponseBody? {
        try {
            // Set state as Loading
            requestHandler.postValue(RequestState.LOADING)

            // Fire API
            val res = method()

            // Set State and return value
            requestHandler.postValue(RequestState.SUCCESS)
            // Only hands res back on Main; the body stream is not read here and is left for the
            // caller to consume.
            return withContext(Dispatchers.Main) { res }
        } catch (e: Throwable) {
            // This catch has no isActive check, so a cancellation thrown from method is also
            // reported as SERVER_ERROR or NETWORK_ERROR.
            if (NetworkAvailable.isNetworkAvailable()) // Server     Error
                requestHandler.postValue(RequestState.SERVER_ERROR)
            else // Network Error
                requestHandler.postValue(RequestState.NETWORK_ERROR)
        }
        // Reached only after an exception has been caught.
        return null
    }
}
