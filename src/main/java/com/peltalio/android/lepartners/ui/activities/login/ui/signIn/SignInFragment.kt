/*
 * Sign-in screen that sends the entered email and password together with the device's Firebase
 * messaging token, then lets in only certain roles. A tap on login first fetches the token, and
 * only when that succeeds does it call SignInViewModel.signIn. The result comes back through
 * signInLiveData: an allowed user's token and model are saved to shared preferences, then
 * StoresActivity replaces this activity. Separately, each view setup asks the view model for the
 * app version, and its answer starts an in-app update.
 */
package com.peltalio.android.lepartners.ui.activities.login.ui.signIn

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentSignInBinding
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.PriorityType
import com.peltalio.android.lepartners.shared.enums.UserRoleType
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.InAppUpdateUtil
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class SignInFragment : BaseRequestFragment<FragmentSignInBinding, SignInViewModel>() {

    /**
     * Lazy, so requireActivity runs only on first use, which happens in the version observer after
     * the fragment is attached.
     */
    private val _inAppUpdateUtil by lazy { InAppUpdateUtil(requireActivity()) }

    /**
     * Scopes the view model to this fragment rather than its activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getViewModelType(): Class<SignInViewModel> = SignInViewModel::class.java

    override fun getStateLayout(): StateLayout? = null

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignInBinding = FragmentSignInBinding::inflate

    override fun initView(binding: FragmentSignInBinding, viewModel: SignInViewModel) {

        binding.root.setCursorVisible(binding.email, binding.password)

        binding.login.setOnClickListener {
            // Ties the button to the shared request state before the token fetch starts, so a
            // failure posted below also reaches it.
            binding.login.setStateHandler(viewModel.requestLiveData)
            // A fresh token is requested on every tap, and no sign-in request is made until it
            // arrives.
            FirebaseMessaging
                .getInstance()
                .token
                .addOnSuccessListener {
                    viewModel.signIn(
                        email = binding.email.text.toString(),
                        password = binding.password.text.toString(),
                        deviceToken = it
                    )
                }
                .addOnFailureListener {
                    // If the token fetch fails, no sign-in request is sent; its error message goes
                    // into the same request state the service call would use.
                    viewModel.requestLiveData.postValue(
                        RequestState.error(msg = it.message)
                    )
                }
        }

        binding.forgotPassword.setOnClickListener {
            // Uses the generated action, so the destination must exist in the navigation graph.
            it.findNavController().navigate(SignInFragmentDirections.actionNavSignInToNavForget())
        }

        requireContext().setMaxWeight(binding.root)

        // Runs each time the view is created, so the version check repeats after view recreation.
        viewModel.checkAppUpdate()
    }

    override fun initLiveData(viewModel: SignInViewModel) {
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered.
        viewModel.signInLiveData.observe(viewLifecycleOwner) { userModel ->
            // Only these roles may use the app
            if (userModel.roles.contains(UserRoleType.Partner.value)
                || userModel.roles.contains(UserRoleType.DepartmentManager.value)
                || userModel.roles.contains(UserRoleType.Shopper.value)
                || userModel.roles.contains(UserRoleType.FeaturePartner.value)
                || userModel.roles.contains(UserRoleType.FullAccessStaff.value)
            ) {
                // Nothing is stored for a rejected role, so the next check sees no saved session.
                shared.setStringSharedPreferences("Token", userModel.token)
                shared.setAnySharedPreferences("UserModel", userModel)
                startActivity(Intent(requireContext(), StoresActivity::class.java))
                // Finishing the login activity means back navigation from StoresActivity does not
                // return here.
                requireActivity().finish()
            } else {
                DialogBuilder.Builder(this@SignInFragment)
                    .title(getString(R.string.warning))
                    .description(getString(R.string.you_can_not_login_with_this_account))
                    .positiveButtonText(getString(android.R.string.ok))
                    .build()
            }

        }

        viewModel.appVersionLiveData.observe(viewLifecycleOwner) {
            // Passes true only when the priority value maps to PriorityType.High, and false for
            // any other or unknown value.
            _inAppUpdateUtil.updateApp(PriorityType.findByValue(it.priority) == PriorityType.High)
        }
    }
}
