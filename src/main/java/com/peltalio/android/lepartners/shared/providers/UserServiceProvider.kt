/*
 * Supplies one shared UserService as a property delegate, wrapping the Retrofit IUserService
 * client when it is first read.
 */
package com.peltalio.android.lepartners.shared.providers

import com.peltalio.android.lepartners.shared.data.api.IUserService
import com.peltalio.android.lepartners.shared.data.services.UserService
import kotlin.reflect.KProperty

object UserServiceProvider {
    /**
     * The default lazy is synchronized, so reads from several threads still build only one
     * UserService.
     */
    private val mService by lazy {
        val service = RetrofitProvider.instance.create(IUserService::class.java)
        UserService(service)
    }

    operator fun getValue(loginViewModel: Any, property: KProperty<*>): UserService {
        return mService
    }
}
