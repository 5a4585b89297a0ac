/*
 * Turns a paging adapter's refresh load state into a RequestState posted to LiveData, so a screen
 * can pick its error, loading, empty or content view from one value.
 */
package com.peltalio.android.lepartners.shared.helpers

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.peltalio.android.lepartners.shared.data.networking.RequestState

@Suppress("unused")
inline fun PagingDataAdapter<*, *>.registerMainLoading(liveData: MutableLiveData<RequestState>): (CombinedLoadStates) -> Unit {
    val listener: (CombinedLoadStates) -> Unit = { loadState ->
        when (val state: LoadState = loadState.refresh) {
            is LoadState.Error -> {
                liveData.postValue(RequestState.SERVER_ERROR)
            }
            is LoadState.Loading -> {
                liveData.postValue(RequestState.LOADING)
            }
            is LoadState.NotLoading -> {
                // Empty is reported only when the adapter has no items and prepend has reached its
                // end; an empty list whose prepend end is not yet reached is posted as SUCCESS.
                when (itemCount == 0 && loadState.prepend.endOfPaginationReached) {
                    true -> liveData.postValue(RequestState.EMPTY)
                    else -> liveData.postValue(RequestState.SUCCESS)
                }
            }
        }
    }

    addLoadStateListener(listener)

    // Returning the listener lets the caller pass it to removeLoadStateListener later.
    return listener
}
