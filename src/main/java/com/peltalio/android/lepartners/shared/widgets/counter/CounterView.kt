/*
 * A numeric counter widget with plus and minus buttons, where tapping the body opens an input
 * dialog for a typed value. The current count lives in _value, and every accepted change is pushed
 * to _changeListener. The setParams binding adapter sets the limits and step from the unit type
 * and settings. An optional RequestState LiveData shows a shimmer and blocks input while LOADING.
 * The first other state hides the shimmer, re-enables input and stops observing.
 */
package com.peltalio.android.lepartners.shared.widgets.counter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.LayoutCounterBinding
import com.peltalio.android.lepartners.model.productModels.SettingsModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dialogs.DialogWithInput
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.utils.CommonUtils

class CounterView : FrameLayout {
    private val _binding: LayoutCounterBinding =
        LayoutCounterBinding.inflate(LayoutInflater.from(context), this, true)
    private var _maxValue: Float = 100f
    /**
     * Plus, minus and the dialog change this value without updating the text view; only setCount
     * writes the displayed text.
     */
    var _value: Float = 1f
    private var _step: Float = 1f
    /**
     * When null, the minus button uses 1 as its floor.
     */
    private var _minValue: Float? = null
    private var _isEnable: Boolean = true
    private var _type: PriceUnitType? = null
    private var _settings: SettingsModel? = null

    var _changeListener: ((Float) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(
        context,
        attrs,
        defStyle,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context, attrs, defStyle, defStyleRes
    ) {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.CounterView
            )
            array.recycle()
        }

        _binding.plus.setOnClickListener {
            // The step is rejected if it would pass the maximum, e.g. max 100, value 99.5, step 1
            // gives 100.5, so nothing changes.
            if (_isEnable && _maxValue >= (_value + _step))
                _changeListener?.invoke((_value + _step).also { _value = it })
        }
        _binding.minus.setOnClickListener {
            // With min 0.25, step 0.25 and value 0.5, one press gives 0.25, and the next press (0)
            // is refused.
            if (_isEnable && (_minValue ?: 1f) <= (_value - _step))
                _changeListener?.invoke((_value - _step).also { _value = it })
        }

        _binding.root.setOnClickListener {
            if (_isEnable){
                val dialogWithInput = DialogWithInput(context, _type)
                dialogWithInput.setOnPositiveButtonClickListener { value ->
                    val temp = value ?: 0f
                    if (temp >= 0f && temp < 1000000f) {
                        _value = temp
                        _changeListener?.invoke(_value)
                    }
                }
                dialogWithInput.show()
            }
        }


        _binding.root.alpha = if (!_isEnable) 0.1f else 1f
    }

    fun setOnCountChangeListener(changeListener: (Float) -> Unit) {
        _changeListener = changeListener
    }

    fun setCount(value: Float?) {
        // A null count is stored as 0, but the text is formatted from the original argument.
        _value = value ?: 0f
        _binding.text.setText(CommonUtils.formatForQta(value))
    }

    fun setCustomEnable(isEnable: Boolean) {
        _isEnable = isEnable
        _binding.root.alpha = if (_isEnable) 1f else 0.1f
    }

    private val stateObserver = Observer<RequestState> {
        detectRequestState(it)
    }

    private var stateLiveData: MutableLiveData<RequestState>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation resumes on reattach only while a handler is still pending; once a final
        // state has cleared stateLiveData, nothing is re-observed.
        stateLiveData?.observeForever(stateObserver)
    }

    override fun onDetachedFromWindow() {
        stateLiveData?.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }

    fun setStateHandler(liveData: MutableLiveData<RequestState>) {
        stateLiveData?.removeObserver(stateObserver)
        // Posting LOADING before observing means observeForever delivers it right away, so the
        // shimmer shows and input is disabled until another state arrives.
        liveData.value = RequestState.LOADING
        stateLiveData = liveData
        stateLiveData?.observeForever(stateObserver)
    }

    private fun detectRequestState(state: RequestState) {
        if (state == RequestState.LOADING) {
            _binding.counterLayoutShimmer.showLoading()
            _isEnable = false
        } else {
            // Any non-LOADING state is handled once: the observer is detached and the LiveData is
            // reset to LOADING for its next user.
            stateLiveData?.removeObserver(stateObserver)
            stateLiveData?.value = RequestState.LOADING
            stateLiveData = null
            _binding.counterLayoutShimmer.hideLoading()
            _isEnable = true
        }
    }

    /**
     * Maps the XML attributes isEnable and count to setCustomEnable and setCount.
     */
    @androidx.databinding.BindingMethods(
        BindingMethod(
            type = CounterView::class,
            attribute = "isEnable",
            method = "setCustomEnable"
        ),
        BindingMethod(
            type = CounterView::class,
            attribute = "count",
            method = "setCount"
        )
    )
    class BindingMethods

    companion object {
        @BindingAdapter(
            value = ["type", "settings", "minValue"],
            requireAll = false
        )
        @JvmStatic
        fun CounterView.setParams(type: String?, model: SettingsModel? = null, minValue: Float? = null) {
            // Every type other than Each, including an unknown string, takes the weight limits
            // below.
            _type = PriceUnitType.findByValue(type)
            _settings = model
            _minValue = minValue
            if (_type == PriceUnitType.Each) {
                // The explicit minValue wins, then the settings value, then the default; with no
                // settings, a weight counter gets min 0.25, max 100 and step 0.25.
                _minValue = minValue ?: model?.quantity?.min?.toFloat() ?: 1f
                _maxValue = model?.quantity?.max?.toFloat() ?: 100F
                _step =  (model?.quantity?.step?.toFloat() ?: 1f)
            }else{
                _minValue = minValue ?: model?.weight?.min?.toFloat() ?: 0.25f
                _maxValue = model?.weight?.max?.toFloat() ?: 100F
                _step =  (model?.weight?.step?.toFloat() ?: 0.25f)
            }
        }
    }
}
