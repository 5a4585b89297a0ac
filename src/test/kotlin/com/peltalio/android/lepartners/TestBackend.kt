package com.peltalio.android.lepartners

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The replacement backend (stubs/backend) for the tests of one JVM: started once, before the app's
 * first request, and named to the app through the lepartners.baseUrl setting.
 */
object TestBackend {
    val backend: Backend by lazy {
        Backend().also { System.setProperty("lepartners.baseUrl", it.baseUrl) }
    }

    /** Runs the main looper until [done] holds: requests answer on other threads. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
