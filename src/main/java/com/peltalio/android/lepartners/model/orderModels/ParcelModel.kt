/*
 * Gson maps the snake_case JSON keys for a parcel's tracking number, label, tracking URL and box
 * onto these properties.
 */
package com.peltalio.android.lepartners.model.orderModels

import com.google.gson.annotations.SerializedName

data class ParcelModel (
    @SerializedName("tracking_number") val trackingNumber: String,
    @SerializedName("label_url") val labelUrl: String,
    @SerializedName("tracking_url_provider") val trackingUrlProvider: String,
    @SerializedName("box") val box: BoxModel
)
