/*
 * Loads a store's packaging boxes and attaches a chosen box to an order. Each call runs inside
 * launch and publishes only non-null service results through LiveData, using postValue so it can
 * be called off the main thread.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.createBox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class CreateBoxViewModel :BaseViewModel() {

    private val  _service: OrderService by OrderServiceProvider

    private val _boxesLiveData = MutableLiveData<List<BoxModel>>()
    val boxesLiveData: LiveData<List<BoxModel>> = _boxesLiveData

    /**
     * Internal rather than private, so other code in this module can also post boxes here.
     */
    internal val _addBoxesLiveData = MutableLiveData<BoxModel>()
    val addBoxesLiveData: LiveData<BoxModel> = _addBoxesLiveData


    fun getBoxes(storeId: String?) {
        launch {
            // A null response posts nothing, so observers keep the previous list.
            val response = _service.getBoxes(storeId, mainRequestLiveData)
            if (response != null)
                _boxesLiveData.postValue(response)
        }
    }

    fun addBox(orderId: String?, box: BoxModel) {
        launch {
            val params = mutableMapOf<String, Any>()
            // Only present values become form parameters. A color is sent only when both
            // selectedColor and its color are non-null.
            box.id?.let { params.put("params[store_shipping_packaging_box_id]",it) }
            orderId?.let { params.put("params[order_id]",it) }
            box.selectedColor?.let { it.color?.let {  params.put("params[color]", it) } }
            val response = _service.addBox(params, requestLiveData)
            if (response != null)
                _addBoxesLiveData.postValue(response)
        }
    }
}
