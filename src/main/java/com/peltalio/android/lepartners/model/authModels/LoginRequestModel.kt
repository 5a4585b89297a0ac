/*
 * Login body for Gson: application key under application_key, email, password, and nested app and
 * device objects.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(

    @SerializedName("application_key")
    val applicationKey: String,
    val email: String,
    val password: String,
    val app: AppModel, val device: DeviceModel
)
