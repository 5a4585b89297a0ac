/*
 * Wraps a nullable restore ID that Gson maps from freshchat_restore_id.
 */
package com.peltalio.android.lepartners.model.authModels

import com.google.gson.annotations.SerializedName

data class FreshChatModel(@SerializedName("freshchat_restore_id") val restoreId: String?)
