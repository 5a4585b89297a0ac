/*
 * Supplies one shared AuthorizationService as a property delegate, building it on the first read
 * by wrapping the IAuthorizationService client that Retrofit generates.
 */
package com.peltalio.android.lepartners.shared.providers

import com.peltalio.android.lepartners.shared.data.api.IAuthorizationService
import com.peltalio.android.lepartners.shared.data.services.AuthorizationService
import kotlin.reflect.KProperty

object AuthorizationServiceProvider {
    /**
     * The lazy block runs only once, so every property that delegates here gets the same instance.
     */
    private val mService by lazy {
        val service = RetrofitProvider.instance.create(IAuthorizationService::class.java)
        AuthorizationService(service)
    }

    operator fun getValue(loginViewModel: Any, property: KProperty<*>): AuthorizationService {
        return mService
    }
}
