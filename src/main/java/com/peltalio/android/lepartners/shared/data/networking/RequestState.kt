/*
 * Pairs a request status with an optional message; the companion holds shared instances for fixed
 * states, and error() builds API errors.
 */
package com.peltalio.android.lepartners.shared.data.networking

open class RequestState(val status: Status?= null, val msg: String?= null){

    companion object{
        val LOADING = RequestState(Status.LOADING)
        val EMPTY = RequestState(Status.EMPTY)
        val SUCCESS = RequestState(Status.SUCCESS)
        val NETWORK_ERROR = RequestState(Status.NETWORK_ERROR)
        val SERVER_ERROR = RequestState(Status.SERVER_ERROR)

        /**
         * Each call creates a new instance, so a message is never shared between errors.
         */
        fun error(msg: String? = null): RequestState{
            return RequestState(Status.API_ERROR, msg)
        }
    }

    enum class Status{
        LOADING,
        EMPTY,
        SUCCESS,
        NETWORK_ERROR,
        SERVER_ERROR,
        API_ERROR
    }
}
