/*
 * Gson fills finalPrice from the JSON key final_price, and parcels binds by its own name.
 */
package com.peltalio.android.lepartners.model.orderModels

import com.google.gson.annotations.SerializedName

data class ShippingOrderDetailsModel(
    @SerializedName(value = "final_price") val finalPrice: Double,
    val parcels: List<ParcelModel>
)
