/*
 * Loads a store's department categories through the user service and publishes them as LiveData
 * for the selector fragment, optionally adding a department header row before each department's
 * categories.
 */
package com.peltalio.android.lepartners.ui.fragments.departmentCategoySelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class DepartmentCategoryViewModel : BaseViewModel() {

    private val _service by UserServiceProvider

    private val _resultLiveData = MutableLiveData<List<CategoryModel>>()
    val resultLiveData: LiveData<List<CategoryModel>> get() = _resultLiveData

    fun getDepartmentCategory(storeId: String?, isFromFilter: Boolean?) {
        launch {

            // Requests up to 2000 items in one page; a null result ends the coroutine without
            // posting, so observers keep their previous value.
            var result =
                _service.getDepartmentCategory(storeId, mutableMapOf("limit" to 2000, "offset" to 0), mainRequestLiveData)
                    ?: return@launch

            if (isFromFilter == true) {

                // Put a title entry (negated id) before the first category of each department
                result = ArrayList<CategoryModel>().also { list ->
                    result.forEach { category ->
                        if (list.any { it.department.id == category.department.id }.not()) {
                            // Only the first category seen for a department gets a header,
                            // inserted just before it.
                            list.add(
                                category.copy().also {
                                    // The negated id keeps header ids apart from real ones, e.g.
                                    // "42" becomes "-42".
                                    it.id = (it.id.toLongOrNull()?.times(-1)).toString()
                                    it.isTitle = true
                                })
                        }

                        list.add(category)
                    }
                }
            }

            // postValue can be called from any thread and delivers the list to observers on the
            // main thread.
            _resultLiveData.postValue(result)
        }
    }
}
