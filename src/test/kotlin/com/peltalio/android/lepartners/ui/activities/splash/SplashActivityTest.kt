/*
 * Each test builds SplashActivity from an intent and lets the main looper's clock run to just
 * under a second after the start, checking that nothing has opened. It then runs one millisecond
 * more and takes the activity the splash started. Whether a token is stored decides between login
 * and stores. Push extras and deep-link path segments are checked on the intent that is passed on.
 */
package com.peltalio.android.lepartners.ui.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.ui.activities.login.LoginActivity
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launch and route; push extras and deep-link parameters passed on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default intent carries no extras and no link.
     */
    private fun launch(intent: Intent = Intent(app, SplashActivity::class.java)): Intent {
        val start = SystemClock.uptimeMillis()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Runs the clock to start + 999 ms, whatever setup used: if setup advanced it 30 ms, this
        // idles 969 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()))
        assertNull("nothing opens before a second", shadowOf(app).peekNextStartedActivity())
        // This is the 1000th millisecond, by which the next screen must have been asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // nextStartedActivity also removes the intent it returns from the queue.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun withoutTokenOpensLoginClearingTheTask() {
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Compared with ==, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun withTokenOpensStoresPassingPushExtras() {
        // A token stored under Token sends the splash to the stores list instead of login.
        SharedPreferencesHelper(app).setStringSharedPreferences("Token", "t")
        val next = launch(Intent(app, SplashActivity::class.java).putExtra("storeId", "101").putExtra("orderId", "7"))
        assertEquals(StoresActivity::class.java.name, next.component?.className)
        // The push extra storeId arrives as StoreId, while orderId keeps its key.
        assertEquals("101", next.getStringExtra("StoreId"))
        assertEquals("7", next.getStringExtra("orderId"))
    }

    @Test
    fun deepLinkParametersArePassedOn() {
        SharedPreferencesHelper(app).setStringSharedPreferences("Token", "t")
        // The path's store, order and task segments become the StoreId, orderId and Task extras.
        val link = Uri.parse("lepartnersapp://store/101/order/7/task/3")
        val next = launch(Intent(Intent.ACTION_VIEW, link).setClass(app, SplashActivity::class.java))
        assertEquals("101", next.getStringExtra("StoreId"))
        assertEquals("7", next.getStringExtra("orderId"))
        assertEquals("3", next.getStringExtra("Task"))
    }
}
