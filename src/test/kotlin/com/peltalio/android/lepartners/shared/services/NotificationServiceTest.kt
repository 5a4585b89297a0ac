/*
 * Builds NotificationService with Robolectric and checks its effects from outside the service. A
 * new token has to appear in the test backend under the signed-in user. Incoming messages have to
 * become notifications, whose channel and tap intent are read back through the shadow
 * NotificationManager. The second test also builds a fresh service instance and checks that
 * notices already posted keep their own extras.
 */
package com.peltalio.android.lepartners.shared.services

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new push token reaches the backend; a push about an order shows a notice that opens
 *  the stores screen with the order. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    /**
     * A getter, so every read returns the notifications posted up to that moment rather than a
     * list fixed at construction.
     */
    private val notifications get() =
        shadowOf(AppDriver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aNewTokenIsKeptByTheBackend() {
        AppDriver.signedIn("shopper@example.com")
        AppDriver.device()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The token is sent off the main thread, so the test polls the backend until it lists the
        // token for that user.
        idleUntil { TestBackend.backend.pushTokens("shopper@example.com").contains("push-token-1") }
    }

    @Test
    fun aPushOpensTheStoresScreenWithItsOrder() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val data = mapOf("storeId" to "101", "orderId" to "7", "status" to "new")
        val curbside = AppDriver.app.getString(R.string.curbside_pickup_notification_channel_id)
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("New order", "Order 7", curbside)))
        // This message names no channel, so it lands on the default channel, and the set below
        // holds exactly two channel ids.
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Order", "Order 7", null)))

        assertEquals(setOf(curbside, AppDriver.app.getString(R.string.default_notification_channel_id)),
            notifications.map { it.channelId }.toSet())
        // savedIntent is the intent inside the notice's PendingIntent, so these checks see what a
        // tap would open. The message's storeId, orderId and status arrive as the extras StoreId,
        // orderId and Status.
        val open = shadowOf(notifications.first { it.channelId == curbside }.contentIntent).savedIntent
        assertEquals(StoresActivity::class.java.name, open.component?.className)
        assertEquals("101", open.getStringExtra("StoreId"))
        assertEquals("7", open.getStringExtra("orderId"))
        assertEquals("new", open.getStringExtra("Status"))

        // A new instance of the service leaves the notices already shown opening their own order.
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data + ("orderId" to "8"), RemoteMessage.Notification("New order", "Order 8", null)))
        // The first curbside notice must still carry order 7. If the later message had overwritten
        // the pending intent's extras, it would read 8.
        assertEquals("7", shadowOf(notifications.first { it.channelId == curbside }.contentIntent).savedIntent.getStringExtra("orderId"))
    }
}
