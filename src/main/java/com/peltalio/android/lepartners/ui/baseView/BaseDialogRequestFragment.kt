package com.peltalio.android.lepartners.ui.baseView

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenHeight
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenWidth
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import kotlin.math.roundToInt

/**
 * A generic base dialog fragment.
 *
 * Usage:
 * - Extend your own fragment from [BaseDialogRequestFragment].
 * - Bind your own XML layout and view model.
 * - Call [binding] or [viewModel] in your fragment to access views and view model.
 *
 * @param VB type of the view binding.
 * @param VM type of the view model.
 */

abstract class BaseDialogRequestFragment<VB : ViewBinding, VM : BaseViewModel>: DialogFragment() {

    protected val mShared: SharedPreferencesHelper by lazy {
        (requireActivity() as BaseActivity).shared
    }

    private lateinit var _binding: VB
    protected val binding: VB get() = _binding

    protected abstract val stateLayout: StateLayout?

    private val _viewModel: VM by lazy {
        // The view model is scoped to this fragment's own store, so it is cleared when the
        // fragment is destroyed. Unlike the bottom sheet, subclasses cannot share it.
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(viewModelType)
    }
    val viewModel get() = _viewModel

    protected abstract val inflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
    protected abstract val viewModelType: Class<VM>

    protected abstract val setMinHeight: Boolean
    abstract fun initView(binding: VB, viewModel: VM)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext())

        // Apply the default window state
        dialog.window?.handleWindowState()

        // Width is a share of the screen width. For example, a 1080 px screen gives 648 px on a
        // tablet (60%) and 972 px otherwise (90%).
        val width = if (resources.getBoolean(R.bool.isTablet)) {
            // if the device is a tablet, set the width to 60% of the screen
            (requireActivity().getScreenWidth() * 0.6).roundToInt()
        } else {
            // if the device is not a tablet, set the width to 90% of the screen
            (requireActivity().getScreenWidth() * 0.9).roundToInt()
        }
        // Height is 80% of the screen height, truncated: 2340 px gives 1872 px. It is only used
        // when setMinHeight is true.
        val height = (requireActivity().getScreenHeight() * 0.8).toInt()
        if (setMinHeight) {
            dialog.window?.setLayout(width, height)
        } else {
            // Without setMinHeight the dialog keeps the computed width but wraps its content
            // vertically.
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.window?.setGravity(Gravity.CENTER)
        // This replaces the default window background with the app's dialog drawable.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dialog))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::_binding.isInitialized) {
            // null != null is always false, so the inflated root is not attached to the container.
            // The binding is reused if the view is recreated, so initView runs only once.
            _binding = this.inflater(inflater, container, null != null)
            initView(_binding, viewModel)
        }

        // Handle main request state
        stateLayout?.let {
            observeMainRequestState(viewModel, it)
        }

        // Handle request flow state
        observeRequestState(viewModel)

        // A reused root may still sit in the container of an earlier dialog.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        return binding.root
    }

    // Handle main request flow
    private fun <T : BaseViewModel> observeMainRequestState(viewModel: T, stateLayout: StateLayout) {
        // Handle request state
        stateLayout.setStateHandler(viewModel.mainRequestLiveData)
    }

    // Handle request flow
    private fun <T : BaseViewModel> observeRequestState(viewModel: T) {
        // Handle request state
        viewModel.requestLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestState.Status.NETWORK_ERROR -> {
                    showSnackBar(getString(R.string.default_network_error_message))
                }
                RequestState.Status.SERVER_ERROR -> {
                    showSnackBar(getString(R.string.default_internal_error_message))
                }
                RequestState.Status.API_ERROR-> {
                    showSnackBar(it.msg)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun showSnackBar(message: String?) {
        // A null message, for example an API_ERROR without msg, is dropped silently.
        if (message != null) {
            (requireActivity() as BaseActivity).showSnackBar(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The request is closed when the view goes away, although the view model lives until the
        // fragment itself is destroyed.
        viewModel.closeRequest()
        (requireActivity() as BaseActivity).hideSoftInput()
    }
}
