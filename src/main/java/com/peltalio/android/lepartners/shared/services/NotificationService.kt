/*
 * Receives Firebase Cloud Messaging callbacks and turns them into two actions: showing a
 * notification and registering the device's push token with the backend. When a message has a
 * notification payload, onMessageReceived hands it to sendNotification along with the message's
 * data map. sendNotification copies the order, store and status values into an Intent for
 * StoresActivity, wraps it in a PendingIntent and posts a high-priority notification. When
 * Firebase issues a new token, onNewToken passes it to sendRegistrationToServer, which sends it
 * through UserService on an IO coroutine.
 */
package com.peltalio.android.lepartners.shared.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.data.services.UserService
import com.peltalio.android.lepartners.shared.helpers.extensions.getColorRes
import com.peltalio.android.lepartners.shared.providers.UserServiceProvider
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationService : FirebaseMessagingService() {
    /**
     * The UserService comes from UserServiceProvider through property delegation, so it is
     * resolved by the provider rather than built here.
     */
    private val _service: UserService by UserServiceProvider
    /**
     * Request code for each PendingIntent. Distinct codes keep FLAG_UPDATE_CURRENT from
     * overwriting the extras of notifications already shown. It starts at a random value, so a
     * new instance of the service doesn't reuse the codes of notices still shown.
     */
    private var pendingIntentId = Random().nextInt()


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.isEmpty()
        // Only messages that carry a notification payload are shown; data-only messages end here
        // with nothing displayed.
        remoteMessage.notification?.let {
            sendNotification(it, remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // Each call starts a new IO scope that is not tied to the service's lifetime, so the
        // request runs in the background and onNewToken returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            // The bracketed keys are sent as nested params fields; SDK_INT is an Int while the
            // rest are Strings, so the map's values are typed Any.
            val data = mutableMapOf(
                    "params[app][bundle_id]" to "com.peltalio.LEPartners",
                    "params[app][version]" to "2.1.2",
                    "params[device][os]" to "android",
                    "params[device][version]" to Build.VERSION.SDK_INT,
                    "params[device][push_token]" to token
            )
            // The request state is posted to a MutableLiveData created just for this call, and
            // nothing here reads it.
            _service.updateTokenInfo(data as Map<String, Any>, MutableLiveData<RequestState>())
        }
    }

    private fun sendNotification(notification: RemoteMessage.Notification, data: Map<String, String>) {
        // Any key missing from the data map yields null, and the matching extra below is then
        // stored as null.
        val orderId = data["orderId"]
        val storeId = data["storeId"]
        val status = data["status"]

        val intent = Intent(this, StoresActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from outside an activity context; CLEAR_TASK
            // removes the existing task so StoresActivity opens as its new root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // These extra keys match AppConstants.STORE_ID, ORDER_ID and STATUS, while the data
            // keys read above match the NOTIFICATION_KEY_ constants.
            putExtra("StoreId", storeId)
            putExtra("orderId", orderId)
            putExtra("Status", status)
        }
        // The post-increment gives each notification its own request code, for example 41 for this
        // one and 42 for the next. FLAG_IMMUTABLE is required for PendingIntents on recent Android
        // versions.
        val pendingIntent = PendingIntent.getActivity(applicationContext, pendingIntentId++, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // A channel id sent in the message takes precedence; otherwise the app's default channel
        // from resources is used.
        val notificationBuilder =
                androidx.core.app.NotificationCompat.Builder(this, notification.channelId ?: channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                        .setCategory(androidx.core.app.NotificationCompat.CATEGORY_EVENT)
                        .setContentTitle(notification.title ?: "")
                        .setContentText(notification.body ?: "")
                        .setColor(this.getColorRes(R.color.purple))
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random notification id makes each message add a new entry instead of replacing an
        // earlier one.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }
}
