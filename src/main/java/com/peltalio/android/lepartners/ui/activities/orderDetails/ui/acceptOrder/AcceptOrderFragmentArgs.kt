/*
 * Moves the order id to and from a Bundle under the key "orderId"; toBundle and fromBundle must
 * share that key for values to round-trip.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.acceptOrder

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AcceptOrderFragmentArgs(
    val orderId: String? = "null"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcceptOrderFragmentArgs {
            bundle.classLoader = AcceptOrderFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                // An absent key gives the string "null", while a key stored as null reads back as
                // a real null.
                __orderId = "null"
            }
            return AcceptOrderFragmentArgs(__orderId)
        }
    }
}
