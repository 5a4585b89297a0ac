/*
 * Supplies one shared StoreService as a property delegate, wrapping the Retrofit IStoreService
 * client when it is first read.
 */
package com.peltalio.android.lepartners.shared.providers

import com.peltalio.android.lepartners.shared.data.api.IStoreService
import com.peltalio.android.lepartners.shared.data.services.StoreService
import kotlin.reflect.KProperty

object StoreServiceProvider {
    private val mService by lazy {
        val service = RetrofitProvider.instance.create(IStoreService::class.java)
        StoreService(service)
    }

    /**
     * Every delegated read returns the same lazily built instance, whatever class or property asks
     * for it.
     */
    operator fun getValue(loginViewModel: Any, property: KProperty<*>): StoreService {
        return mService
    }

}
