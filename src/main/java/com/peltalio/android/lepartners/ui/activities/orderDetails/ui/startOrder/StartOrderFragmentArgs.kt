/*
 * Carries the single orderId navigation argument of the start-order screen to and from a Bundle
 * under the key orderId.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.startOrder

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartOrderFragmentArgs(
  val orderId: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartOrderFragmentArgs {
      bundle.setClassLoader(StartOrderFragmentArgs::class.java.classLoader)
      // The default is the four-letter string "null", not a null reference: a bundle without the
      // key yields "null", while a key stored with a null value yields null.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = "null"
      }
      return StartOrderFragmentArgs(__orderId)
    }
  }
}
