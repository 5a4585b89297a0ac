/*
 * Loads the store list, logs the user out and checks for an app update, each inside a coroutine
 * started with launch. Each method publishes a non-null service result through its own LiveData,
 * which screens observe as read-only. The mutable backing fields stay private, so only these
 * methods post to them. A null response posts nothing, so observers get no notification when a
 * call yields nothing.
 */
package com.peltalio.android.lepartners.ui.activities.stores.ui.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.baseModels.AppVersionModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.data.services.StoreService
import com.peltalio.android.lepartners.shared.data.services.UserService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.shared.providers.StoreServiceProvider
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

class StoresViewModel : BaseViewModel() {
    private val _userService  : UserService by UserServiceProvider
    private val _storeService : StoreService by StoreServiceProvider
    private val _orderService : OrderService by OrderServiceProvider

    private val _storesLiveData = MutableLiveData<List<StoreModel>>()
    val storesLiveData: LiveData<List<StoreModel>> get() = _storesLiveData

    private val _logoutLiveData = MutableLiveData<Any>()
    val logoutLiveData: LiveData<Any> get() = _logoutLiveData

    private val _appVersionLiveData = MutableLiveData<AppVersionModel>()
    val appVersionLiveData: LiveData<AppVersionModel> get() = _appVersionLiveData

    fun getStores(isMainRequest:Boolean){
        launch {
            // isMainRequest picks which request LiveData the service receives: true passes
            // mainRequestLiveData, false passes requestLiveData.
            val response = _storeService.getStores(if(isMainRequest) mainRequestLiveData else requestLiveData)
            // postValue queues the update to the main thread, so it works whichever thread the
            // coroutine finishes on.
            response?.let { _storesLiveData.postValue(it) }
        }
    }

    fun logOut(){
        launch {
            // The key is sent as a form-style field named params[application_key], which is the
            // shape logOut's body map expects.
            val body = mutableMapOf("params[application_key]" to "YOUR_APPLICATION_KEY")
            val response = _userService.logOut(body,requestLiveData)
            response?.let { _logoutLiveData.postValue(it) }
        }
    }

    fun checkAppUpdate() {
        launch {
            _orderService.checkAppUpdate("YOUR_APPLICATION_KEY", requestLiveData)
                ?.let { _appVersionLiveData.postValue(it) }
        }
    }
}
