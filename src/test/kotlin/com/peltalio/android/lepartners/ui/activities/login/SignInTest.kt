/*
 * Each test goes through `signIn`, which launches the app on the login activity, waits for the
 * update check, then types an email and password and taps login. A partner account leads to the
 * stores screen with a live token and the user model stored. A wrong password or a refused role
 * leads to a dialog with the matching message, and no token is stored.
 */
package com.peltalio.android.lepartners.ui.activities.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Sign in with email and password, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    private fun signIn(email: String, password: String): Activity {
        val login = AppDriver.launch()
        assertTrue(login is LoginActivity)
        // The screen's update check shares the request state with the login: let it end first.
        idleUntil { ShadowLog.getLogsForTag("PlayCore").isNotEmpty() }
        login.view<EditText>(R.id.email).setText(email)
        login.view<EditText>(R.id.password).setText(password)
        login.view<View>(R.id.login).performClick()
        return login
    }

    @Test
    fun aPartnerIsSignedInAndSeesTheStores() {
        val login = signIn("partner@example.com", "partner123")
        // The login activity finishing, with the stores activity next in the application's queue
        // of started activities, is how the success is seen.
        idleUntil { login.isFinishing }
        assertEquals(StoresActivity::class.java.name, shadowOf(AppDriver.app).nextStartedActivity.component?.className)
        // The stored token is checked as live on the backend, not only as present.
        assertTrue(TestBackend.backend.isLive(AppDriver.prefs.getStringSharedPreferences("Token")!!))
        assertTrue(AppDriver.prefs.getStringSharedPreferences("UserModel")!!.contains("partner@example.com"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndKeepsNothing() {
        signIn("partner@example.com", "wrong")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(AppDriver.dialogTexts().contains("Invalid email or password"))
        assertNull(AppDriver.prefs.getStringSharedPreferences("Token"))
    }

    @Test
    fun aRoleTheAppDoesNotAcceptIsWarned() {
        signIn("driver@example.com", "driver123")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // For a refused role the dialog shows the app's own string resource, and the token is
        // still not stored.
        assertTrue(AppDriver.dialogTexts().contains(AppDriver.app.getString(R.string.you_can_not_login_with_this_account)))
        assertNull(AppDriver.prefs.getStringSharedPreferences("Token"))
    }
}
