/*
 * Maps order delivery methods to their codes and name resources; both lookups need an exact code
 * match and return null otherwise.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class OrderType constructor(val value: String, @StringRes val nameResId: Int) {
    Pickup("pickup", R.string.pickup),
    Delivery("delivery", R.string.delivery),
    Shipping("shipping", R.string.shipping),
    /**
     * This code contains a space and is lowercase, so "curbside pickup" matches but
     * "curbside_pickup" or "Curbside Pickup" does not.
     */
    CurbsidePickUp("curbside pickup", R.string.orders_curbside_pickup);

    companion object {

        @JvmStatic
        fun findByValue(value: String?): OrderType? {
            for (orderType in values()) {
                if (orderType.value == value) return orderType
            }
            return null
        }

        @JvmStatic
        fun findNameByValue(value: String?): String? {
            // Builds LokaliseResources on the application context only when a code matches.
            for (orderType in values()) {
                if (orderType.value == value) return LokaliseResources(App.instance.applicationContext).getString(orderType.nameResId)
            }
            return null
        }
    }
}
