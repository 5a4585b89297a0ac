/*
 * User account data that Gson maps from snake_case keys: token, list of roles, user ID, email,
 * keep-alive time and registration date, with both of the last two kept as strings.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class UserModel(

    val token: String,
    val roles: List<String>,
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("keep_alive_time")
    val keepAliveTime: String,
    @SerializedName("registration_date")
    val registrationDate: String
)
