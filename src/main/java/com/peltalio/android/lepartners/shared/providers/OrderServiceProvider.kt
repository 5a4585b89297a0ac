/*
 * Supplies one shared OrderService as a property delegate, wrapping the IOrderService client that
 * Retrofit generates.
 */
package com.peltalio.android.lepartners.shared.providers

import com.peltalio.android.lepartners.shared.data.api.IOrderService
import com.peltalio.android.lepartners.shared.data.services.OrderService
import kotlin.reflect.KProperty

object OrderServiceProvider {
    private val mService by lazy {
        val service = RetrofitProvider.instance.create(IOrderService::class.java)
        OrderService(service)
    }

    /**
     * The receiver and property are ignored, so any class can write val x by OrderServiceProvider
     * and get the same service.
     */
    operator fun getValue(loginViewModel: Any, property: KProperty<*>): OrderService {
        return mService
    }
}
