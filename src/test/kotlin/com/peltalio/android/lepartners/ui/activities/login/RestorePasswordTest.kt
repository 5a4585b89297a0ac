/*
 * `restore` launches the app, waits for the update check, opens the forgot-password form and
 * submits an email; the two tests differ only in what follows. A known email brings back the
 * sign-in form with its login button shown, and an unknown one opens a dialog carrying the
 * backend's message.
 */
package com.peltalio.android.lepartners.ui.activities.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Restore the password from the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    private fun restore(email: String): Activity {
        val login = AppDriver.launch()
        // The first PlayCore log shows the update check has run before the restore form is used.
        idleUntil { ShadowLog.getLogsForTag("PlayCore").isNotEmpty() }
        login.view<View>(R.id.forgot_password).performClick()
        idleUntil { login.findViewById<View>(R.id.restore)?.isShown == true }
        login.view<EditText>(R.id.email).setText(email)
        login.view<View>(R.id.restore).performClick()
        return login
    }

    @Test
    fun aKnownEmailReturnsToSignIn() {
        val login = restore("manager@example.com")
        idleUntil { login.findViewById<View>(R.id.login)?.isShown == true }
    }

    @Test
    fun anUnknownEmailShowsTheServersMessage() {
        restore("nobody@example.com")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(AppDriver.dialogTexts().contains("No user with this email"))
    }
}
