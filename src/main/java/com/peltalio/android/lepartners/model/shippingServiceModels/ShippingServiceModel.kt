/*
 * Gson-mapped shipping response with transaction ids, message maps and optional rates.
 */
package com.peltalio.android.lepartners.model.shippingServiceModels

import com.google.gson.annotations.SerializedName

data class ShippingServiceModel(
        @SerializedName("transaction_ids")
        val transaction_ids: List<String>,
        val messages: List<Map<String, String>>,
        val rates: List<RatesModel>?
)
