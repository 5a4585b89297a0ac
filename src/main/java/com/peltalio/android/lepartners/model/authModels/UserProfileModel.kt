/*
 * Profile fields that Gson maps, with names read from first_name and last_name; extra nests the
 * optional FreshChatModel that holds the restore ID.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class UserProfileModel(
    val id: String?,
    val email: String?,
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    val phone: String?,
    val photo: String?,
    val extra: FreshChatModel?
)
