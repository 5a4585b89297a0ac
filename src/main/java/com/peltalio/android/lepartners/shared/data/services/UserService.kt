/*
 * Forwards user, store and catalogue requests to an IUserService through BaseService.callAsync.
 * Every method passes its MutableLiveData<RequestState> to callAsync, together with a lambda that
 * calls the IUserService method of the same name, and returns what callAsync returns. Maps and ids
 * are handed on unchanged, so their keys and values are set by callers and by IUserService. The
 * class keeps no state beyond the injected mService, and its methods need no particular call
 * order.
 */
package com.peltalio.android.lepartners.shared.data.services

import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.shared.data.api.IUserService
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.baseService.BaseService

/**
 * mService is the only dependency and every request goes through it, so any IUserService
 * implementation can be supplied here.
 */
class UserService(private val mService: IUserService) : BaseService() {

    /**
     * These are suspend functions, so callers need a coroutine; the lambda body runs only when
     * callAsync invokes it.
     */
    suspend fun logOut(
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.logout(map)
    }


    /**
     * The return type is inferred from callAsync, so a change to callAsync's signature changes the
     * type of every method here.
     */
    suspend fun getUserProfile(requestHandler: MutableLiveData<RequestState>) =
        callAsync(requestHandler) {
            mService.getUserProfile()
        }

    suspend fun editUserProfile(
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.editUserProfile(map)
    }

    /**
     * Unlike the other id parameters, id is nullable, and a null is passed to
     * getDepartmentCategory as it is.
     */
    suspend fun getDepartmentCategory(
        id: String?,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getDepartmentCategory(id, map)
    }

    suspend fun getStoreManufacturers(
        id: String,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStoreManufacturers(id, map)
    }

    suspend fun getStoreBrands(
        id: String,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStoreBrands(id, map)
    }

    suspend fun getStoreTaxes(
        id: String,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStoreTaxes(id, map)
    }

    suspend fun getStoreTags(
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStoreTags(map)
    }


    suspend fun getDiscounts(
        id: String,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getDiscounts(id, map)
    }


    /**
     * This method and the getStorePriceUnits, getPreparationTimes and getProductProperties methods
     * send no arguments; only the request handler is supplied.
     */
    suspend fun getStoreVolumeUnits(
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStoreVolumeUnits()
    }

    suspend fun getStorePriceUnits(
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getStorePriceUnits()
    }

    suspend fun getPreparationTimes(
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getPreparationTimes()
    }

    suspend fun getStores(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>) =
        callAsync(requestHandler) {
            mService.getStores(map)
        }


    suspend fun getProductProperties(
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getProductProperties()
    }

    /**
     * storeId takes the first argument position, the same place the other store methods use for
     * id.
     */
    suspend fun getDeliModificationItems(
        storeId: String,
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.getDeliModificationItems(storeId, map)
    }

    suspend fun addTag(map: Map<String, Any>, requestHandler: MutableLiveData<RequestState>) =
        callAsync(requestHandler) {
            mService.addTag(map)
        }


    /**
     * Like addTag above, this forwards the map without checking its contents, so an empty map is
     * sent as it is.
     */
    suspend fun updateTokenInfo(
        map: Map<String, Any>,
        requestHandler: MutableLiveData<RequestState>
    ) = callAsync(requestHandler) {
        mService.updateTokenInfo(map)
    }


}
