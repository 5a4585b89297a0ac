// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), a support-chat service that cannot
// be reached here. It keeps the configuration and the identified user on the device and makes the
// restore id of a new user itself.
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.UUID

class Freshchat private constructor(private val context: Context) {

    private var config: FreshchatConfig? = null
    private var externalId: String? = null
    private var currentUser = FreshchatUser()

    val user: FreshchatUser
        get() = currentUser

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    /**
     * Makes externalId the current user. With a restore id the user takes it; without one a new
     * restore id is made after this call returns (as the service's answer would come later), and
     * "com.freshchat.consumer.sdk.UserRestoreIdGenerated" is broadcast locally once the user
     * carries it.
     */
    fun identifyUser(externalId: String, restoreId: String?): Freshchat {
        if (externalId != this.externalId) {
            this.externalId = externalId
            currentUser = FreshchatUser()
        }
        if (!restoreId.isNullOrEmpty()) {
            currentUser.restoreId = restoreId
        } else if (currentUser.restoreId.isEmpty()) {
            val pending = currentUser
            Handler(Looper.getMainLooper()).post {
                if (pending === currentUser && pending.restoreId.isEmpty()) {
                    pending.restoreId = UUID.randomUUID().toString()
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(ACTION_USER_RESTORE_ID_GENERATED))
                }
            }
        }
        return this
    }

    /**
     * Takes the given details as the current user's, keeping the restore id already held.
     */
    fun setUser(user: FreshchatUser) {
        if (user !== currentUser) {
            user.restoreId = currentUser.restoreId
            currentUser = user
        }
    }

    companion object {
        private const val TAG = "Freshchat"
        private const val ACTION_USER_RESTORE_ID_GENERATED =
            "com.freshchat.consumer.sdk.UserRestoreIdGenerated"

        private var instance: Freshchat? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Freshchat =
            instance ?: Freshchat(context.applicationContext).also { instance = it }

        /**
         * The chat screens belong to the service, which cannot be reached here, so no screen is
         * opened: the call is only recorded in the log.
         */
        @JvmStatic
        fun showConversations(context: Context) {
            Log.i(TAG, "showConversations: the support chat is not available in this build")
        }
    }
}
