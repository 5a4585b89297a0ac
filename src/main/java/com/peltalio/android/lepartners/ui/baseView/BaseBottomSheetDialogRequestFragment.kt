package com.peltalio.android.lepartners.ui.baseView

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenHeight
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout

/**
 * A generic base bottom sheet dialog fragment.
 *
 * Usage:
 * - Extend your own fragment from [BaseBottomSheetDialogRequestFragment].
 * - Bind your own XML layout and view model.
 * - Call [binding] or [viewModel] in your fragment to access views and view model.
 *
 * @param VB type of the view binding.
 * @param VM type of the view model.
 */

abstract class BaseBottomSheetDialogRequestFragment<VB : ViewBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * The cast throws if the host activity is not a BaseActivity. Being lazy, it is only evaluated
     * on first use, which must come after the fragment is attached.
     */
    private val mActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    protected val mShared: SharedPreferencesHelper by lazy {
        mActivity.shared
    }

    /**
     * The binding is kept when the view is destroyed. A later onCreateView reuses it instead of
     * inflating again, so initView runs once per fragment instance.
     */
    private lateinit var _binding: VB
    val binding get() = _binding

    protected abstract val stateLayout: StateLayout?

    private val _viewModel: VM by lazy {
        // The store owner comes from the subclass, so the view model can outlive this sheet.
        // NewInstanceFactory needs VM to have a no-argument constructor.
        ViewModelProvider(getViewModelStoreOwner(), ViewModelProvider.NewInstanceFactory()).get(getViewModelType())
    }
    val viewModel get() = _viewModel

    protected abstract val inflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
    protected abstract fun getViewModelType(): Class<VM>
    abstract fun initView(binding: VB, viewModel: VM)
    protected abstract fun getViewModelStoreOwner(): ViewModelStoreOwner
    protected abstract val setMinHeight: Boolean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val theme = R.style.BaseBottomSheetDialog
        val dialog = BottomSheetDialog(mActivity, theme)

        // Apply the default window state
        dialog.window?.handleWindowState()

        // Set min height of BottomSheetDialog
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the content view inflated
            // in onCreateView.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            if (setMinHeight) {
                // Full screen height plus MATCH_PARENT makes the sheet fill the screen instead of
                // wrapping its content.
                bottomSheet.minimumHeight = mActivity.getScreenHeight()
                bottomSheet.layoutParams.apply {
                    (this as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Set state collapsed hide
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // A collapsed state is turned straight into hidden, so the sheet never rests at
                // peek height; dragging it down closes it.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

            // Force expand BottomSheet
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // The show listener can fire after the fragment is detached, and requireContext would
            // then throw.
            if (isAdded) {
                requireContext().setMaxWeight(bottomSheet.parent as ViewGroup)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::_binding.isInitialized) {
            // null != null is always false, so the binding is not attached to the container; the
            // fragment attaches the returned root itself.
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

    override fun onDestroyView() {
        super.onDestroyView()
        mActivity.hideSoftInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's running coroutines only when this sheet owns it and is going away for good.
        if (getViewModelStoreOwner() === this && activity?.isChangingConfigurations != true) {
            viewModel.closeRequest()
        }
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

    // Handle pagination request flow
    fun <T : PagingDataAdapter<*, *>> observePaginationRequestState(adapter: T, stateLayout: StateLayout) {
        stateLayout.setStateHandler(adapter)
    }

    fun isShowLoadingFullScreen(){
        mActivity.dialog.show()
    }

    fun showSnackBar(message: String?) {
        // A null message, such as an API_ERROR without msg, shows nothing.
        if (message != null) {
            mActivity.showSnackBar(message)
        }
    }
}
