/*
 * Sends a refund for one transaction through OrderService inside BaseViewModel's launch, with the
 * amount and reason packed as "params[...]" fields. Request progress goes through requestLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class RefundViewModel: BaseViewModel() {
    private val _service: OrderService by OrderServiceProvider

    private val _refundLiveData = MutableLiveData<Any?>()
    val refundLiveData : LiveData<Any?>
        get() = _refundLiveData

    fun refund(transactionId: String, amount: String, reason: String) {
        launch {
            val fields = mutableMapOf(
                "params[amount]" to amount,
                "params[reason]" to reason,
            )
            // Only a non-null result is posted, and that post makes the fragment dismiss. A null
            // result leaves the sheet open.
            _service.refund(transactionId, fields, requestLiveData)?.let { _refundLiveData.postValue(it) }
        }
    }
}
