/*
 * OkHttp interceptor that rebuilds every request with shared headers. It adds a JSON content type,
 * a cache policy chosen by connectivity, the device id, the OS type, the push token and the
 * language, plus a bearer Authorization header whenever a stored token exists.
 */
package com.peltalio.android.lepartners.shared.helpers

import com.google.firebase.messaging.FirebaseMessaging
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.shared.data.networking.NetworkAvailable
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CustomInterceptor : Interceptor {
    private val _shared: SharedPreferencesHelper = SharedPreferencesHelper(App.instance.applicationContext)
    /**
     * 5 days in seconds: 60·60·24·5 = 432000.
     */
    private val _maxStale = 60 * 60 * 24 * 5
    /**
     * The language is read once, when the interceptor is built, so later locale changes are not
     * reflected.
     */
    private val _language = Locale.getDefault().language
    /**
     * This stays empty until the Firebase token fetch succeeds, so earlier requests, or all
     * requests if the fetch fails, send an empty DeviceToken.
     */
    private var _deviceToken = ""

    init {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            _deviceToken = it.orEmpty()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // access token
        val token = _shared.getStringSharedPreferences("Token")
        val headerAccessToken = if (token != null) "Bearer $token" else ""

        // check Internet availability to handle cache
        val cacheHeaderValue =
            if (NetworkAvailable.isNetworkAvailable()) "public, max-age=$_maxStale"
            else "public, max-stale=$_maxStale"

        // header() replaces any existing value with the same name rather than adding a second one.
        val newRequest: Request = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Cache-Control", cacheHeaderValue)
            .header("DeviceId", CommonUtils.getDeviceId(App.instance.applicationContext))
            .header("OsType", "android")
            .header("DeviceToken", _deviceToken)
            .header("Accept-Language", _language)
            .apply {
                // A missing or empty token leaves the Authorization header out entirely instead of
                // sending "Bearer " with nothing after it.
                if (!token.isNullOrEmpty())
                    header("Authorization", headerAccessToken)
            }
            .build()

        return chain.proceed(newRequest)
    }
}
