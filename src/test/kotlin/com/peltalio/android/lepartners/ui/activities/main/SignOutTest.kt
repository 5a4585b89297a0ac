/*
 * Robolectric test that signs out twice: first with the stores screen's log-out button, then with
 * the sign-out button under the main screen's More tab. Both paths go through the shared signOut
 * helper. It confirms the dialog, then waits until the test backend no longer holds the saved
 * token as live. It then checks that the app ends on the login activity and that prefs keep
 * neither the token nor the user model. The second round needs a fresh sign-in, because the first
 * round has cleared what the app keeps.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.ui.activities.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing out from the stores screen and from More revokes the token, clears what the app
 *  keeps and ends on the login screen. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    private fun signOut(screen: Activity, button: Int) {
        // Read before the tap, because afterwards prefs hold no token, yet the backend must still
        // be asked whether this one is live.
        val token = AppDriver.prefs.getStringSharedPreferences("Token")!!
        screen.view<View>(button).performClick()
        // Confirms the sign-out dialog; until this tap the backend still holds the token as live.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        // Polls until the backend reports this token as revoked, so the checks below see the
        // finished sign-out.
        idleUntil { !TestBackend.backend.isLive(token) }
        assertEquals(LoginActivity::class.java, AppDriver.followToLogin())
        assertNull(AppDriver.prefs.getStringSharedPreferences("Token"))
        assertNull(AppDriver.prefs.getStringSharedPreferences("UserModel"))
    }

    @Test
    fun fromTheStoresScreenAndFromMore() {
        AppDriver.signedIn()
        signOut(AppDriver.launch(), R.id.log_out)

        // Signs in again, since the first round removed the token and user model.
        AppDriver.signedIn()
        val stores = AppDriver.launch()
        val list = stores.view<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter!!.itemCount == 3 }
        AppDriver.row(list) { it.contains("Corner Kiosk") }.performClick()
        val main = AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity)
        // Switches to the More tab through the bottom navigation; the wait below polls until its
        // sign-out button is actually on screen before signOut taps it.
        main.view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_more
        idleUntil { main.findViewById<View>(R.id.sign_out)?.isShown == true }
        signOut(main, R.id.sign_out)
    }
}
