/*
 * Robolectric tests that drive an order's details screen from the app's start against the test
 * backend. They cover opening, accepting, declining, starting and collecting orders, then check
 * the backend's JSON and the views shown. Most tests set an order's state with
 * OrderScreens.collecting or changeOrder and open it with openOrder or tapInList. They act on rows
 * found by title, then wait with idleUntil until both the backend and the screen agree. Several
 * steps need the main looper idled after a tap, so that a dialog exists before dialog() fetches
 * it.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.AdapterCompletedProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterInProgressProductItemBinding
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.AppDriver.allViews
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.collecting
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.destination
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.dialog
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.item
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.main
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.openOrder
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.row
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.rows
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.shownDetails
import com.peltalio.android.lepartners.AppDriver.tapText
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.tapHeld
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens.tapInList
import com.peltalio.android.lepartners.AppDriver.shownText
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * An order's details, from the app's start: the deep link's order (and its print task), opening
 * from the list, the order's info, a product's sheet, accepting with a preparation time,
 * declining, starting one order or several, collecting, changing, skipping and returning an item,
 * quick-collecting, the scanner, an order cancelled elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class OrderDetailsTest {
    private val backend get() = TestBackend.backend

    @After
    fun closeScreens() = AppDriver.closeShown()

    /**
     * Taps Start collecting and waits for the collecting screens with the main looper's clock held
     * (OrderScreens.tapHeld).
     */
    private fun startCollecting(details: OrderDetailsActivity, ids: List<String>) {
        // The condition is checked per order id, so with several orders every one must reach its
        // collecting destination.
        tapHeld(details.window.decorView, details.getString(R.string.start_collecting)) {
            ids.all { destination(details, it) == R.id.nav_collecting_order }
        }
        // Checked after the screens switch, so the backend must already hold each order as
        // assembling by then.
        assertTrue(ids.all { backend.order(it)!!.status == "assembling" })
    }

    @Test
    fun deepLinkOpensTheOrderAndCollectsItsPrintTasksItems() {
        // Creates a print task for item 101802 on the backend; it is passed to StoresActivity as
        // the Task extra along with the store and order ids.
        val task = backend.printTask("1018", listOf("101802"))
        AppDriver.signedIn()
        AppDriver.device()
        AppDriver.sounds()
        AppDriver.show(Intent(AppDriver.app, StoresActivity::class.java)
            .putExtra("StoreId", "101").putExtra("orderId", "1018").putExtra("Task", task))
        // StoresActivity only starts the main screen; the test waits for that intent and shows it
        // itself.
        idleUntil { shadowOf(AppDriver.app).peekNextStartedActivity() != null }
        main = AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity)
        assertTrue(main is MainActivity)
        val details = shownDetails()
        // Only the linked order gets a nav controller.
        assertEquals(listOf("1018"), details._navControllers.keys.toList())
        // The task's item is collected on its own; the order's other item stays new.
        idleUntil { item("1018", "101802")["status"].asString == "assembled" }
        assertEquals("new", item("1018", "101803")["status"].asString)
        tapText(details.window.decorView, details.getString(R.string.completed))
        row<AdapterCompletedProductItemBinding>(details.window.decorView, "Whole Milk, 1 gal")
    }

    @Test
    fun anOrderTappedInTheListOpensGroupedByTheStoresAislesWhenLocationIsOn() {
        // Location on makes the list group by aisle headers, and the Dairy department header
        // doesn't show.
        AppDriver.prefs.setBooleanSharedPreferences("Location", true)
        val details = openOrder("1004")
        assertEquals(R.id.nav_accept_order, destination(details, "1004"))
        val root = details.window.decorView
        idleUntil { shownText(root, "Aisle 2 · Chilled") != null && shownText(root, "Aisle 3 · Dry goods") != null }
        assertTrue(shownText(root, "Dairy") == null)
        shownText(root, "Orange Juice, 52 oz")!!
    }

    @Test
    fun theOrdersCustomerDropoffPaymentAndPricesShowAndThePhoneOpensTheDialer() {
        val details = openOrder("1002")
        val root = details.window.decorView
        tapText(root, details.getString(R.string.order_total))
        // Each price row is awaited in turn after the order total is expanded.
        listOf(details.getString(R.string.subtotal), "Sales tax", "Delivery fee").forEach { idleUntil { shownText(root, it) != null } }
        details.view<View>(R.id.main_layout).performClick()
        listOf("Liam Carter", "Delivery", "Yesterday • 16:00 - 17:00", "Apple Pay").forEach { idleUntil { shownText(root, it) != null } }
        // Tapping the phone number starts a dial intent, not a call, with a tel: URI.
        tapText(root, "+15550200002")
        val dial = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550200002", dial.dataString)
    }

    @Test
    fun aProductsDetailsSheetShows() {
        val details = openOrder("1005")
        tapText(details.window.decorView, "Ground Coffee, 12 oz")
        idleUntil { shownText(dialog().window!!.decorView, "Ground Coffee, 12 oz") != null }
    }

    @Test
    fun aChosenPreparationTimeAcceptsTheOrderAndTheStartScreenShows() {
        val details = openOrder("1003")
        val root = details.window.decorView
        // The preparation time starts at 0.0 min; tapping it opens the time sheet, where 45 is
        // picked and applied.
        tapText(root, "0.0 ${details.getString(R.string.min)}")
        val sheet = dialog().window!!.decorView
        tapText(sheet, "45")
        sheet.findViewById<View>(R.id.apply).performClick()
        idleUntil { shownText(root, "45.0 ${details.getString(R.string.min)}") != null }
        details.findViewById<View>(R.id.accept_order).performClick()
        idleUntil { backend.order("1003")!!.isConfirmed }
        // Accepting stores the picked time on the backend as 45.0 and moves the order to its start
        // screen.
        assertEquals(45.0, backend.order("1003")!!.preparationTime)
        idleUntil { destination(details, "1003") == R.id.nav_start_order }
    }

    @Test
    fun declinedWithAReasonTheOrderIsCancelledAndTheScreenCloses() {
        val details = openOrder("1001")
        details.findViewById<View>(R.id.negative_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog()
        val decline = sheet.findViewById<View>(R.id.decline)
        // Decline stays disabled until a reason is typed.
        assertFalse(decline.isEnabled)
        sheet.findViewById<EditText>(R.id.reason).setText("Out of bananas")
        decline.performClick()
        idleUntil { details.isFinishing }
        assertEquals("canceled", backend.order("1001")!!.status)
        assertEquals("Out of bananas", backend.order("1001")!!.cancelReason)
    }

    @Test
    fun startingAnAcceptedOrderShowsItsCollectingScreen() {
        // Confirmed on the backend before opening, so the order opens on the start screen rather
        // than accept.
        backend.changeOrder("1007") { it.isConfirmed = true }
        val details = openOrder("1007")
        assertEquals(R.id.nav_start_order, destination(details, "1007"))
        startCollecting(details, listOf("1007"))
    }

    @Test
    fun severalAcceptedOrdersPickedInTheListStartTogether() {
        main = AppDriver.openStore("Maple Street")
        main.view<View>(R.id.is_multiple_collecting).performClick()
        // With multiple collecting on, both taps pick orders; collect_orders opens one details
        // screen holding a nav controller for each.
        tapInList("1002", "1006")
        main.view<View>(R.id.collect_orders).performClick()
        val details = shownDetails()
        assertEquals(setOf("1002", "1006"), details._navControllers.keys)
        startCollecting(details, listOf("1002", "1006"))
    }

    @Test
    fun collectingAnItemAsksForItsQuantityOnlyWhenMandatoryIsOn() {
        AppDriver.prefs.setBooleanSharedPreferences("Mandatory", true)
        // Sets up 1010 for the second half of the test, while 1019 is opened first.
        collecting("1010")
        var details = openOrder("1019")
        row<AdapterInProgressProductItemBinding>(details.window.decorView, "Cheddar Cheese, 8 oz").addProduct.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With Mandatory on, adding opens a quantity dialog; confirming it stores qty 2.0.
        dialog().findViewById<View>(R.id.confirm).performClick()
        idleUntil { item("1019", "101902")["status"].asString == "assembled" }
        assertEquals(2.0, item("1019", "101902")["qty"].asDouble, 0.0)
        row<AdapterCompletedProductItemBinding>(details.window.decorView, "Cheddar Cheese, 8 oz")
        // The item is now only in the completed list, no longer bound as an in-progress row.
        assertTrue(rows(details.window.decorView, "Cheddar Cheese, 8 oz").none { it is AdapterInProgressProductItemBinding })

        AppDriver.prefs.setBooleanSharedPreferences("Mandatory", false)
        details.view<View>(R.id.back).performClick()
        tapInList("1010")
        details = shownDetails()
        // Counts dialogs shown so far; with Mandatory off, adding must open none, so the count
        // stays the same.
        val sheets = ShadowDialog.getShownDialogs().size
        row<AdapterInProgressProductItemBinding>(details.window.decorView, "Chicken Breast").addProduct.performClick()
        idleUntil { item("1010", "101001")["status"].asString == "assembled" }
        assertEquals(sheets, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anItemsQuantityChangesItsPricesAndIsRolledBackWhenRefused() {
        val details = openOrder("1020")
        val root = details.window.decorView
        // The counter as now bound (each answer rebinds the order's rows), and what it shows once
        // it takes taps again (it doesn't while a change is out).
        fun counter() = row<AdapterInProgressProductItemBinding>(root, "Spaghetti, 1 lb").counterLayout
        fun shows(text: String) = counter().findViewById<TextView>(R.id.text).text.toString() == text &&
            CounterView::class.java.getDeclaredField("_isEnable").apply { isAccessible = true }.getBoolean(counter())
        fun qty() = item("1020", "102001")["qty"].asDouble
        counter().findViewById<View>(R.id.minus).performClick()
        idleUntil { qty() == 1.0 }
        // One unit left: its final price is 1.79, and the order's subtotal becomes 1.79 plus 8.99.
        assertEquals(1.79, item("1020", "102001")["final_price"].asDouble, 0.0)
        assertEquals(1.79 + 8.99, backend.order("1020")!!.payment["subtotal"].asDouble, 0.001)
        idleUntil { shows("1") }

        counter().findViewById<View>(R.id.plus).performClick()
        idleUntil { qty() == 2.0 && shows("2") }
        counter().findViewById<View>(R.id.plus).performClick()
        // A third unit would exceed the ordered 2; the backend refuses, qty stays 2.0 and the
        // counter shows 2 once it takes taps again.
        idleUntil { "Quantity can't be more than ordered (2)" in AppDriver.dialogTexts() }
        assertEquals(2.0, qty(), 0.0)
        idleUntil { shows("2") }
    }

    @Test
    fun quantitiesChangedOnTwoRowsInARowBothReachTheBackend() {
        // Two rows of one group (Pantry), so of one list.
        collecting("1005")
        val root = openOrder("1005").window.decorView
        fun minus(title: String) = row<AdapterInProgressProductItemBinding>(root, title).counterLayout.findViewById<View>(R.id.minus).performClick()
        minus("Ground Coffee, 12 oz")
        minus("Spaghetti, 1 lb")
        // Both decrements must arrive, 100501 down to 1.0 and 100502 down to 2.0, so the second
        // tap isn't lost while the first change is out.
        idleUntil { item("1005", "100501")["qty"].asDouble == 1.0 && item("1005", "100502")["qty"].asDouble == 2.0 }
    }

    @Test
    fun anItemIsSkippedAfterConfirming() {
        collecting("1013")
        val details = openOrder("1013")
        val root = details.window.decorView
        row<AdapterInProgressProductItemBinding>(root, "Ground Coffee, 12 oz").replaceProduct.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The replace button opens a dialog whose Skip marks the item skipped without the
        // replacement screen.
        tapText(dialog().window!!.decorView, details.getString(R.string.skip))
        idleUntil { item("1013", "101301")["status"].asString == "skipped" }
        tapText(root, details.getString(R.string.completed))
        // The skipped item is listed under the Completed tab's skipped products heading.
        idleUntil { shownText(root, details.getString(R.string.skipped_products)) != null }
    }

    @Test
    fun aCollectedItemReturnsToInProgress() {
        collecting("1024")
        val details = openOrder("1024")
        val root = details.window.decorView
        tapText(root, details.getString(R.string.completed))
        // Undo on a completed row sets the item back to new and moves it to In progress.
        row<AdapterCompletedProductItemBinding>(root, "Cheddar Cheese, 8 oz").undo.performClick()
        idleUntil { item("1024", "102401")["status"].asString == "new" }
        tapText(root, details.getString(R.string.in_progress))
        row<AdapterInProgressProductItemBinding>(root, "Cheddar Cheese, 8 oz")
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun selectedItemsAreQuickCollected() {
        collecting("1009")
        main = AppDriver.openStore("Maple Street")
        tapInList("1009")
        val details = shownDetails()
        val root = details.window.decorView
        // select_all is awaited as shown, then the first view with that id is tapped.
        idleUntil { allViews(root).any { it.id == R.id.select_all && it.isShown } }
        (allViews(root).first { it.id == R.id.select_all } as CompoundButton).performClick()
        row<AdapterInProgressProductItemBinding>(root, "Whole Milk, 1 gal").selectItemCheckBox.performClick()
        tapText(root, details.getString(R.string.add))
        idleUntil { item("1009", "100901")["status"].asString == "assembled" }
        // Only 100901 is collected; 100902 stays new.
        assertEquals("new", item("1009", "100902")["status"].asString)
    }

    @Test
    fun aHardwareScannersCodeCollectsTheMatchingItem() {
        AppDriver.prefs.setBooleanSharedPreferences("Location", true)
        collecting("1014")
        val details = openOrder("1014")
        details.view<View>(R.id.scanner).performClick()
        val input = details.view<EditText>(R.id.input)
        fun scan(code: String) {
            // Types each digit as its own key-down event, '0' to KEYCODE_0 and so on, then Enter
            // ends the code and idling lets the app act on it.
            code.forEach { input.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_$it"), 0)) }
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            shadowOf(Looper.getMainLooper()).idle()
        }
        scan("021000658831")
        idleUntil { item("1014", "101401")["status"].asString == "assembled" }
        row<AdapterCompletedProductItemBinding>(details.window.decorView, "Cheddar Cheese, 8 oz")
        assertTrue(shownText(details.window.decorView, "Aisle 2 · Chilled") != null) // the answer keeps the grouping asked for
        // An unknown code collects nothing and shows the not-found toast.
        scan("999999999999")
        assertEquals(details.getString(R.string.item_not_found_message), ShadowToast.getTextOfLatestToast())

        // The phone's camera, allowed: its preview opens (the device has no camera to bind).
        AppDriver.providers()
        // providers() is called and the camera permission granted before the camera button is
        // tapped.
        shadowOf(AppDriver.app).grantPermissions(android.Manifest.permission.CAMERA)
        details.view<View>(R.id.camera).performClick()
        // Twenty rounds that each advance the main looper's clock by 100 ms and sleep 50 ms of
        // real time, so work from other threads can post back before the preview is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(View.VISIBLE, details.view<View>(R.id.card_view).visibility)
    }

    @Test
    fun anOrderCancelledElsewhereWhileOpenCloses() {
        val details = openOrder("1016")
        backend.changeOrder("1016") { it.status = "canceled" }
        // The cancellation is made only on the backend, so the open screen must learn of it on its
        // own; idleUntil is given 15_000 for this wait.
        idleUntil(15_000) { details.isFinishing }
    }
}
