/*
 * Wraps a PagingDataAdapter so its load state can appear as an extra row. Each new holder's retry
 * button calls retry on that adapter, and binding passes the current LoadState to the holder.
 */
package com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder

import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

class PostsLoadStateAdapter<T: PagingDataAdapter<*, *>>(private val adapter: T)
    : LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        return NetworkStateItemViewHolder(parent) { adapter.retry() }
    }
}
