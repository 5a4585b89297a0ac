/*
 * Applies shipping dimensions, weight and the shippable flag to the product being edited, then
 * sends them to the server. The base view model supplies the shared product LiveData, the product
 * service and the request and result LiveData.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping

import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import kotlinx.coroutines.launch

class ShippingViewModel : BaseProductViewModel() {

    /**
     * The product object is changed in place, so observers of the product see the new values even
     * if the server call later fails or is skipped.
     */
    fun saveAdjustingProductItem(
        lengthVale: Double,
        widthVale: Double,
        heightVale: Double,
        weightVale: Double,
        isShippableVale: Boolean
    ) {
        launch {
            product.value?.let { productItem ->
                productItem.length = lengthVale
                productItem.width = widthVale
                productItem.height = heightVale
                productItem.weight = weightVale
                productItem.isShippable = isShippableVale

                // postValue hands the update to the main thread, but the reads of product.value
                // below already see the changed fields because the same object was mutated.
                product.postValue(productItem)

                val fields = mutableMapOf<String, Any?>().apply {
                    put("params[is_shippable]", productItem.isShippable)
                    put("params[length]", productItem.length)
                    put("params[width]", productItem.width)
                    put("params[height]", productItem.height)
                    put("params[weight]", productItem.weight)
                }

                // Without an id or store id, the request is skipped.
                val productId = product.value?.id ?: return@launch
                val storeId = product.value?.storeId ?: return@launch

                // Only a non-null response is forwarded to addProductResultLiveData.
                productService.editProduct(storeId, productId, fields, requestLiveData)?.let {
                    addProductResultLiveData.postValue(it)
                }
            }
        }
    }


}
