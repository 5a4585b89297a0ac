/*
 * Routes authorization API calls through the base service's callAsync, passing the caller's
 * LiveData so request state can be reported while the call's result is returned.
 */
package com.peltalio.android.lepartners.shared.data.services

import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.authModels.LoginRequestModel
import com.peltalio.android.lepartners.model.authModels.UserModel
import com.peltalio.android.lepartners.model.baseModels.ParamsModel
import com.peltalio.android.lepartners.shared.data.api.IAuthorizationService
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.baseService.BaseService

class AuthorizationService(val mService: IAuthorizationService) : BaseService() {

    suspend fun signIn(map: ParamsModel<LoginRequestModel>, requestHandler: MutableLiveData<RequestState>): UserModel? =
        callAsync(requestHandler) { mService.signIn(map) }

    /**
     * The return type is inferred from callAsync and the API method, and the map reaches the API
     * untouched by this method.
     */
    suspend fun restorePassword(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>) =
        callAsync(requestHandler) { mService.restorePassword(map) }
}
