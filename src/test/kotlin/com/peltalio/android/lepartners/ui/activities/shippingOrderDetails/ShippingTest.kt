/*
 * Each test seeds the test backend with an order's status, its boxes, which items sit in them and
 * a box's weight. It then reaches the shipping screen as a user would, through openShipping, acts
 * on it, and checks both what the screen shows and what the backend recorded. openShipping chains
 * the order lookup in OrderScreens with a tap on Pack and returns the activity that tap started.
 * Box and parcel objects read from the backend are polled directly, so a wait on a box's weight
 * sees the app's request land. closeScreens runs after every test, so the next one starts with no
 * screen shown.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import backend.addBox
import backend.boxes
import backend.parcels
import backend.putInBox
import com.google.gson.Gson
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.shownText
import com.peltalio.android.lepartners.AppDriver.tapText
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.AdapterShippingBoxItemBinding
import com.peltalio.android.lepartners.databinding.AdapterShippingProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterShippingServiceItemBinding
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderScreens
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

/**
 * Packing a shipping order, from the app's start (the order opened from the Orders tab, then Pack):
 * its products and boxes, creating a box, putting items in boxes, a box's weight, the rates, the
 * label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ShippingTest {
    /**
     * A getter, not a stored value, so each use reads whatever backend TestBackend holds at that
     * moment.
     */
    private val backend get() = TestBackend.backend

    @After
    fun closeScreens() = AppDriver.closeShown()

    /** The order, collected (as another device left it), found in Maple Street's Orders tab; Pack on its details. */
    private fun openShipping(id: String, status: String = "assembled"): ShippingOrderDetailsActivity {
        // Changed before openOrder, which picks the Orders tab from the backend's status, so the
        // order is found under this status: assembled unless the caller passes another.
        backend.changeOrder(id) { it.status = status; it.isConfirmed = true }
        val details = OrderScreens.openOrder(id)
        // Pack's label comes from the app's resources, so the tap follows the app's own wording.
        tapText(details.window.decorView, details.getString(R.string.pack))
        // Waits until the tap has asked for an activity, since nextStartedActivity gives null
        // before that.
        idleUntil { shadowOf(AppDriver.app).peekNextStartedActivity() != null }
        // show turns the requested intent into a live activity; the cast throws if Pack opened
        // anything but the shipping screen.
        return AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity) as ShippingOrderDetailsActivity
    }

    /** A customer's new order like the seed's, with its boxes packed as listed (packaging box, colour). */
    private fun orderLike(id: String, vararg boxes: Pair<String, String>): String {
        // The seed order is serialised with Gson and placed again under "101". This gives a fresh
        // id with the same items, so a test can box and weigh it without touching the seed order.
        val order = backend.placeOrder("101", Gson().toJson(backend.order(id))).id
        // The same status and confirmation that openShipping gives by default, so the copy opens
        // under the same tab.
        backend.changeOrder(order) { it.status = "assembled"; it.isConfirmed = true }
        // Each pair is (packaging id, colour), one box per pair, added in the order given.
        boxes.forEach { (packaging, color) -> backend.addBox(order, packaging, color) }
        return order
    }

    /**
     * Ids of every item across all of the order's groups, in group order; used to put a whole
     * order into one box.
     */
    private fun itemIds(order: String) = backend.order(order)!!.groupedItems
        .flatMap { it.asJsonObject.getAsJsonArray("order_products") }.map { it.asJsonObject["id"].asString }

    /** The data binding of the shown row holding this text. */
    private inline fun <reified T : androidx.databinding.ViewDataBinding> row(root: View, text: String): T {
        // findBinding's type argument is not checked at run time, so the is T test is what skips
        // rows bound to other layouts. The wait ends once a shown view with the right binding
        // shows the text.
        idleUntil { AppDriver.allViews(root).any { it.isShown && DataBindingUtil.findBinding<T>(it) is T && shownText(it, text) != null } }
        // Several views can lead to the same binding; first takes the first binding whose root
        // shows the text.
        return AppDriver.allViews(root).mapNotNull { if (it.isShown) DataBindingUtil.findBinding<T>(it) as? T else null }
            .first { shownText(it.root, text) != null }
    }

    /**
     * Callers wait for a showing dialog first; with none, getLatestDialog gives null and this line
     * throws.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun theOrdersProductsShowAndWithNoBoxTheCreateBoxSheetOpensWhereABoxAndAColourMakeABox() {
        // Order 1020 starts with no box, so the create-box sheet opens by itself over the product
        // list.
        val shipping = openShipping("1020")
        val root = shipping.window.decorView
        idleUntil { shownText(root, "Spaghetti, 1 lb") != null && shownText(root, "Ground Coffee, 12 oz") != null }
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && shownText(sheet(), "Medium box") != null }
        val add = sheet().findViewById<View>(R.id.add_box)
        // Add stays off until both a box and a colour are chosen: it is off here with neither, and
        // still off at the next check with only the box.
        assertFalse(add.isEnabled)
        tapText(sheet(), "Medium box")
        val colours = sheet().findViewById<android.view.ViewGroup>(R.id.colors)
        // Six colours are on offer while no box uses one.
        assertEquals(6, colours.childCount)
        assertFalse(add.isEnabled)
        colours.getChildAt(0).performClick()
        // Both are now chosen; the first swatch is the colour the backend records below.
        assertTrue(add.isEnabled)
        add.performClick()
        idleUntil { shownText(shipping.view(R.id.recycler_view), "Medium box") != null }
        val box = backend.boxes("1020").single()
        // Medium box is sent as packaging pb2, and the first swatch as #2F7CF6.
        assertEquals("#2F7CF6" to "pb2", box.color to box.packagingId)
        // the next box's sheet offers the colours left
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        tapText(root, shipping.getString(R.string.add_box))
        idleUntil { ShadowDialog.getLatestDialog().isShowing && shownText(sheet(), "Small box") != null }
        tapText(sheet(), "Small box")
        // The one colour taken by the Medium box leaves 6 − 1 = 5.
        assertEquals(5, sheet().findViewById<android.view.ViewGroup>(R.id.colors).childCount)
    }

    @Test
    fun selectedProductsOrASwipedOneGoInTheBoxTappedAndTheOrderComesBackGroupedByBox() {
        // Both boxes are added before the screen opens, so it loads them; the Small one is kept to
        // read its items afterwards.
        backend.addBox("1005", "pb2", "#2F7CF6")
        val small = backend.addBox("1005", "pb1", "#65C366")
        val shipping = openShipping("1005")
        val root = shipping.window.decorView
        // Tapping a product row selects it; tapping a box in the list then puts the selection into
        // that box.
        tapText(root, "Ground Coffee, 12 oz")
        tapText(shipping.view(R.id.recycler_view), "Medium box")
        idleUntil { row<AdapterShippingBoxItemBinding>(root, "Medium box").count.text == "1 item" }
        // The Medium box's backend list holds only the coffee item that was selected.
        assertEquals(listOf("100501"), backend.boxes("1005").first { it.name == "Medium box" }.items)
        val spaghetti = row<AdapterShippingProductItemBinding>(root, "Spaghetti, 1 lb")
        // Opens the row's swipe layer without a swipe gesture, exposing one icon per box.
        spaghetti.swipeRevealLayout.open(false)
        // Picks the icon made from ic_box_green, which the check on small's items below expects to
        // be the Small box's.
        spaghetti.boxesLayout.let { icons -> (0 until icons.childCount).map { icons.getChildAt(it) as ImageView } }
            .first { shadowOf(it.drawable).createdFromResId == R.drawable.ic_box_green }.performClick()
        idleUntil { runCatching { row<AdapterShippingBoxItemBinding>(root, "Small box") }.isSuccess }
        // small is the backend's own box object, so its items show the move without a fresh
        // lookup.
        assertEquals(listOf("100502"), small.items)
    }

    @Test
    fun aBoxsDetailsTakeANewWeight() {
        val box = backend.addBox("1011", "pb2", "#F8CD46")
        // Every item of 1011 goes into the one Medium box, so tapping that box opens a sheet
        // listing them.
        backend.putInBox("1011", itemIds("1011"), box.id)
        val shipping = openShipping("1011")
        tapText(shipping.window.decorView, "Medium box")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && shownText(sheet(), "Spaghetti, 1 lb") != null }
        // The weight field is taken to be the sheet's first EditText.
        val weight = AppDriver.allViews(sheet()).first { it is EditText } as EditText
        weight.setText("7.25")
        weight.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The Done action submits the typed weight, and the wait reads the backend's box object
        // until it holds 7.25.
        idleUntil { box.weight == 7.25 }
    }

    @Test
    fun withEveryItemBoxedTheRatesShowWithTheOrdersOwnChosenAndWithNoneTheDialogSays() {
        // Every item of 1026 goes into one Medium box, so the order is fully boxed when the screen
        // opens.
        backend.putInBox("1026", itemIds("1026"), backend.addBox("1026", "pb2", "#2F7CF6").id)
        val shipping = openShipping("1026", "packing")
        val root = shipping.window.decorView
        listOf("USPS Ground Advantage", "USPS Priority Mail", "FedEx 2Day").forEach { idleUntil { shownText(root, it) != null } }
        // The order's own service starts selected; the other shown rates, such as FedEx 2Day, do
        // not.
        assertTrue(row<AdapterShippingServiceItemBinding>(root, "UPS Ground").item!!.selected)
        assertFalse(row<AdapterShippingServiceItemBinding>(root, "FedEx 2Day").item!!.selected)

        // A copy of 1011 in one pb3 box; the 200.0 weight set on it after the items go in is what
        // leaves no rate.
        val heavy = orderLike("1011", "pb3" to "#EC4E3D")
        backend.putInBox(heavy, itemIds(heavy), backend.boxes(heavy).single().id).also { backend.boxes(heavy).single().weight = 200.0 }
        // Opens on top of the first shipping screen; the message string is still read through that
        // first activity.
        openShipping(heavy)
        idleUntil { AppDriver.dialogTexts().contains(shipping.getString(R.string.shipping_service_unavailable_message)) }
    }

    @Test
    fun theLabelIsRefusedUntilARateIsChosenThenMadeAndTheScreenCloses() {
        // A copy of 1020 is used, so the seed order stays unboxed for the first test.
        val order = orderLike("1020", "pb3" to "#A35CD7")
        val box = backend.boxes(order).single()
        backend.putInBox(order, itemIds(order), box.id)
        box.weight = 80.0 // over what USPS takes, so the order's own service isn't offered
        val shipping = openShipping(order)
        val root = shipping.window.decorView
        idleUntil { shownText(root, "UPS Ground") != null }
        assertTrue(shownText(root, "USPS Priority Mail") == null)
        // No rate is chosen yet, so the label is refused with an error dialog.
        shipping.view<View>(R.id.create_shipping_label).performClick()
        idleUntil { AppDriver.dialogTexts().contains(shipping.getString(R.string.select_shipping_service_error_message)) }
        // Dismissed so the dialog doesn't cover the rate row tapped next.
        ShadowDialog.getLatestDialog().dismiss()
        tapText(root, "UPS Ground")
        shipping.view<View>(R.id.create_shipping_label).performClick()
        // The screen finishing is the sign that the label was made.
        idleUntil { shipping.isFinishing }
        assertEquals("packed", backend.order(order)!!.status)
        // Exactly one parcel is kept, and it is made from the one box.
        assertEquals(listOf(box), backend.parcels(order).map { it.box })
    }
}
