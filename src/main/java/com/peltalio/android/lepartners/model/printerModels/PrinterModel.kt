/*
 * Printer record that Gson can fill, with SerializedName mapping snake_case JSON keys to camelCase
 * fields; every field is a nullable String defaulting to null, including enabled.
 */
package com.peltalio.android.lepartners.model.printerModels

import com.google.gson.annotations.SerializedName

data class PrinterModel(
    val id: String? = null,

    @SerializedName("store_id")
    val storeId: String? = null,

    val name: String? = null,

    @SerializedName("cloud_name")
    val cloudName: String? = null,

    @SerializedName("connection_type")
    val connectionType: String? = null,

    val enabled: String? = null,

    val information: String? = null
)
