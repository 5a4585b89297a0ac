/*
 * App version and bundle ID; Gson writes the ID under the key bundle_id.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class AppModel(
    val version: String,
    @SerializedName("bundle_id")
    val bundleId: String
)
