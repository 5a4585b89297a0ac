/*
 * Backs the sign-in screen with two coroutine calls whose results reach observers through
 * LiveData. signIn builds a login request with app and device details and posts the returned user.
 * checkAppUpdate posts the returned version model. Both calls receive the base class's
 * requestLiveData, which the fragment also writes to when the token fetch fails.
 */
package com.peltalio.android.lepartners.ui.activities.login.ui.signIn

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.authModels.AppModel
import com.peltalio.android.lepartners.model.authModels.DeviceModel
import com.peltalio.android.lepartners.model.authModels.LoginRequestModel
import com.peltalio.android.lepartners.model.authModels.UserModel
import com.peltalio.android.lepartners.model.baseModels.AppVersionModel
import com.peltalio.android.lepartners.model.baseModels.ParamsModel
import com.peltalio.android.lepartners.shared.data.services.AuthorizationService
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.providers.AuthorizationServiceProvider
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class SignInViewModel : BaseViewModel() {

    /**
     * Both services come from property delegates, so this class never builds them.
     */
    private val _authorizationService: AuthorizationService by AuthorizationServiceProvider

    private val _orderService: OrderService by OrderServiceProvider

    private val _signInLiveData = MutableLiveData<UserModel>()
    val signInLiveData: LiveData<UserModel>
        get() = _signInLiveData

    private val _appVersionLiveData = MutableLiveData<AppVersionModel>()
    val appVersionLiveData: LiveData<AppVersionModel>
        get() = _appVersionLiveData

    /**
     * deviceToken may be null and is passed through unchanged as the push token.
     */
    fun signIn(email: String, password: String, deviceToken: String?) {
        val loginRequestModel = LoginRequestModel(
            applicationKey = "GRANT_TYPE_PLACEHOLDER",
            email = email,
            password = password,
            app = AppModel(
                version = "2.1.2",
                bundleId = "com.peltalio.LEPartners"
            ),
            device = DeviceModel(
                os = "android",
                version = Build.VERSION.SDK_INT.toString(),
                pushToken = deviceToken
            )
        )
        // postValue is used so the result can be delivered whichever thread the coroutine finishes
        // on.
        launch {
            // A null result posts nothing, so the fragment's role check never runs and the outcome
            // shows only through requestLiveData.
            _authorizationService
                .signIn(ParamsModel(params = loginRequestModel), requestLiveData)
                ?.let { _signInLiveData.postValue(it) }
        }

    }

    fun checkAppUpdate() {
        launch {
            // As in signIn, a null response leaves appVersionLiveData untouched, so no update is
            // started.
            _orderService
                .checkAppUpdate(
                    "GRANT_TYPE_PLACEHOLDER",
                    requestLiveData
                )
                ?.also { _appVersionLiveData.postValue(it) }
        }
    }

}
