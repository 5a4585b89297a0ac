/*
 * Drives the More tab end to end against the test backend. Each test signs in, opens the store
 * list, picks a store, switches the bottom navigation to More and waits for the profile name to
 * show. It then clicks rows and checks texts, started intents, visibility, stored preferences and
 * whether the activity is finishing. The screens the driver showed are closed after every test, so
 * tests share no open activity.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.shared.helpers.UsedLibrariesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The More tab: profile and roles, support chat, links, about, settings, back to the stores,
 *  the open source libraries. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun closeScreens() = AppDriver.closeShown()

    private val email = "partner@example.com"

    /**
     * Each call signs in and launches the store list again, so a test can call it twice to reach
     * two stores.
     */
    private fun more(store: String = "Corner Kiosk"): Activity {
        AppDriver.signedIn(email)
        val stores = AppDriver.launch()
        val list = stores.view<RecyclerView>(R.id.recycler_view)
        // Waits for all three store rows before clicking, so the row search runs on a loaded list.
        idleUntil { list.adapter!!.itemCount == 3 }
        AppDriver.row(list) { it.contains(store) }.performClick()
        // The store click only queues an intent in Robolectric; nextStartedActivity takes that
        // intent and show brings the main activity up.
        val main = AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity)
        main.view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_more
        // The safe call lets the wait poll before the More tab's views exist.
        idleUntil { main.findViewById<View>(R.id.user_name)?.isShown == true }
        return main
    }

    @Test
    fun showsTheProfileEmailAndRolesAndOpensSupportOnceLoaded() {
        val main = more()
        val contact = main.view<View>(R.id.contact_with_us)
        // The support row turns enabled only once the profile has loaded, so the click waits for
        // that.
        idleUntil { contact.isEnabled }
        assertEquals(email, main.view<TextView>(R.id.user_name).text.toString())
        assertEquals(AppDriver.app.getString(R.string.partner), main.view<TextView>(R.id.user_role).text.toString())

        contact.performClick()
        // ShadowLog keeps the app's log calls, so opening the support chat is checked by a message
        // that starts with showConversations under the chat tag.
        assertTrue(ShadowLog.getLogsForTag("Freshchat").any { it.msg.startsWith("showConversations") })
        // Opening the chat ends with a non-empty restore id saved on this user's backend profile.
        idleUntil { TestBackend.backend.profile(email).freshchatRestoreId?.isNotEmpty() == true }
    }

    @Test
    fun linksAboutAndStoresButton() {
        val main = more()
        main.view<View>(R.id.help).performClick()
        val help = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://help.partners.example/en/", help.dataString)

        // The same about_app row toggles this body, so a first click shows it and a second click
        // hides it again.
        val about = main.view<View>(R.id.about_body_layout)
        main.view<View>(R.id.about_app).performClick()
        assertEquals(View.VISIBLE, about.visibility)
        main.view<View>(R.id.terms_and_condition).performClick()
        assertEquals("https://partners.example/terms", shadowOf(AppDriver.app).nextStartedActivity.dataString)
        main.view<View>(R.id.privacy_policy).performClick()
        assertEquals("https://partners.example/privacy-policy", shadowOf(AppDriver.app).nextStartedActivity.dataString)
        main.view<View>(R.id.about_app).performClick()
        assertEquals(View.GONE, about.visibility)

        main.view<View>(R.id.stores).performClick()
        // The stores button finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun collectionSettingsAreKeptForTheOrdersRoleOnly() {
        val kiosk = more()
        // The default store's role has no collection settings, so the location switch is hidden.
        assertEquals(View.GONE, kiosk.view<View>(R.id.location).visibility)

        val main = more("Maple Street")
        // Setting isChecked fires the switch's change listener, which writes the boolean under the
        // "Location" key, and the mandatory switch writes "Mandatory".
        main.view<CompoundButton>(R.id.location).isChecked = true
        main.view<CompoundButton>(R.id.mandatory).isChecked = true
        assertTrue(AppDriver.prefs.getBooleanSharedPreferences("Location"))
        assertTrue(AppDriver.prefs.getBooleanSharedPreferences("Mandatory"))
        main.view<CompoundButton>(R.id.mandatory).isChecked = false
        // Unchecking writes false, so the preference follows the switch both ways.
        assertFalse(AppDriver.prefs.getBooleanSharedPreferences("Mandatory"))
    }

    @Test
    fun listsTheUsedLibrariesAndShowsATappedOnesLicence() {
        val main = more()
        main.view<View>(R.id.open_source_libraries).performClick()
        idleUntil { main.findViewById<RecyclerView>(R.id.recycler_view)?.isShown == true }
        val list = main.view<RecyclerView>(R.id.recycler_view)
        // The expected row count comes from the helper's own generated list, so the test follows
        // whatever libraries it returns.
        val libraries = UsedLibrariesHelper.generateLibraryItems()
        assertEquals(libraries.size, list.adapter!!.itemCount)

        AppDriver.row(list) { it == "Retrofit" }.performClick()
        idleUntil { main.findViewById<View>(R.id.description)?.isShown == true }
        val description = main.view<TextView>(R.id.description).text.toString()
        // The description is passed as the assertion message, so a failure prints the licence text
        // that was shown.
        assertTrue(description, description.contains("Copyright Square, Inc."))
    }
}
