/*
 * Holds one large icon string, nested inside each shipping rate.
 */
package com.peltalio.android.lepartners.model.shippingServiceModels

data class IconModel(
        val large: String
)
