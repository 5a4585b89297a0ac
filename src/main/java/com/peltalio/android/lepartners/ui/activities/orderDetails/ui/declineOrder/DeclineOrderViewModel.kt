/*
 * Sends an order cancellation with a reason through the order service and hands any non-null
 * result to observers through the read-only declineLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.declineOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class DeclineOrderViewModel: BaseViewModel() {

    private val _service: OrderService by OrderServiceProvider

    private val _declineLiveData: MutableLiveData<Any?> = MutableLiveData()

    val declineLiveData: LiveData<Any?>
    get() = _declineLiveData

    fun cancelOrder(orderId: String?, reason: String) {
        launch {
            // The reason is the only entry in the params map, under the key params[reason]; the
            // order id is passed as a separate argument.
            val params: MutableMap<String, String?> = mutableMapOf("params[reason]" to reason)
            val result = _service.cancelOrder(orderId, params, requestLiveData)
            // A null result posts nothing, so observers of declineLiveData see only non-null
            // results.
            if (result != null) {
                _declineLiveData.postValue(result)
            }
        }
    }

}
