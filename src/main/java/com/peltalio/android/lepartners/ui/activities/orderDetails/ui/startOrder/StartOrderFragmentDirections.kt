/*
 * Builds the two argument-free navigation actions that leave the start-order screen, one to order
 * collection and one to the shipping label, each wrapping the action's resource id.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.startOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R

class StartOrderFragmentDirections private constructor() {
  companion object {
    fun actionNavStartOrderToNavCollectingOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_start_order_to_nav_collecting_order)

    fun actionNavStartOrderToNavShippingLabel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_start_order_to_nav_shipping_label)
  }
}
