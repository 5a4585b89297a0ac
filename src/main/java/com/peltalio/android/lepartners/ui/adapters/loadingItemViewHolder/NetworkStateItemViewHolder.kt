/*
 * Shows one Paging load-state row. A spinner appears while loading. On an error a retry button
 * appears, which calls the supplied callback, along with the error's message when it has text.
 */
package com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.peltalio.android.lepartners.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
): RecyclerView.ViewHolder(
    NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
)
{
    private val binding = NetworkStateItemBinding.bind(itemView)
    private val progressBar = binding.progressBar
    private val errorMsg = binding.errorMsg
    private val retry = binding.retryButton.also {
        it.setOnClickListener {
            retryCallback()
        }
    }

    /**
     * Every view's visibility is recomputed from the state, so NotLoading hides all three. An
     * error with a null or blank message shows retry with no text.
     */
    fun bindTo(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading
        retry.isVisible = loadState is LoadState.Error
        errorMsg.isVisible = !(loadState as? LoadState.Error)?.error?.message.isNullOrBlank()
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }

}
