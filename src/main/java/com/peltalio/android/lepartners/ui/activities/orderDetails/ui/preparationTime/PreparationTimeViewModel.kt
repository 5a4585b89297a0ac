/*
 * Loads the preparation time options from the user service and turns them into selection models
 * for the fragment. The default value is merged in, and the entry numerically equal to the
 * selected value is marked. The result is posted to LiveData. Nothing is posted when the service
 * returns null.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.preparationTime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.shared.data.services.UserService
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class PreparationTimeViewModel : BaseViewModel() {

    private val _service: UserService by UserServiceProvider

    private val _preparationTimesLiveData: MutableLiveData<List<BaseSelectionModel>> =
        MutableLiveData()
    val preparationTimesLiveData: LiveData<List<BaseSelectionModel>>
        get() = _preparationTimesLiveData

    fun getPreparationTimes(defaultValue: Double?, selectedValue: Double?) {
        launch {
            _service.getPreparationTimes(mainRequestLiveData)?.let {
                _preparationTimesLiveData.postValue(
                    ArrayList<DataModel>().apply {
                        // A null default becomes the title "null", and its id parses to null.
                        add(DataModel(defaultValue.toString(), defaultValue.toString(), defaultValue == selectedValue))
                        addAll(it.map {
                            // Each service string serves as both id and title. Selection compares
                            // parsed numbers, so "15" matches 15.0.
                            DataModel(it, it, it.toDoubleOrNull() == selectedValue)
                        })

                        // Sorts numerically, with unparseable ids first. Because the sort is
                        // stable, distinctBy keeps the default over an equal service entry, e.g.
                        // "15.0" rather than "15".
                        sortBy { it.id?.toDoubleOrNull() }
                    }.distinctBy { it.id?.toDoubleOrNull() }
                )
            }
        }
    }
}
