/*
 * Declares the Retrofit calls for login and password restore; each suspends and returns the raw
 * Response, so callers can check the HTTP status before reading the wrapped ResponseModel.
 */
package com.peltalio.android.lepartners.shared.data.api

import com.peltalio.android.lepartners.model.authModels.LoginRequestModel
import com.peltalio.android.lepartners.model.authModels.UserModel
import com.peltalio.android.lepartners.model.baseModels.ParamsModel
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Without wildcards in the JVM signatures: Retrofit rejects a Map<String, ?> parameter.
@JvmSuppressWildcards
interface IAuthorizationService {

    /**
     * Login parameters go out as a serialized request body, not as form fields.
     */
    @POST("rest/v1/auth/login")
    suspend fun signIn(@Body map: ParamsModel<LoginRequestModel>): Response<ResponseModel<UserModel>>

    @FormUrlEncoded
    @POST("rest/v1/auth/restore-password")
    suspend fun restorePassword(@FieldMap map: Map<String, Any>): Response<ResponseModel<Any?>>

}
