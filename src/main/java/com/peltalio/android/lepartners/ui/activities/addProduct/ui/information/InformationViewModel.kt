/*
 * Holds the manufacturer and brand picked on the information screen separately from the product.
 * On save it merges them with the typed text and sends the edit request. The result goes to
 * addProductResultLiveData, which the fragment watches to close itself.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import kotlinx.coroutines.launch

class InformationViewModel : BaseProductViewModel() {
    /**
     * Unset until the fragment seeds them from the product; a null value means nothing is picked.
     */
    private val _manufacturer = MutableLiveData<DataModel>()
    private val _brand = MutableLiveData<DataModel>()
    fun getManufacturer(): LiveData<DataModel> {
        return _manufacturer
    }

    fun getBrand(): LiveData<DataModel> {
        return _brand
    }

    fun setAdjustingProductItemManufacturer(manufacturer: DataModel?) {
        _manufacturer.value = manufacturer
    }

    fun setAdjustingProductItemBrand(brand: DataModel?) {
        _brand.value = brand
    }

    /**
     * Runs in a coroutine and returns without sending a request when the product, its id or its
     * store id is missing.
     */
    fun saveAdjustingProductItem(ingredients: String, description: String) {
        launch {
            val product = product.value ?: return@launch
            product.apply {
                this.ingredients = ingredients
                this.description = description
                // Only a non-null pick replaces the product's value, so clearing a selector keeps
                // the manufacturer or brand already on the product.
                this@InformationViewModel.getManufacturer().value?.let {
                    this.manufacturer = it
                }
                this@InformationViewModel.getBrand().value?.let {
                    this.brand = it
                }
                this@InformationViewModel.product.postValue(this)
            }

            // Null values are sent as empty strings; for example, a product with no brand sends
            // "params[brand_id]" as "".
            val fields = mutableMapOf<String, Any>(
                    "params[description]" to (product.description ?: ""),
                    "params[ingredients]" to (product.ingredients ?: ""),
                    "params[manufacturer_id]" to (product.manufacturer?.id ?: ""),
                    "params[brand_id]" to (product.brand?.id ?: "")
            )

            val currentProduct = this@InformationViewModel.product.value
            val productId = currentProduct?.id ?: return@launch
            val storeId = currentProduct.storeId ?: return@launch

            // Only a non-null response is posted, and that is what the fragment's observer needs
            // before it pops the screen.
            productService.editProduct(storeId, productId, fields, requestLiveData)?.apply {
                addProductResultLiveData.postValue(this)
            }
        }
    }
}
