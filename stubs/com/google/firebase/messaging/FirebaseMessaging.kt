// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging). Google's
// push service cannot be reached here: the device token is a random id made once on the device
// and kept in the app's shared preferences.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    /**
     * A completed task holding this device's token.
     */
    val token: Task<String>
        get() = Tasks.forResult(deviceToken())

    @Synchronized
    private fun deviceToken(): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_TOKEN, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TOKEN, it).apply() }
    }

    companion object {
        private const val PREFERENCES = "firebase_messaging"
        private const val KEY_TOKEN = "token"

        private var instance: FirebaseMessaging? = null

        /**
         * Needs FirebaseApp.initializeApp to have run first.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging =
            instance ?: FirebaseMessaging(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
