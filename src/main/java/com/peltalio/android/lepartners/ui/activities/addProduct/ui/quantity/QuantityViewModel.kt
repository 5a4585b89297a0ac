/*
 * Writes four quantity limits into the current product's quantity settings, republishes the
 * product, then sends its settings as a parameter map to the product service. All of this runs in
 * one launched coroutine, which stops silently if any needed value is missing.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity

import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import kotlinx.coroutines.launch

class QuantityViewModel : BaseProductViewModel() {

    fun saveAdjustingProductItem(
        initialQuantity: Double,
        stepQuantity: Double,
        minQuantity: Double,
        maxQuantity: Double,
    ) {
        launch {
            val productData = product.value
            // Missing settings or quantity end the coroutine before anything is changed.
            val settingsData = productData?.settings ?: return@launch
            val productQuantity = settingsData.quantity ?: return@launch
            productQuantity.initial = initialQuantity
            productQuantity.step = stepQuantity
            productQuantity.min = minQuantity
            productQuantity.max = maxQuantity
            // The quantity object is changed in place, so posting the same product again is what
            // notifies observers.
            product.postValue(product.value)
            val model = LinkedHashMap<String, Any?>()
            product.value?.let {
                it.settings?.toParams()?.let { productModelParams -> model.putAll(productModelParams) }
            }
            // A missing id or store id stops here, after the local change was already posted, so
            // no request is sent.
            val productId = product.value?.id ?: return@launch
            val storeId = product.value?.storeId ?: return@launch
            val result = productService.editProduct(
                storeId = storeId,
                productId = productId,
                map = model,
                requestHandler = requestLiveData,
            )
            // Only a non-null result is published.
            result?.let { addProductResultLiveData.postValue(it) }
        }
    }
}
