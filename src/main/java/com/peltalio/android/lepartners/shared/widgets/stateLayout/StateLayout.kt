/*
 * Covers the wrapped content with one of three overlay views (loading, empty or error), each
 * inflated once and added hidden when the layout is built. Request states come either from a
 * LiveData of RequestState or from a paging adapter's load-state listener, and both feed the same
 * setState, which shows at most one overlay. Subscriptions exist only while the layout is attached
 * to a window. A handler set before attachment is stored and subscribed in onAttachedToWindow, and
 * every subscription is dropped in onDetachedFromWindow and made again on the next attach.
 */
package com.peltalio.android.lepartners.shared.widgets.stateLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.LayoutErrorViewBinding
import com.peltalio.android.lepartners.databinding.LayoutLoadingBinding
import com.peltalio.android.lepartners.databinding.LayoutStateBinding
import com.peltalio.android.lepartners.shared.data.networking.RequestState

/**
 * Wraps a screen's content and covers it with the state of the request that fills it: loading,
 * empty (see [setEmpty]) or an error. On success, and before any state, the content shows.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Every field is optional: a null imageId hides the image, a null titleId clears the title,
     * and message, when set, wins over descId.
     */
    data class EmptyModel(
        @DrawableRes val imageId: Int? = null,
        @StringRes val titleId: Int? = null,
        @StringRes val descId: Int? = null,
        val message: String? = null
    )

    private val _inflater = LayoutInflater.from(context)
    private val _loading = LayoutLoadingBinding.inflate(_inflater, this, false)
    private val _empty = LayoutStateBinding.inflate(_inflater, this, false)
    private val _error = LayoutErrorViewBinding.inflate(_inflater, this, false)
    /**
     * Lets setState hide every overlay but the one it picks in a single pass.
     */
    private val _stateViews = listOf(_loading.root, _empty.root, _error.root)

    private var _liveData: LiveData<RequestState>? = null
    /**
     * One observer instance for the layout's whole life, so removeObserver finds the same object
     * that observeForever registered.
     */
    private val _observer = Observer<RequestState> { setState(it) }

    private var _adapter: PagingDataAdapter<*, *>? = null
    private var _loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Because they are added in the constructor, the overlays come before any children inflated
     * from XML and lie beneath the content until setState brings one to the front.
     */
    init {
        _stateViews.forEach {
            it.isVisible = false
            addView(it)
        }
    }

    /**
     * Only fills the empty overlay's views; it stays hidden until setState receives EMPTY.
     */
    fun setEmpty(model: EmptyModel) {
        with(_empty) {
            model.imageId?.let { image.setImageResource(it) }
            image.isVisible = model.imageId != null
            title.text = model.titleId?.let { context.getString(it) }
            description.text = model.message ?: model.descId?.let { context.getString(it) }
        }
    }

    /**
     * Follows the request state while the layout is attached to a window.
     */
    fun setStateHandler(liveData: LiveData<RequestState>) {
        _liveData?.removeObserver(_observer)
        _liveData = liveData
        // When the layout is not yet attached, onAttachedToWindow subscribes instead;
        // observeForever then delivers the LiveData's current value at once if it has one.
        if (isAttachedToWindow) liveData.observeForever(_observer)
    }

    /**
     * Follows the first-page load of a paged list: empty when it loaded no item.
     */
    fun setStateHandler(adapter: PagingDataAdapter<*, *>) {
        _loadStateListener?.let { _adapter?.removeLoadStateListener(it) }
        // For example, a finished refresh with adapter.itemCount 0 gives EMPTY and the empty
        // overlay shows; with 3 items it gives SUCCESS and all overlays hide.
        val listener: (CombinedLoadStates) -> Unit = { states ->
            setState(
                when (val refresh = states.refresh) {
                    is LoadState.Loading -> RequestState.LOADING
                    is LoadState.Error -> RequestState.error(refresh.error.message)
                    is LoadState.NotLoading ->
                        if (adapter.itemCount == 0) RequestState.EMPTY else RequestState.SUCCESS
                }
            )
        }
        _adapter = adapter
        _loadStateListener = listener
        if (isAttachedToWindow) adapter.addLoadStateListener(listener)
    }

    private fun setState(state: RequestState) {
        val shown = when (state.status) {
            RequestState.Status.LOADING -> _loading.root
            RequestState.Status.EMPTY -> _empty.root
            RequestState.Status.NETWORK_ERROR, RequestState.Status.SERVER_ERROR,
            RequestState.Status.API_ERROR -> _error.root.also {
                // A message carried by the state wins; without one, NETWORK_ERROR gets the network
                // text and SERVER_ERROR or API_ERROR gets the internal one.
                _error.message.text = state.msg ?: context.getString(
                    if (state.status == RequestState.Status.NETWORK_ERROR) R.string.default_network_error_message
                    else R.string.default_internal_error_message
                )
            }
            else -> null
        }
        // For SUCCESS or any other unlisted status, shown is null, so every overlay hides and the
        // content shows through.
        _stateViews.forEach { it.isVisible = it == shown }
        shown?.bringToFront()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _liveData?.observeForever(_observer)
        _loadStateListener?.let { _adapter?.addLoadStateListener(it) }
    }

    override fun onDetachedFromWindow() {
        _liveData?.removeObserver(_observer)
        _loadStateListener?.let { _adapter?.removeLoadStateListener(it) }
        super.onDetachedFromWindow()
    }
}
