/*
 * Loads option lists for a selection screen and publishes them to observers. Every loader except
 * addTag posts into the single resultLiveData, so an observer sees whichever request finished
 * last. Network loaders run inside launch and pass mainRequestLiveData to the service so it can
 * report request state. addTag reports through requestLiveData instead and posts to its own
 * stream. Deli choices and relationships are built locally, so those methods post SUCCESS
 * themselves.
 */
package com.peltalio.android.lepartners.ui.fragments.baseSelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.UserService
import com.peltalio.android.lepartners.shared.enums.DeliChoiceType
import com.peltalio.android.lepartners.shared.enums.DeliFoodLogicalOperationTypes
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class GenericSelectionViewModel : BaseViewModel() {

    private val _service: UserService by UserServiceProvider

    /**
     * Shared output for every list loader, so starting two loaders at once lets the
     * later-finishing one overwrite the earlier result.
     */
    private val _resultLiveData = MutableLiveData<List<BaseSelectionModel>>()
    private val _addTagLiveData = MutableLiveData<DataModel>()

    val resultLiveData: LiveData<List<BaseSelectionModel>> get() = _resultLiveData
    val addTagLiveData: LiveData<DataModel> get() = _addTagLiveData

    fun getStores() {
        launch {
            // The paging map asks for one page from offset 0 with limit 2000. A null result posts
            // nothing, so the previous list stays visible.
            _service.getStores(mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getDepartmentCategory(storeId: String) {
        launch {
            // Same pattern as getStores, with the store id passed as a separate argument ahead of
            // the paging map.
            _service.getDepartmentCategory(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStoreManufacturers(storeId: String) {
        launch {
            _service.getStoreManufacturers(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStoreBrands(storeId: String) {
        launch {
            _service.getStoreBrands(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStoreTaxes(storeId: String) {
        launch {
            _service.getStoreTaxes(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStoreTags() {
        launch {
            _service.getStoreTags(mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getDiscounts(storeId: String) {
        launch {
            _service.getDiscounts(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStoreVolumeUnits() {
        launch {
            // Unit lists take no store id or paging map, only the state holder.
            _service.getStoreVolumeUnits(mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getStorePriceUnits() {
        launch {
            _service.getStorePriceUnits(mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    /**
     * The created tag goes to addTagLiveData rather than the list stream, so a list the observer
     * is showing is not replaced.
     */
    fun addTag(title: String) {
        launch {
            _service.addTag(
                mutableMapOf(
                    Pair("title", title)
                ), requestLiveData
            )?.let {
                _addTagLiveData.postValue(it)
            }
        }
    }

    fun getDeliModificationItems(storeId: String) {
        launch {
            _service.getDeliModificationItems(storeId, mutableMapOf(Pair("limit", 2000), Pair("offset", 0)), mainRequestLiveData)?.let {
                _resultLiveData.postValue(it)
            }
        }
    }

    fun getDeliChoices() {
        launch {
            // No request runs here, so the enum values are posted directly and SUCCESS is set by
            // hand to end any loading state.
            _resultLiveData.postValue(DeliChoiceType.getAllValues())
            mainRequestLiveData.postValue(RequestState.SUCCESS)
        }
    }

    fun getRelationships() {
        // Runs without launch; postValue may be called from any thread and delivers on the main
        // thread. Each entry passes the enum name as both of its first two arguments, with false
        // as the third.
        _resultLiveData.postValue(
            listOf(
                DataModel(
                    DeliFoodLogicalOperationTypes.AND.name,
                    DeliFoodLogicalOperationTypes.AND.name,
                    false
                ),
                DataModel(
                    DeliFoodLogicalOperationTypes.OR.name,
                    DeliFoodLogicalOperationTypes.OR.name,
                    false
                )
            )
        )
        mainRequestLiveData.postValue(RequestState.SUCCESS)
    }

}
