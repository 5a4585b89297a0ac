/*
 * Builds the navigation request from the accept-order screen to the start-order screen, pairing
 * the action id with a Bundle holding the order id.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.acceptOrder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R

class AcceptOrderFragmentDirections private constructor() {
    private data class ActionNavAcceptOrderToNavStartOrder(
        val orderId: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_accept_order_to_nav_start_order

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, using "orderId", the same key
                // AcceptOrderFragmentArgs.toBundle writes.
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        fun actionNavAcceptOrderToNavStartOrder(orderId: String? = "null"): NavDirections =
                ActionNavAcceptOrderToNavStartOrder(orderId)
    }
}
