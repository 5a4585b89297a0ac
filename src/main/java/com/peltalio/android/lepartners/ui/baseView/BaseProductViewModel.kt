/*
 * Shared base for product screens, holding the current product and store as LiveData and a product
 * service obtained through the ProductServiceProvider delegate.
 */
package com.peltalio.android.lepartners.ui.baseView

import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.services.ProductService
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider

abstract class BaseProductViewModel : BaseViewModel(){

    val productService: ProductService by ProductServiceProvider

    val product = MutableLiveData<ProductModel>()

    val store = MutableLiveData<StoreModel>()

    /**
     * postValue may be called from any thread. Observers get the value later on the main thread,
     * and if several posts arrive before then, only the last is delivered.
     */
    open fun setAdjustingProductItem(product: ProductModel){
        this.product.postValue(product)
    }

    val addProductResultLiveData = MutableLiveData<ProductModel>()

    fun setCurrentStore(store: StoreModel){
        this.store.postValue(store)
    }
}
