/*
 * Launches the app, finds the sign-in fragment and waits for its view model to hold the version
 * the backend reports, then checks that version's number and priority strings. After that it waits
 * for the Play Core library to log a message naming AppUpdateService.
 */
package com.peltalio.android.lepartners.ui.activities.login

import androidx.fragment.app.FragmentActivity
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.ui.activities.login.ui.signIn.SignInFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The active app version (GET info/active-app-version) reaches Play's in-app update request. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    @Test
    fun theActiveVersionIsCheckedWithPlay() {
        val login = AppDriver.launch() as FragmentActivity
        // The sign-in fragment is a child of the primary navigation fragment, not of the
        // activity's own fragment manager.
        val signIn = login.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first { it is SignInFragment } as SignInFragment
        idleUntil { signIn.viewModel.appVersionLiveData.value != null }
        assertEquals("2.1.2", signIn.viewModel.appVersionLiveData.value!!.version)
        assertEquals("light", signIn.viewModel.appVersionLiveData.value!!.priority)
        // Play's update service, which is not on this device, answered the app's request.
        idleUntil { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("AppUpdateService") } }
    }
}
