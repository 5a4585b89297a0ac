/*
 * A dialog fragment that collects a cancellation reason and sends it through
 * DeclineOrderViewModel. The decline button follows the view model's requestLiveData for its
 * request state. declineLiveData signals that the order was cancelled, after which the registered
 * callback runs and the dialog closes. If no callback was set, success only dismisses the dialog.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.declineOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.peltalio.android.lepartners.databinding.FragmentDeclineOrderBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

/**
 * Asks for the reason and cancels the order given as the "orderId" argument with it. The callback
 * runs once the order has been cancelled.
 */
class DeclineOrderFragment :
    BaseDialogRequestFragment<FragmentDeclineOrderBinding, DeclineOrderViewModel>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeclineOrderBinding
        get() = FragmentDeclineOrderBinding::inflate

    override val viewModelType: Class<DeclineOrderViewModel>
        get() = DeclineOrderViewModel::class.java

    override val stateLayout: StateLayout?
        get() = null

    override val setMinHeight: Boolean
        get() = false

    private var _callback: (() -> Unit)? = null

    /**
     * This is read lazily on first use. It is null when there are no arguments or no "orderId"
     * key, and in that case it is handed to cancelOrder as null.
     */
    private val _orderId: String? by lazy { arguments?.getString("orderId") }

    override fun initView(binding: FragmentDeclineOrderBinding, viewModel: DeclineOrderViewModel) {
        binding.root.setCursorVisible(binding.reason)
        binding.cancel.setOnClickListener { dismiss() }

        // A reason is required, so Decline waits for some text.
        binding.decline.setEnable(false)
        binding.reason.addTextChangedListener { binding.decline.setEnable(!it.isNullOrBlank()) }

        binding.decline.setOnClickListener {
            binding.decline.setStateHandler(viewModel.requestLiveData)
            // The reason is trimmed before sending, which matches the blank check that enabled the
            // button, so surrounding spaces never reach the request.
            viewModel.cancelOrder(_orderId, binding.reason.text.toString().trim())
        }

        // Any value posted here counts as success. The observer is tied to the view's lifecycle,
        // so it stops once the view is destroyed.
        viewModel.declineLiveData.observe(viewLifecycleOwner) {
            _callback?.invoke()
            dismiss()
        }
    }

    /**
     * This is held in a plain field and not in the arguments, so a recreated dialog starts with no
     * callback until this is called again.
     */
    fun callback(callback: () -> Unit) {
        _callback = callback
    }
}
