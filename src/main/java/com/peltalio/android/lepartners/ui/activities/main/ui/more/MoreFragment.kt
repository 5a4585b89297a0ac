/*
 * Builds the settings-style "more" screen, which shows the user's roles and email and links to
 * help, legal pages, open-source libraries, chat support and sign-out. initView reads the cached
 * user model from shared preferences, wires every control and then asks the view model for the
 * profile. initLiveData reacts to that profile by identifying the user in the Freshchat SDK, then
 * registering a local broadcast receiver and enabling the chat button. When the SDK later reports
 * a generated restore id, the receiver writes it back to the profile. onDestroyView removes the
 * receiver.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.google.gson.Gson
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentMoreBinding
import com.peltalio.android.lepartners.model.authModels.UserModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.StoreRoleType
import com.peltalio.android.lepartners.shared.enums.UserRoleType
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.splash.SplashActivity
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class MoreFragment : BaseRequestFragment<FragmentMoreBinding, MoreViewModel>() {

    override fun getInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMoreBinding = FragmentMoreBinding::inflate
    override fun getViewModelType(): Class<MoreViewModel> = MoreViewModel::class.java

    /**
     * The view model is scoped to this fragment, so it is recreated with the fragment and not
     * shared with the activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this

    override fun getStateLayout(): StateLayout
        = binding.stateLayout

    override fun initView(binding: FragmentMoreBinding, viewModel: MoreViewModel) {
        requireContext().setMaxWeight(binding.rootLayout)
        binding.stores.setOnClickListener { requireActivity().finish() }
        // Gson returns null when the preference is missing, so userModel is nullable and every
        // later use goes through safe calls.
        val userModel =
            Gson().fromJson(shared.sharedPreferences.getString("UserModel", null), UserModel::class.java)
        binding.aboutApp.setOnClickListener {
            binding.aboutBodyLayout.visibility  =  if (binding.aboutBodyLayout.isVisible ) View.GONE else View.VISIBLE
        }

        binding.help.setOnClickListener {
           openBrowserWithLink("https://help.partners.example/en/")
        }

        binding.contactWithUs.setOnClickListener {
            Freshchat.showConversations(requireContext())
        }

        binding.termsAndCondition.setOnClickListener {
            openBrowserWithLink("https://partners.example/terms")
        }

        binding.privacyPolicy.setOnClickListener {
            openBrowserWithLink("https://partners.example/privacy-policy")
        }

        binding.openSourceLibraries.setOnClickListener {
            binding.root.findNavController().navigate(MoreFragmentDirections.actionNavMoreToLibrariesFragment())
        }


        binding.signOut.setOnClickListener {
            DialogBuilder.Builder(this)
                .negativeButtonText(getString(R.string.cancel))
                .positiveButtonText(getString(R.string.sign_out))
                .description(getString(R.string.sign_out_popup_text))
                .positiveButtonClick { viewModel.logOut() }
                .build()
        }
        // Both switches persist their state on every toggle and are re-read from preferences below
        // when the switches are shown.
        binding.location.setOnCheckedChangeListener { buttonView, isChecked ->
            shared.setBooleanSharedPreferences("Location",isChecked)
        }
        binding.mandatory.setOnCheckedChangeListener { buttonView, isChecked ->
            shared.setBooleanSharedPreferences("Mandatory",isChecked)
        }

        // Evaluates to false when there is no current store or it has no access roles, which hides
        // both switches.
        val canAccessOnlyStores = (requireActivity() as MainActivity).currentStore?.accessRoles?.any { it == StoreRoleType.UsePartnerOrdersArea.value } ?: false
        if (canAccessOnlyStores) {
            binding.mandatory.visibility = View.VISIBLE
            binding.location.visibility = View.VISIBLE
            binding.mandatory.isChecked = shared.getBooleanSharedPreferences("Mandatory")
            binding.location.isChecked = shared.getBooleanSharedPreferences("Location")
        }else{
            binding.mandatory.visibility = View.GONE
            binding.location.visibility = View.GONE
        }

        // Role values become display names joined by ", ", for example two roles become "A, B". A
        // null user or null roles yields an empty string.
        binding.userRole.text =   userModel?.roles?.map { UserRoleType.findNameByValue(it) }?.joinToString(", ").orEmpty().trim(' ')

        // A null user or null roles compares null == false, which is false, so the chat entry is
        // hidden. It shows only for a non-null role list that lacks FeaturePartner.
        binding.contactWithUs.isVisible = userModel?.roles?.contains(UserRoleType.FeaturePartner.value) == false
        // The chat entry stays disabled until the profile observer has identified the chat user.
        binding.contactWithUs.isEnabled = false

        viewModel.getUserProfile()


    }

    override fun initLiveData(viewModel: MoreViewModel) {
        viewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            val userEmail = it.profile.email ?: ""
            binding.userName.text = userEmail
            val freshChatInstance: Freshchat = Freshchat.getInstance(requireContext())

            // The stored restore id from the profile lets the SDK reattach earlier conversations
            // for this email.
            val user: FreshchatUser = freshChatInstance.identifyUser(userEmail , it.profile?.extra?.restoreId).user
            // An empty restore id means the SDK has no stored identity yet, so the profile details
            // are pushed. The id arrives later through the broadcast handled below.
            if (user.restoreId.isEmpty()) {
                user.firstName = it.profile.firstName
                user.lastName = it.profile.lastName
                user.email = userEmail
                user.setPhone("", it.profile.phone)
                freshChatInstance.setUser(user)
            }
            val filter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
            // Unregistering first means a repeated profile emission leaves only one registration
            // of the same receiver.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(_broadcastReceiver)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(_broadcastReceiver, filter)
            binding.contactWithUs.isEnabled = true
        }

        viewModel.logoutLiveData.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), SplashActivity::class.java)
            // The two distinct single-bit flags add to the same value as combining them, so the
            // splash screen starts in a fresh task with the old one cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Any failure to start the view intent, such as no app able to open the link, is caught and
     * the tap has no effect.
     */
    private fun openBrowserWithLink(link: String){
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            requireActivity().startActivity(intent)
        } catch (e: Exception) {

        }
    }

    // Stores the Freshchat restore id in the user profile once the SDK has generated it
    private val _broadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The id is read from the SDK's current user, not from the broadcast intent. It is
            // saved against the latest profile value held by the view model.
            val userRestoreId: String = Freshchat.getInstance(requireContext()).user.restoreId
            viewModel.editUserProfile(userRestoreId, viewModel.userProfileLiveData.value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in the profile observer, so the receiver does not
        // outlive the view it updates.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(_broadcastReceiver)

    }
}
