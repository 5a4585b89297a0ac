/*
 * Exposes product, modification, deli-group, library and image-upload requests as suspend
 * functions that forward their arguments unchanged to an injected IProductService. Each one runs
 * its service call inside BaseService's callAsync and hands over the caller's
 * MutableLiveData<RequestState> along with that call. The function returns whatever callAsync
 * returns for that call. The class holds no state other than the service reference, and its
 * methods don't depend on one another or on any order of calls.
 */
package com.peltalio.android.lepartners.shared.data.services

import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.data.api.IProductService
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.baseService.BaseService

import okhttp3.MultipartBody

/**
 * mService is the only field, and every method only reads it. All methods are suspend, so callers
 * must invoke them from a coroutine or another suspend function.
 */
class ProductService(private val mService: IProductService) : BaseService() {

    /**
     * This overload and the next differ only in the type of their second parameter: a nullable Map
     * here and a nullable String there. A literal null in that position matches both, so Kotlin
     * rejects the call as ambiguous unless the argument is typed, for example null as String?.
     */
    suspend fun getProductById(
        id: String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getProductById(id, map)
    }

    /**
     * The store and product ids are passed as two separate strings. The parameter types are what
     * select this overload over the map-based one above.
     */
    suspend fun getProductById(
        storeId: String?,
        productId: String?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getProductById(storeId, productId)
    }

    suspend fun getModificationById(
        storeId: String?,
        productId: String?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getModificationById(storeId, productId)
    }

    suspend fun getModifications(
        id: String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getModifications(id, map)
    }

    suspend fun getDeliGroups(
        storeId: String?,
        productId: String?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getDeliGroups(storeId, productId)
    }

    /**
     * Unlike most maps in this class, this one is typed Map<String, Any>. Its values can't be
     * null, so callers must drop absent entries rather than putting null for them.
     */
    suspend fun getProductByUpc(
        storeId: String?,
        map:Map<String,Any>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getProductByUpc(storeId,map)
    }


    /**
     * This is the only method with no id parameter at all. Its map is the sole input to the
     * request.
     */
    suspend fun getLibraryProducts(
        map:Map<String,Any>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getLibraryProducts(map)
    }

    suspend fun addProduct(
        storeId: String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.addProduct(storeId,map)
    }

    suspend fun editProduct(
        storeId: String?,
        productId: String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.editProduct(storeId,productId,map)
    }

    /**
     * The target stores arrive only inside the map, and no product or store id is passed
     * separately. Whatever that map holds goes to the service as is.
     */
    suspend fun addProductToAllStores(
        targetStoreIds: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.addProductToAllStores(targetStoreIds)
    }

    suspend fun editModificationItem(
        storeId: String?,itemId:String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.editModificationItem(storeId,itemId, map)
    }

    suspend fun addModificationItem(
        storeId: String?,
        map: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.addModificationItem(storeId, map)
    }

    suspend fun deleteProductFromStore(
        storeId: String?,
        productId: String?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.deleteProductFromStore(storeId,productId)
    }

    suspend fun deleteProductFromAllStores(
        targetStoreIds: Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.deleteProductFromAllStores(targetStoreIds)
    }

    suspend fun getReplacementProducts(
        productId: String?,
        map:Map<String, Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getReplacementProducts(productId,map)
    }

    /**
     * The ids may be null, but the parts list can't be. An empty list is still forwarded.
     */
    suspend fun uploadImages(
        storeId: String?,
        id: String?,
        parts: List<MultipartBody.Part>,
        requestHandler:MutableLiveData<RequestState>
    ) = callAsync(requestHandler){
        mService.uploadImages(storeId, id, parts)
    }

    /**
     * Declared as HashMap rather than Map. A caller that holds a read-only Map must copy it into a
     * HashMap first, for example HashMap(map).
     */
    suspend fun saveDeliProduct(
        storeId: String?,
        productId: String?,
        deliParamsMap: HashMap<String,Any?>?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.saveDeliProduct(storeId, productId, deliParamsMap)
    }

    suspend fun deleteModificationItem(
        storeId: String?,
        productId: String?,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.deleteModificationItem(storeId, productId)
    }
}
