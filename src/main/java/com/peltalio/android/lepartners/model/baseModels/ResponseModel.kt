/*
 * Generic reply envelope of nullable status strings and an optional typed data payload; Gson fills
 * lastOrderDate from the last_order_date key.
 */
package com.peltalio.android.lepartners.model.baseModels

import com.google.gson.annotations.SerializedName

class ResponseModel<T>(
    val error: String? = null,
    val code: String? = null,
    val result: String? = null,
    val message: String? = null,
    @SerializedName("last_order_date")
    val lastOrderDate: String? = null,
    val data: T? = null
)
