/*
 * Loads, edits and logs out the current user through the user service, each in a coroutine, and
 * exposes profile and logout results as read-only LiveData. Only this class can post values,
 * because the mutable holders stay private behind getters.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.authModels.UserProfileRootModel
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class MoreViewModel : BaseViewModel() {
    private val _userService by UserServiceProvider

    private val _userProfileLiveData = MutableLiveData<UserProfileRootModel>()
    val userProfileLiveData: LiveData<UserProfileRootModel> get() = _userProfileLiveData

    private val _logoutLiveData = MutableLiveData<Any?>()
    val logoutLiveData: LiveData<Any?> get() = _logoutLiveData

    /**
     * Passes mainRequestLiveData, while editing and logout pass requestLiveData. A null result
     * posts nothing, so observers keep their last profile.
     */
    fun getUserProfile() {
        launch {
            val result = _userService.getUserProfile(mainRequestLiveData)
            if (result != null)
                _userProfileLiveData.postValue(result)
        }
    }

    /**
     * The service's reply is not posted to any LiveData here. Only requestLiveData goes to the
     * service alongside the params.
     */
    fun editUserProfile(restoreId: String, userModel: UserProfileRootModel?) {
        launch {
            val params = generateEditUserParams(restoreId, userModel)
            _userService.editUserProfile(params, requestLiveData)
        }
    }

    /**
     * Each null profile field is left out, so a null userModel gives only the restore-id entry.
     * For example, first name "Ann" with a null last name and phone gives two entries.
     */
    private fun generateEditUserParams(
        restoreId: String,
        userModel: UserProfileRootModel?
    ): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()

        userModel?.profile?.firstName?.let { map["params[first_name]"] = it }
        userModel?.profile?.lastName?.let { map["params[last_name]"] = it }
        userModel?.profile?.phone?.let { map["params[phones]"] = it }
        map["params[freshchat_restore_id]"] = restoreId

        return map
    }

    /**
     * Posts to logoutLiveData only on a non-null result, so a failed call leaves observers
     * unnotified.
     */
    fun logOut() {
        launch {
            val params = mutableMapOf(
                "params[application_key]" to "YOUR_APPLICATION_KEY"
            )
            val result = _userService.logOut(params, requestLiveData)
            if (result != null)
                _logoutLiveData.postValue(result)
        }
    }
}
