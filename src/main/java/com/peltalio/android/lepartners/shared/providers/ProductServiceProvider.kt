/*
 * Supplies one shared ProductService as a property delegate, built from the Retrofit
 * IProductService client when it is first read.
 */
package com.peltalio.android.lepartners.shared.providers

import com.peltalio.android.lepartners.shared.data.api.IProductService
import com.peltalio.android.lepartners.shared.data.services.ProductService
import kotlin.reflect.KProperty

object ProductServiceProvider {
    /**
     * Creating the service forces RetrofitProvider.instance to be built, if nothing has built it
     * yet.
     */
    private val mService by lazy {
        val service = RetrofitProvider.instance.create(IProductService::class.java)
        ProductService(service)
    }

    operator fun getValue(loginViewModel: Any, property: KProperty<*>): ProductService {
        return mService
    }
}
