/*
 * Device OS, version and a nullable push token that Gson names push_token.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class DeviceModel(
    val os: String,
    val version: String,
    @SerializedName("push_token")
    val pushToken: String?

)
