/*
 * Saves the product's exclude-from-POS-sync flag. It updates the held product, sends the edit
 * request, and posts the returned item to addProductResultLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync

import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import kotlinx.coroutines.launch

class PosSyncViewModel : BaseProductViewModel() {

    fun saveAdjustingProductItem(excludeFromPosSync: Boolean) {
        launch {
            // If there is no product, or the product has no pos, this returns without doing
            // anything.
            product.value?.let { product->
                product.pos?.let {
                    it.excludeFromSync = excludeFromPosSync
                    // The change is posted before the request, so observers see the new flag even
                    // if the edit later fails.
                    this@PosSyncViewModel.product.postValue(product)

                    val temPair = mutableMapOf<String, Any>()
                    // The flag is sent as a number: true becomes 1, false becomes 0.
                    temPair["params[pos][exclude_from_pos_sync]"] =
                        if (product.pos?.excludeFromSync == true) 1 else 0

                    val productId = this@PosSyncViewModel.product.value?.id ?: return@launch
                    // A missing store id, a missing product id or a null response ends the
                    // coroutine without posting a result, so the fragment stays open.
                    val productItem = productService.editProduct(
                        this@PosSyncViewModel.product.value?.storeId ?: return@launch,
                        productId,
                        temPair,
                        requestLiveData
                    ) ?: return@launch

                    addProductResultLiveData.postValue(productItem)
                }
            }
        }
    }
}
