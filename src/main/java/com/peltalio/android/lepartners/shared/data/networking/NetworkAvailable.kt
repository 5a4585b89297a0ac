/*
 * Checks connectivity with a blocking DNS lookup of a fixed host; any exception while resolving
 * reports no network.
 */
package com.peltalio.android.lepartners.shared.data.networking

import java.net.InetAddress

object NetworkAvailable {
    fun isNetworkAvailable(): Boolean {
        return try {
            val ipAddress: InetAddress = InetAddress.getByName("google.com")
            ipAddress.toString() != ""
        } catch (e: Exception) {
            false
        }
    }
}
