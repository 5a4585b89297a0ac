/*
 * Looks up a scanned UPC through the product service and keeps a running list of scanned products
 * in LiveData, newest first. getProductByUpc builds a query filtered by that UPC with a limit of
 * 10 and an offset of 0, runs the request in a coroutine, and passes the base class's
 * requestLiveData along to the service. The current list is changed in place and then posted
 * again, so observers always get the whole list.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.data.services.ProductService
import com.peltalio.android.lepartners.shared.enums.SourceType
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class ScannerViewModel : BaseViewModel() {

    private val _productService: ProductService by ProductServiceProvider

    private val _productLiveData = MutableLiveData<MutableList<ProductModel>>()
    val productLiveData: LiveData<MutableList<ProductModel>>
        get() = _productLiveData


    fun getProductByUpc(storeId: String?, ups: String) {
        launch {
            val query: MutableMap<String, Any> = mutableMapOf(
                "filter[upc]" to ups,
                "limit" to 10,
                "offset" to 0
            )
            // The list changes only when the service returns a non-null result, and only its first
            // product is used; a null result leaves the list as it was.
            _productService.getProductByUpc(storeId, query, requestLiveData)
                ?.let { productModels ->
                val listOfProduct = productModels.firstOrNull()
                val listOfProductValue: MutableList<ProductModel> = _productLiveData.value?: mutableListOf()
                // Matching falls back to the scanned code when nothing was found, so scanning the
                // same unknown code twice moves its earlier placeholder to the top instead of
                // adding a second one.
                val productModel = listOfProductValue.find { it.upc == (listOfProduct?.upc ?: ups) }
                // Move an already scanned product to the top, otherwise add the new one (or a not-in-catalog placeholder)
                if (productModel == null) {
                    if (listOfProduct == null) {
                        listOfProductValue.add(0, ProductModel(source = SourceType.NotInCatalog.value , upc = ups))
                    } else {
                        listOfProductValue.add(0, listOfProduct)
                    }
                } else {
                    listOfProductValue.remove(productModel)
                    listOfProductValue.add(0, productModel)
                }
                // postValue is used because the coroutine may not run on the main thread.
                _productLiveData.postValue(listOfProductValue)
            }
        }
    }
}
