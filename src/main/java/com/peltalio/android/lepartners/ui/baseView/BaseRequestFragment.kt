/*
 * Provides a base fragment that inflates a view binding, obtains a view model from a store owner
 * chosen by the subclass, and connects request state to the UI. onCreateView inflates and calls
 * initView only on first creation or when mIsReflate is set. On every view creation it registers
 * observers again: the subclass's initLiveData, the state layout handler for mainRequestLiveData,
 * and error snackbars for requestLiveData. Subclasses supply the inflater, the view model class,
 * the store owner and an optional state layout.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout

abstract class BaseRequestFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {


    /**
     * Kept after onDestroyView, so returning from the back stack reuses the same views unless
     * mIsReflate forces a new inflate.
     */
    private var _binding: VB? = null
    /**
     * The cast requires the host activity to be a BaseActivity. Being lazy, it runs on first
     * access, which must happen while the fragment is attached.
     */
    protected val mActivity: BaseActivity by lazy { activity as BaseActivity }
    protected val shared: SharedPreferencesHelper by lazy { mActivity.shared }
    /**
     * Throws if read before onCreateView has inflated the binding for the first time.
     */
    val binding: VB get() = _binding!!

    /**
     * NewInstanceFactory requires VM to have a no-argument constructor. The owner sets the scope:
     * returning the activity shares one instance across fragments, while returning this fragment
     * ties it to the fragment.
     */
    private val _viewModel: VM by lazy {
        ViewModelProvider(
            getViewModelStoreOwner(),
            ViewModelProvider.NewInstanceFactory()
        )[getViewModelType()]
    }

    @Suppress("PropertyName")
    protected var mIsReflate = false

    val viewModel: VM get() = _viewModel

    abstract fun getViewModelType(): Class<VM>

    abstract fun getViewModelStoreOwner(): ViewModelStoreOwner

    abstract fun getInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> VB

    abstract fun getStateLayout(): StateLayout?

    abstract fun initView(binding: VB, viewModel: VM)

    abstract fun initLiveData(viewModel: VM)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With mIsReflate true, every view creation builds fresh views and runs initView again.
        if (_binding == null || mIsReflate) {
            _binding = getInflater().invoke(inflater, container, false)
            initView(_binding!!, _viewModel)
        }
        // These run on every view creation because each observer is bound to viewLifecycleOwner,
        // which is new for each view.
        initLiveData(_viewModel)
        getStateLayout()?.let { observeMainRequestState(_viewModel, it) }
        observeRequestState(_viewModel)
        return binding.root
    }

    private fun <T : BaseViewModel> observeRequestState(viewModel: T) {
        viewModel.requestLiveData.observe(this.viewLifecycleOwner) {
            when (it.status) {
                RequestState.Status.NETWORK_ERROR -> showSnackBar(getString(R.string.default_network_error_message))
                RequestState.Status.SERVER_ERROR -> showSnackBar(getString(R.string.default_internal_error_message))
                // A null msg shows nothing, because showSnackBar skips null.
                RequestState.Status.API_ERROR -> showSnackBar(it.msg)
                else -> {}
            }

        }
    }

    private fun <T : BaseViewModel> observeMainRequestState(
        viewModel: T,
        stateLayout: StateLayout
    ) {
        stateLayout.setStateHandler(viewModel.mainRequestLiveData)
    }

    fun isShowLoadingFullScreen() {
        mActivity.dialog.show()
    }

    protected fun showSnackBar(message: String?) {
        message?.let { mActivity.showSnackBar(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard whenever this fragment's view is torn down.
        mActivity.hideSoftInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's running coroutines only when this fragment owns it and is going away for good.
        if (getViewModelStoreOwner() === this && activity?.isChangingConfigurations != true) {
            _viewModel.closeRequest()
        }
    }
}
