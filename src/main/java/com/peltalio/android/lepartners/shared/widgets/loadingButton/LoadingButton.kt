/*
 * Follows a LiveData of RequestState and switches between a loading look and the normal one.
 * setStateHandler stores the LiveData; the observer is added on attach and removed on detach, so
 * the button never observes while detached. setLoading saves the text in _text when loading starts
 * and restores it when loading ends, and a non-null _text is what marks the loading state.
 */
package com.peltalio.android.lepartners.shared.widgets.loadingButton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.peltalio.android.lepartners.shared.data.networking.RequestState

/**
 * A button that shows a spinning progress icon in place of its text, and takes no taps, while the
 * request it follows is loading.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var _liveData: LiveData<RequestState>? = null
    private val _observer = Observer<RequestState> { setLoading(it.status == RequestState.Status.LOADING) }
    private var _text: CharSequence? = null
    /**
     * The enabled state the caller wants, kept apart from isEnabled, which loading forces to
     * false.
     */
    private var _enabled = isEnabled

    /**
     * Follows the request state while the button is attached to a window.
     */
    fun setStateHandler(requestLiveData: LiveData<RequestState>) {
        // Removes the observer from the old LiveData so that only one source drives the button.
        _liveData?.removeObserver(_observer)
        _liveData = requestLiveData
        if (isAttachedToWindow) requestLiveData.observeForever(_observer)
    }

    fun setEnable(isEnable: Boolean) {
        _enabled = isEnable
        // While loading, only the wanted state is recorded; setLoading applies it when loading
        // ends.
        if (_text == null) {
            isEnabled = isEnable
            alpha = if (isEnable) 1f else 0.5f
        }
    }

    fun setColorStateList(colorStateList: ColorStateList) {
        backgroundTintList = colorStateList
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading && _text == null) {
            _text = text
            text = ""
            icon = IndeterminateDrawable.createCircularDrawable(
                context, CircularProgressIndicatorSpec(context, null).apply {
                    // The spinner takes the colour of the text.
                    indicatorColors = intArrayOf(currentTextColor)
                }
            )
            iconGravity = ICON_GRAVITY_TEXT_START
            isEnabled = false
        } else if (!isLoading && _text != null) {
            text = _text
            _text = null
            icon = null
            // Restores the enabled state the caller wants, along with its alpha: a disabled button
            // shows at half opacity.
            setEnable(_enabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _liveData?.observeForever(_observer)
    }

    override fun onDetachedFromWindow() {
        _liveData?.removeObserver(_observer)
        super.onDetachedFromWindow()
    }
}
