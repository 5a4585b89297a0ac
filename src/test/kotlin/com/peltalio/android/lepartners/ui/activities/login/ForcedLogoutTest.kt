/*
 * Signs a user in through the driver, revokes the stored token on the backend, then launches the
 * app. The launch still opens the stores activity, and followToLogin must end on the login
 * activity with both the token and the stored user model cleared from preferences.
 */
package com.peltalio.android.lepartners.ui.activities.login

import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A call the backend refuses with 401 (a revoked token) signs the user out. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    @Test
    fun aRevokedTokenEndsOnTheLoginScreenWithNothingKept() {
        AppDriver.signedIn()
        // The revoked token is the one stored under "Token", the same key asserted null at the
        // end.
        TestBackend.backend.revoke(AppDriver.prefs.getStringSharedPreferences("Token")!!)
        assertTrue(AppDriver.launch() is StoresActivity)
        assertEquals(LoginActivity::class.java, AppDriver.followToLogin())
        assertNull(AppDriver.prefs.getStringSharedPreferences("Token"))
        assertNull(AppDriver.prefs.getStringSharedPreferences("UserModel"))
    }
}
