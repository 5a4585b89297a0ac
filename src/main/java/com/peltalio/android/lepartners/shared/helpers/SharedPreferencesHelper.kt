package com.peltalio.android.lepartners.shared.helpers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's stored settings and session: "Token", "UserModel" (JSON), "Location", "Mandatory".
 */
class SharedPreferencesHelper(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getStringSharedPreferences(key: String): String? = sharedPreferences.getString(key, null)

    fun setStringSharedPreferences(key: String, value: String?) =
        sharedPreferences.edit().putString(key, value).apply()

    fun getBooleanSharedPreferences(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun setBooleanSharedPreferences(key: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()

    /**
     * Stores the object as its Gson JSON.
     */
    fun setAnySharedPreferences(key: String, value: Any?) =
        setStringSharedPreferences(key, Gson().toJson(value))

    /**
     * Removes every stored value.
     */
    fun deleteSharedPreferences() = sharedPreferences.edit().clear().apply()
}
