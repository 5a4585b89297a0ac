/*
 * Exercises the Orders tab of store "101" against the test backend. openOrders must run first,
 * because it sets the activity that the list, tabs and adapter getters read. shown() reads what
 * the paging adapter currently holds and ids() reads what the backend holds, so most checks
 * compare the two. Tests change orders on the backend while the screen is open and use idleUntil
 * to wait for the screen to catch up. Media players captured in @Before let tests see which alert
 * sound was started, and runFor advances both the looper clock and real time.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.TitleModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.helpers.HeaderItemDecoration
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsActivity
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.time.LocalDate

/**
 * The Orders tab of the Maple Street store: status tabs, paged orders in dropoff sections under a
 * sticky header, search, filter sheet, curbside badge and sound, live updates, multi-select
 * collect, opening an order.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Read on each access, so every call sees the current backend.
     */
    private val backend get() = TestBackend.backend

    @After
    fun closeScreens() = AppDriver.closeShown()
    /**
     * Set only by openOrders; touching the getters below before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: Activity
    private val list get() = main.view<RecyclerView>(R.id.recycler_view)
    private val tabs get() = main.view<TabLayout>(R.id.tabs)
    /**
     * The list's adapter is a ConcatAdapter; the orders adapter sits at index 1, after another
     * adapter at index 0.
     */
    private val adapter get() = (list.adapter as ConcatAdapter).adapters[1] as OrderAdapter
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** Keeps the app's players, which refuse a call in a wrong state as a device's do. */
    @Before
    fun keepPlayers() = ShadowMediaPlayer.setCreateListener { _, player ->
        players += player.also { it.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) }
    }

    /** The Orders tab with the statuses loaded and the New orders' first page shown. */
    private fun openOrders() {
        main = AppDriver.openStore("Maple Street")
        // Waits for both the full set of status tabs and a first non-empty page, because the tests
        // use both right away.
        idleUntil { tabs.tabCount == backend.orderStatuses.size && shown().isNotEmpty() }
    }

    /**
     * Uses only the pages loaded so far and drops section titles; the `!!` fails if a shown order
     * has no id.
     */
    private fun shown() = adapter.snapshot().items.filterIsInstance<OrderModel>().map { it.id!! }

    /**
     * Returns a set, so checks against it ignore list order; keep narrows further, e.g. to
     * curbside orders only.
     */
    private fun ids(status: String, keep: (Order) -> Boolean = { true }) =
        backend.orders("101").filter { it.status == status && keep(it) }.map { it.id }.toSet()

    /**
     * Tabs are matched by their tag, which holds the status key; first throws if no tab has it.
     */
    private fun tab(status: String) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == status }

    /**
     * Only the newest player made for that sound counts, so a later player that has not started
     * yet reads as not playing even if an older one did start.
     */
    private fun playing(sound: Int) = players.lastOrNull {
        it.sourceUri == Uri.parse("android.resource://${AppDriver.app.packageName}/$sound")
    }?.state == ShadowMediaPlayer.State.STARTED

    /** Lets the app run for a while of the clock as well as of the main looper. */
    private fun runFor(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /** A new pickup order for today, of one item, by the customer [first] [last]. */
    private fun newOrder(first: String, last: String) = """{"type": "pickup", "display_type": "Pickup", "order_items_count": 1,
            "dropoff": {"period": {"start": "day+0 13:30:00", "end": "day+0 14:30:00"},
                        "person": {"id": "c40", "first_name": "$first", "last_name": "$last", "phone": "+15550200040"}},
            "payment": {"type": ["CreditCard"], "subtotal": 4.29, "total": 4.56, "currency": "USD", "currency_symbol": "${'$'}"},
            "grouped_items": [{"group": {"id": "d6", "title": "Beverages"}, "order_products": [{"id": "104001",
                "product": {"id": "5010", "title": "Orange Juice, 52 oz", "upc": "048500202746", "price": 4.29},
                "replacement": {"type": "best_match"}, "status": "new", "qty": 1, "price": 4.29, "final_price": 4.29}]}]}"""

    /**
     * The id list must match in order, and the store travels as a parcelable StoreModel read with
     * the class-typed getParcelableExtra.
     */
    private fun assertOpensDetailsOf(ids: List<String>) {
        val intent = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(ids, intent.getStringArrayListExtra("OrderIds"))
        assertEquals("101", intent.getParcelableExtra("StoreModel", StoreModel::class.java)!!.id)
    }

    @Test
    fun statusTabsComeFromTheStoresStatuses() {
        openOrders()
        // Tabs must mirror the backend statuses one to one and in order, with the tag holding the
        // status and the text holding its title.
        assertEquals(
            backend.orderStatuses.map { it.status to it.title },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.let { tab -> tab.tag to tab.text.toString() } }
        )
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun newOrdersArePagedInDropoffSectionsUnderAStickyHeaderAndAnEmptyStatusSaysSo() {
        openOrders()
        val new = ids("new")
        // Checks that the fixture holds enough new orders for the scrolling below to matter.
        assertTrue(new.size > 15)
        // Each poll scrolls to the last loaded item, which makes paging fetch more, until every
        // new order is loaded.
        idleUntil { list.scrollToPosition(adapter.itemCount - 1); shown().size == new.size }
        assertEquals(new, shown().toSet())
        val today = LocalDate.now()
        var section: String? = null
        val sections = mutableListOf<String>()
        // Walks the items in order: a title sets the current section, and each order's dropoff
        // date (the first 10 characters of its start) must fall in that section. An order dropping
        // off tomorrow must sit under "Tomorrow", and one dropping off yesterday under "Missed".
        adapter.snapshot().items.forEach { item ->
            if (item is TitleModel) sections += item.title.also { section = it }
            else {
                val day = LocalDate.parse((item as OrderModel).dropOff!!.period!!.start!!.take(10))
                val expected = when {
                    day < today -> "Missed"
                    day == today -> "Today"
                    day == today.plusDays(1) -> "Tomorrow"
                    else -> "Other"
                }
                assertEquals("order ${item.id}", expected, section)
            }
        }
        // Each section appears once, in this fixed order.
        assertEquals(listOf("Missed", "Today", "Tomorrow", "Other"), sections)

        // Scrolled into Today's orders, the header drawn over the list names their section.
        val todayTitle = adapter.snapshot().items.indexOfFirst { it is TitleModel && it.title == "Today" }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(todayTitle + 2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Drawing into an off-screen bitmap runs the item decoration, which fills its header view;
        // the header is then read from the private "_header" field by reflection.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        val header = HeaderItemDecoration::class.java.getDeclaredField("_header")
            .apply { isAccessible = true }.get(list.getItemDecorationAt(0)) as View
        assertEquals("Today", header.findViewById<TextView>(R.id.title).text.toString())

        // The fixture has no packing orders, so that tab must show the no-orders text.
        assertTrue(ids("packing").isEmpty())
        tab("packing").select()
        val empty = arrayListOf<View>()
        idleUntil {
            // findViewsWithText appends matches on every poll; the wait ends once any matching
            // view is actually shown.
            main.window.decorView.findViewsWithText(empty, AppDriver.app.getString(R.string.no_orders), View.FIND_VIEWS_WITH_TEXT)
            empty.any { it.isShown }
        }
    }

    @Test
    fun searchFindsOrdersByCustomerNameAndByNumber() {
        openOrders()
        val all = shown()
        val search = main.view<EditText>(R.id.search)
        // The lowercase name must match the customer's name; sorting is there because the match
        // order is not checked.
        search.setText("bennett")
        idleUntil { shown().sorted() == listOf("1001", "1017") }
        search.setText("1012")
        idleUntil { shown() == listOf("1012") }

        // Once the field is cleared, an order placed on the backend shows again.
        search.setText("")
        idleUntil { shown() == all }
        // Waits out the app's first change check before placing the order, as in
        // ordersPlacedOrChanged… below.
        runFor(1000)
        val placed = backend.placeOrder("101", newOrder("Iris", "Hale"))
        idleUntil { placed.id in shown() }
    }

    @Test
    fun filterSheetNarrowsByDatesAndTypeShowsItsBadgeAndResets() {
        openOrders()
        val firstPage = shown()
        val filter = main.view<ImageView>(R.id.filter)
        fun sheet(): Dialog {
            filter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog()
        }
        fun pick(sheet: Dialog, field: Int, day: LocalDate) {
            sheet.findViewById<View>(field).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from 0, so a March date is passed as 2.
            picker.datePicker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val yesterday = LocalDate.now().minusDays(1)
        var sheet = sheet()
        val apply = sheet.findViewById<View>(R.id.apply_filters)
        // Apply stays disabled until a filter value has been picked.
        assertFalse(apply.isEnabled)
        pick(sheet, R.id.order_date_text, yesterday)
        assertTrue(apply.isEnabled)
        apply.performClick()
        // Dates are compared as ISO strings: a creation time on yesterday's date shares the date
        // prefix and is longer, so it sorts at or after the bare date.
        val createdSinceYesterday = ids("new") { it.creationDate >= yesterday.toString() }
        idleUntil { shown().toSet() == createdSinceYesterday }
        // Proves the filter actually removed some orders, not just kept them all.
        assertTrue(createdSinceYesterday.size < ids("new").size)
        // A filter in effect switches the icon to the badged drawable, read back through the
        // shadow's source resource id.
        assertEquals(R.drawable.ic_filter_with_badge, shadowOf(filter.drawable).createdFromResId)

        // The reopened sheet keeps the creation-date filter, so the expected set below is the
        // intersection with the earlier result.
        sheet = sheet()
        pick(sheet, R.id.order_delivery_date_text, LocalDate.now())
        sheet.findViewById<View>(R.id.delivery).performClick()
        sheet.findViewById<View>(R.id.apply_filters).performClick()
        idleUntil {
            shown().toSet() == ids("new") {
                it.id in createdSinceYesterday && it.dropoff.period.start >= LocalDate.now().toString() && it.type == "delivery"
            }
        }

        sheet().findViewById<View>(R.id.reset_filters).performClick()
        // Reset brings back exactly the unfiltered first page and the plain icon.
        idleUntil { shown() == firstPage }
        assertEquals(R.drawable.ic_filter_icon, shadowOf(filter.drawable).createdFromResId)
    }

    @Test
    fun assembledTabBadgeCountsCurbsideArrivalsAndSoundsWhenTheyGrow() {
        openOrders()
        fun arrived() = ids("assembled") { it.curbsidePickupInfo != null }.size
        // The badge must equal the number of assembled orders that carry curbside info, and the
        // curbside sound must start.
        idleUntil { tab("assembled").badge?.number == arrived() && playing(R.raw.curbside_pickup) }
        assertTrue(arrived() > 0 && tab("assembled").badge!!.isVisible)
        // Waits for the sound to end, so the later check sees a fresh start and not this one.
        idleUntil { !playing(R.raw.curbside_pickup) }
        // the Assembled tab's first page ends with the curbside orders under their own title
        tab("assembled").select()
        val curbside = TitleModel(AppDriver.app.getString(R.string.orders_curbside_pickup))
        idleUntil { curbside in adapter.snapshot().items }
        val items = adapter.snapshot().items
        // Everything after the curbside title must be exactly the curbside orders; the cast fails
        // if another title follows it.
        assertEquals(ids("assembled") { it.curbsidePickupInfo != null },
            items.drop(items.indexOf(curbside) + 1).map { (it as OrderModel).id }.toSet())

        val waiting = backend.orders("101").first { it.status == "assembled" && it.curbsidePickupInfo == null }
        // Giving a waiting order curbside info should raise the badge by one and play the sound
        // again.
        backend.changeOrder(waiting.id) {
            it.curbsidePickupInfo = JsonParser.parseString(
                """{"car_brand": "Kia", "car_model": "Soul", "car_color": "White", "plate_number": "IL 5150", "notes": ""}"""
            ).asJsonObject
        }
        idleUntil { tab("assembled").badge?.number == arrived() && playing(R.raw.curbside_pickup) }
    }

    @Test
    fun ordersPlacedOrChangedOnTheBackendShowWithoutARefresh() {
        openOrders()
        runFor(1000) // the app's first look for changes is answered before the order comes
        val placed = backend.placeOrder("101", newOrder("Nora", "Walsh"))
        // The order must appear on its own, without a refresh, and trigger the new-order sound.
        idleUntil { placed.id in shown() && playing(R.raw.new_order) }
        // Exactly once, so live updates and paging do not both add it.
        assertEquals(1, shown().count { it == placed.id })
        val items = adapter.snapshot().items
        // The order is due today, so the row right above it must be the Today title.
        assertEquals(TitleModel("Today"), items[items.indexOfFirst { it is OrderModel && it.id == placed.id } - 1])

        val unconfirmed = shown().first { id -> backend.order(id)!!.let { !it.isConfirmed && it.status == "new" } }
        backend.changeOrder(unconfirmed) { it.isConfirmed = true }
        // runCatching turns a failed row lookup into another poll, until the row text shows the
        // order as confirmed.
        idleUntil { runCatching { AppDriver.row(list) { it.contains("Order $unconfirmed Confirmed") } }.isSuccess }
    }

    @Test
    fun multiSelectTakesUpToThreeOrdersAndCollectsThem() {
        openOrders()
        main.view<CompoundButton>(R.id.is_multiple_collecting).performClick()
        // Four orders are picked so the fourth goes over the limit of three and raises the
        // max-count dialog.
        val picked = shown().take(4)
        // The trailing space in the match keeps, e.g., "Order 101" from matching "Order 1012".
        picked.forEach { id -> AppDriver.row(list) { it.contains("Order $id ") }.performClick() }
        assertTrue(AppDriver.app.getString(R.string.order_select_max_count_message) in AppDriver.dialogTexts())
        val collect = main.view<View>(R.id.collect_orders)
        assertTrue(collect.isShown)
        collect.performClick()
        // Only the first three picks are passed on, in the order they were tapped.
        assertOpensDetailsOf(picked.take(3))
    }

    @Test
    fun tappingAnOrderOpensItsDetailsForTheStore() {
        openOrders()
        val id = shown().first()
        AppDriver.row(list) { it.contains("Order $id ") }.performClick()
        assertOpensDetailsOf(listOf(id))

        // The alert the tap stopped sounds again for the next new order.
        runFor(1000)
        val placed = backend.placeOrder("101", newOrder("Owen", "Reyes"))
        idleUntil { placed.id in shown() && playing(R.raw.new_order) }
    }
}
