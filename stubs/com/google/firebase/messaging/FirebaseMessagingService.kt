// Stand-in for Firebase's messaging service (com.google.firebase.messaging): the service an app
// extends to receive pushes and token changes. Nothing binds to it; the host delivers each push
// by calling onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }
}
