/*
 * Loads the store list through the base service's callAsync, handing over the caller's LiveData so
 * request state can be reported while the list is returned.
 */
package com.peltalio.android.lepartners.shared.data.services

import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.api.IStoreService
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.baseService.BaseService

class StoreService(private val mService: IStoreService) : BaseService() {

    suspend fun getStores(requestHandler: MutableLiveData<RequestState>): List<StoreModel>? =
        callAsync(requestHandler) { mService.getStores() }
}
