// Stand-in for Firebase's push message (com.google.firebase.messaging.RemoteMessage): the data map
// and the optional notification block of one push. Built by whoever delivers the push.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null
) {

    class Notification(
        val title: String?,
        val body: String?,
        val channelId: String? = null
    )
}
