package com.peltalio.android.lepartners.shared.widgets.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.peltalio.android.lepartners.shared.data.networking.RequestState

/**
 * A FrameLayout whose content pulses (its alpha fades in and out) while it is loading.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val _pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.35f).apply {
        duration = 600
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }
    private var _liveData: LiveData<RequestState>? = null
    private var _skipCurrent = false
    private val _observer = Observer<RequestState> {
        if (_skipCurrent) {
            _skipCurrent = false
        } else if (it.status != RequestState.Status.LOADING) {
            stopFollowing()
        }
    }

    /**
     * Pulses from now until the request that the caller starts next has ended. The state the
     * LiveData holds now belongs to an earlier request and is passed over.
     */
    fun setStateHandler(requestLiveData: LiveData<RequestState>) {
        _liveData?.removeObserver(_observer)
        _liveData = requestLiveData
        showLoading()
        _skipCurrent = requestLiveData.isInitialized
        requestLiveData.observeForever(_observer)
    }

    fun showLoading() {
        if (!_pulse.isStarted) _pulse.start()
    }

    fun hideLoading() {
        _pulse.cancel()
        alpha = 1f
    }

    private fun stopFollowing() {
        _liveData?.removeObserver(_observer)
        _liveData = null
        hideLoading()
    }

    override fun onDetachedFromWindow() {
        stopFollowing()
        super.onDetachedFromWindow()
    }
}
