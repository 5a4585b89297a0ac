/*
 * Password-recovery screen that sends the entered email to the view model and navigates back once
 * a result arrives. The base request fragment calls these overrides to obtain the binding
 * inflater, the view model class and the owner that scopes it. It then hands the binding and view
 * model to initView and initLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.login.ui.forgetPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import com.peltalio.android.lepartners.databinding.FragmentForgetPasswordBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.enableToolbarBack
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class ForgetPasswordFragment :
    BaseRequestFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel>() {

    /**
     * The view model is scoped to this fragment, so a new one is created each time the screen is
     * opened.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * No state layout is given; request state is shown on the restore button instead.
     */
    override fun getStateLayout(): StateLayout? {
        return null
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgetPasswordBinding {
        return FragmentForgetPasswordBinding::inflate
    }

    override fun getViewModelType(): Class<ForgetPasswordViewModel> {
        return ForgetPasswordViewModel::class.java
    }

    override fun initView(binding: FragmentForgetPasswordBinding, viewModel: ForgetPasswordViewModel) {
        binding.root.run {
            setCursorVisible(binding.email)

            (requireActivity() as AppCompatActivity).enableToolbarBack(binding.toolbar)

            binding.restore.run {
                setOnClickListener {
                    // The button is attached to the request state before the call starts, so it
                    // can reflect the in-flight request.
                    binding.restore.setStateHandler(viewModel.requestLiveData)
                    viewModel.restorePassword(binding.email.text.toString())
                }
            }

            // Applied to the root after the listeners are set.
            requireContext().setMaxWeight(binding.root)
        }
    }

    override fun initLiveData(viewModel: ForgetPasswordViewModel) {
        // Any posted value counts as success and pops back to the previous screen.
        viewModel.forgotPasswordLiveData.observe(viewLifecycleOwner) {
            binding.root.findNavController().navigateUp()
        }
    }

}
