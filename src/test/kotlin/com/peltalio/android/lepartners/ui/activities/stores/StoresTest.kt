/*
 * Signs a user in and launches the app, then checks that the stores screen lists that user's two
 * stores. The list must still hold two after a pull to refresh, and must narrow as a title is
 * typed into search, down to none.
 */
package com.peltalio.android.lepartners.ui.activities.stores

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's stores, pull to refresh, search by title. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    @Test
    fun listsTheUsersStoresRefreshesAndSearchesByTitle() {
        // Signed in before launch, so the app opens on stores rather than login.
        AppDriver.signedIn("manager@example.com")
        val stores = AppDriver.launch()
        assertTrue(stores is StoresActivity)
        val list = stores.view<RecyclerView>(R.id.recycler_view)
        // The list fills after the screen shows, so its count is polled.
        idleUntil { list.adapter!!.itemCount == 2 }

        val refresher = stores.view<SwipeRefreshLayout>(R.id.refresher)
        AppDriver.pullToRefresh(refresher)
        // Refreshing is on right after the pull, before the reload answers.
        assertTrue(refresher.isRefreshing)
        idleUntil { !refresher.isRefreshing }
        assertEquals(2, list.adapter!!.itemCount)

        // The search goes by title: "deli" matches one of the two stores.
        stores.view<EditText>(R.id.search).setText("deli")
        idleUntil { list.adapter!!.itemCount == 1 }
        stores.view<EditText>(R.id.search).setText("nothing like it")
        idleUntil { list.adapter!!.itemCount == 0 }
        // With no store matching, state_layout is shown.
        assertEquals(View.VISIBLE, stores.view<View>(R.id.state_layout).visibility)
    }
}
