/*
 * Sends order-product status changes and product replacements to the order service from
 * coroutines, then republishes the returned order through a read-only LiveData. Both methods build
 * a form-style parameter map and pass the base class's requestLiveData along with the call. They
 * post only non-null results, so a null reply leaves the last posted order unchanged. postValue is
 * used so the update can come from a background thread.
 */
package com.peltalio.android.lepartners.ui.activities.replacement.ui.pickedReplacement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class PickedReplacementViewModel : BaseViewModel() {
    private val _service: OrderService by OrderServiceProvider
    private val _orderLiveData = MutableLiveData<OrderModel>()
    val orderLiveData: LiveData<OrderModel> get() = _orderLiveData


    fun changeOrderProductStatus(
        orderProductId: String?,
        status: String
    ) {
        launch {
            val params = mutableMapOf("params[status]" to status)
            val order =
                _service.changeOrderProductStatus(orderProductId, params, requestLiveData)
            order?.let { _orderLiveData.postValue(it) }
        }
    }

    fun replaceProduct(
        replacedProductId: String?,
        qty: Float?,
        productId: String?
    ) {
        launch {
            val params = mutableMapOf<String, Any>()
            // A null replacement id or quantity is left out of the map, while the status is always
            // set to Replaced.
            replacedProductId?.let { params["params[replacement_product_id]"] = it }
            qty?.let { params["params[qty]"] = it }
            params["params[status]"] = OrderProductStatus.Replaced.value
            // productId, not replacedProductId, is what identifies the order product being
            // replaced here.
            val order = _service.replaceProduct(productId, params, requestLiveData)
            order?.let { _orderLiveData.postValue(it) }
        }
    }
}
