/*
 * Keeps a check-box selection screen's item list and its select-all state as LiveData. The loaders
 * fill the list from the user service. The select-all methods change each item's isSelected in
 * place and post the same list again so observers redraw.
 */
package com.peltalio.android.lepartners.ui.fragments.checkBoxSelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.shared.data.services.UserService
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class CheckBoxGenericSelectionViewModel : BaseViewModel() {

    private val _service : UserService by UserServiceProvider
    private val _resultLiveData = MutableLiveData<List<BaseSelectionModel>>()

    private val _areAllItemsSelected = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<List<BaseSelectionModel>>
        get() = _resultLiveData

    val areAllItemsSelected: LiveData<Boolean>
        get() = _areAllItemsSelected

    var areAllItemsSelectedByDefault = false

    fun changeAllItemsSelectedState(){
        // A null state counts as not selected, so the first toggle selects everything.
        val newValue = areAllItemsSelected.value != true
        _areAllItemsSelected.postValue(newValue)
        // If no list has loaded yet, only the select-all state changes.
        val list = _resultLiveData.value ?: emptyList()
        // postValue is asynchronous, so the live data still holds the previous state here
        list.forEach {
            it.isSelected = _areAllItemsSelected.value != true
        }
        // The same list instance is posted again after its items were changed in place.
        _resultLiveData.postValue(list)
    }

    fun makeAllItemsSelected(){
        _areAllItemsSelected.postValue(true)
        val list = _resultLiveData.value ?: emptyList()
        list.forEach {
            it.isSelected = true
        }
        _resultLiveData.postValue(list)
    }

    /**
     * Use this function to update ui state only
     * @param areAllItemsSelected The state of the select all button
     * */
    fun updateAllItemsSelectedState(areAllItemsSelected: Boolean){
        _areAllItemsSelected.postValue(areAllItemsSelected)
    }

    fun getStores(storeId: String){
        launch {
            // Asks for one page of up to 2000 stores from offset 0; no later page is requested.
            val data = _service.getStores(mutableMapOf("limit" to 2000, "offset" to 0), mainRequestLiveData)
            // A null result leaves the previous list as it was. Otherwise the store whose id
            // equals storeId is removed before posting.
            data?.let { list ->
                _resultLiveData.postValue(list.filter { it.id != storeId })
            }
        }
    }

    fun getProductProperties(){
        launch {
            val data = _service.getProductProperties(mainRequestLiveData)
            // As in getStores, a null result posts nothing.
            data?.let { list ->
                _resultLiveData.postValue(list)
            }
        }
    }
}
