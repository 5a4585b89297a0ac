/*
 * Robolectric tests that sign in, open the stores list, wait for its rows, tap one store by its
 * title and show the activity that tap started. The tabs helper then reads that screen's bottom
 * navigation. Each test compares the menu's item ids, in order, and its selected id against what
 * the picked store's roles should allow. closeShown runs after every test so the next one starts
 * with no screens left open.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picked store opens the main screen with the tabs its access roles allow. */
@RunWith(RobolectricTestRunner::class)
class PickStoreTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    private fun pick(title: String): Activity {
        AppDriver.signedIn("partner@example.com")
        val stores = AppDriver.launch()
        val list = stores.view<RecyclerView>(R.id.recycler_view)
        // Waits for all three stores to be bound, since the row lookup below searches only once
        // and could miss the titled row.
        idleUntil { list.adapter!!.itemCount == 3 }
        AppDriver.row(list) { it.contains(title) }.performClick()
        // The click only records a started intent in Robolectric; show brings that intent up as a
        // running activity so its views can be read.
        return AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity)
    }

    private fun tabs(main: Activity): Pair<List<Int>, Int> {
        val navView = main.view<BottomNavigationView>(R.id.nav_view)
        // Pairs the menu's item ids in display order with the selected id, e.g.
        // listOf(nav_catalog, nav_more) to nav_catalog for the catalog-only store.
        return (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId } to navView.selectedItemId
    }

    @Test
    fun ordersAndCatalogRolesShowBothTabsAndOpenOnOrders() {
        assertEquals(listOf(R.id.nav_orders, R.id.nav_catalog, R.id.nav_more) to R.id.nav_orders, tabs(pick("Maple Street")))
    }

    @Test
    fun catalogRoleAloneOpensOnCatalog() {
        assertEquals(listOf(R.id.nav_catalog, R.id.nav_more) to R.id.nav_catalog, tabs(pick("Harbour Deli")))
    }

    @Test
    fun noRoleLeavesOnlyMore() {
        assertEquals(listOf(R.id.nav_more) to R.id.nav_more, tabs(pick("Corner Kiosk")))
    }
}
