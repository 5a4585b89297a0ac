/*
 * Holds the modification being edited and the store it belongs to. It can load an item by id,
 * toggle stock, swap the image, save it and delete it. All edits mutate the same ModificationModel
 * and repost it through modificationItem. Saving turns the item into form-style params and calls
 * edit or add. Service results appear in addProductResultLiveData and deletedLiveData. Every
 * update uses postValue, so a value read straight after a setter may still be the old one.
 */
package com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.services.ProductService
import com.peltalio.android.lepartners.shared.helpers.encoderBase64
import com.peltalio.android.lepartners.shared.helpers.resizeFile
import com.peltalio.android.lepartners.shared.providers.ProductServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch

class AddModificationViewModel : BaseViewModel() {

    private val _productService: ProductService by ProductServiceProvider

    /**
     * Starts with an empty model, so switchInStock and updateMainImage have an item to change
     * before any load finishes.
     */
    private val _modificationItem = MutableLiveData<ModificationModel>(ModificationModel())
    private val _store = MutableLiveData<StoreModel>()
    private val _selectedStore = MutableLiveData<DataModel>()
    private val _addProductResultLiveData = MutableLiveData<ModificationModel>()
    private val _deletedLiveData = MutableLiveData<String>()

    fun setCurrentStore(store: StoreModel) {
        _store.postValue(store)
        _selectedStore.postValue(DataModel(store.id, store.title, true))
    }

    fun getSelectedProductById(storeId: String, productId: String) {
        launch {
            // A null result leaves the current item unchanged.
            _productService.getModificationById(storeId, productId, mainRequestLiveData)?.let {
                _modificationItem.postValue(it)
            }
        }
    }

    fun switchInStock() {
        modificationItem.value?.let {
            // A null stock flag counts as false, so null becomes true and true becomes false.
            it.isInStock = (it.isInStock == true).not()
            // The object is mutated in place; reposting it is what notifies observers.
            _modificationItem.postValue(it)
        }
    }

    fun deleteModificationItem() {
        launch {
            // Needs both a store id and a modification id; an item that was never saved has no id,
            // so nothing is deleted.
            store.value?.id?.let { storeId ->
                modificationItem.value?.id?.let { modificationId ->
                    _productService.deleteModificationItem(storeId, modificationId, requestLiveData)
                        ?.apply {
                            // Posts the deleted id only when the service returns a non-null
                            // result.
                            _deletedLiveData.postValue(modificationId)
                        }
                }
            }
        }
    }

    fun updateSelectedStore(model: DataModel) {
        _selectedStore.postValue(model)
    }

    fun saveModificationItem() {
        // Read before launching. If the store has not been set yet, the save is skipped without
        // any signal.
        val storeId = store.value?.id
        val modificationItem = modificationItem.value
        if (storeId != null && modificationItem != null) {
            launch {
                val id = modificationItem.id
                val params = modificationItem.generateSavingProductParams()
                // A non-empty id means editing an existing item. A null or empty id means adding a
                // new one.
                val result = if (id.isNullOrEmpty().not()) {
                    _productService.editModificationItem(storeId, id!!, params, requestLiveData)
                } else _productService.addModificationItem(storeId, params, requestLiveData)

                result?.let {
                    _addProductResultLiveData.postValue(it)
                }
            }
        }
    }

    fun updateMainImage(newImage: File) {
        if (newImage.exists()) {
            modificationItem.value?.apply {
                // The resized copy is what gets uploaded. The preview URI below points to the
                // original file.
                file = newImage.resizeFile(512)
                image = Uri.fromFile(newImage).toString()
                _modificationItem.postValue(this)
            }
        }
    }

    // Text fields come from the current item; the image comes from the receiver
    private fun ModificationModel.generateSavingProductParams(): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        // The store id comes from selectedStore, not store, so after updateSelectedStore it can
        // differ from the store used in the request path.
        params["params[store_id]"] = selectedStore.value?.id
        modificationItem.value?.apply {
            id?.let {
                params["params[id]"] = it
            }
            title?.let {
                params["params[title]"] = it
            }
            description?.let {
                params["params[description]"] = it
            }
            price?.let {
                params["params[price_change]"] = "$it"
            }
            isInStock?.let {
                // Booleans are sent as "1" or "0". A null flag sends no key at all.
                params["params[is_instock]"] = if (it) "1" else "0"
            }
            when {
                // If a new file exists on disk, it is sent as a base64 JPEG data URI. If file is
                // set but missing, or only an existing image URL is present, no image key is sent.
                // If there is no file and no image, an empty string is sent.
                this@generateSavingProductParams.file?.exists() == true ->
                    this@generateSavingProductParams.file?.apply {
                        params["params[image]"] = "data:image/jpeg;base64,${encoderBase64()}"
                    }
                this@generateSavingProductParams.file == null &&
                    this@generateSavingProductParams.image.isNullOrEmpty() -> params["params[image]"] = ""
            }
        }
        return params
    }

    val modificationItem: LiveData<ModificationModel>
        get() = _modificationItem
    val store: LiveData<StoreModel>
        get() = _store
    val selectedStore: LiveData<DataModel>
        get() = _selectedStore
    val addProductResultLiveData: LiveData<ModificationModel>
        get() = _addProductResultLiveData
    val deletedLiveData: LiveData<String>
        get() = _deletedLiveData
}
