/*
 * Looks up scanned UPCs through the product service and keeps a newest-first list of scanned
 * products in LiveData. Each lookup runs in a coroutine launched from the base view model. A null
 * service result ends that lookup and leaves the list unchanged. A UPC with no match becomes a
 * NotInCatalog placeholder, and a UPC already in the list is moved to the front.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.enums.SourceType
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class DeviceScannerViewModel : BaseViewModel() {

    private val _productService by ProductServiceProvider
    private val _productLiveData = MutableLiveData<List<ProductModel>>()
    val productLiveData: LiveData<List<ProductModel>>
        get() = _productLiveData

    fun getProductByUpc(storeId: String?, ups: String) {
        launch {
            // Only the first returned product is used.
            val options = mutableMapOf("filter[upc]" to ups, "limit" to 10, "offset" to 0)
            val products =
                _productService.getProductByUpc(storeId, options, requestLiveData) ?: return@launch
            val product = products.firstOrNull()
            // The new list is built from a copy of the current value. Before anything has been
            // posted, it starts empty.
            val models = productLiveData.value?.toMutableList() ?: mutableListOf()
            // A product already in the list is moved to the top instead of being added again
            val existingProduct = models.firstOrNull { it.upc == ups }
            if (existingProduct == null) {
                // For example, scanning "A" and then "B" gives [B, A]. Scanning "A" again gives
                // [A, B] with no duplicate.
                if (product == null) models.add(
                    0, ProductModel(
                        source = SourceType.NotInCatalog.value,
                        upc = ups
                    )
                )
                else models.add(0, product)
            } else {
                models.remove(existingProduct)
                models.add(0, existingProduct)
            }
            // postValue hands the list to the main thread, so observers get it even when this
            // coroutine runs off the main thread.
            _productLiveData.postValue(models)
        }
    }
}
