/*
 * Sends a password-restore request for an email through the authorization service and exposes the
 * response as LiveData.
 */
package com.peltalio.android.lepartners.ui.activities.login.ui.forgetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import com.peltalio.android.lepartners.shared.providers.AuthorizationServiceProvider
import kotlinx.coroutines.launch

class ForgetPasswordViewModel : BaseViewModel() {

    val mService by AuthorizationServiceProvider

    private val _forgotPasswordLiveData = MutableLiveData<Any>()
    val forgotPasswordLiveData: LiveData<Any>
        get() = _forgotPasswordLiveData

    /**
     * The email is sent without any check, so an empty field is submitted as is.
     */
    fun restorePassword(email: String) {
        mapOf(
            "params[email]" to email,
            "params[application_key]" to "YOUR_APPLICATION_KEY"
        ).let {
            launch {
                // Only a non-null response is posted; otherwise nothing is emitted, and the
                // fragment stays open.
                mService.restorePassword(it, requestLiveData)?.let {
                    _forgotPasswordLiveData.postValue(it)
                }
            }
        }
    }
}
