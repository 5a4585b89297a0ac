/*
 * Robolectric tests that drive an order's details screen from the app's start against the
 * in-process test backend, then assert on the backend's JSON and on the shown views. OrderScreens
 * opens orders, finds rows by title and taps with the clock held. AppDriver shows started intents
 * and reads texts and dialogs. Android's print manager is replaced by DevicePrintService, which
 * keeps every print adapter in a list shared across tests. printedText then lays out and writes
 * the newest adapter to a PDF and reads back its text. forResult covers screens started for a
 * result: it shows the started activity, lets the test act on it and hands its result back to the
 * details.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.AdapterCompletedReplacedProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterInProgressProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterOrderBagItemBinding
import com.peltalio.android.lepartners.databinding.AdapterReplacementsProductItemBinding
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
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsActivity
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * An order's details, second part, from the app's start: replacing an item, adding a product,
 * bags, finishing, pick-up, collecting by department, refunds, printing the invoice, copying a
 * transaction id, shipping labels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp", shadows = [OrderActionsTest.DevicePrintService::class])
class OrderActionsTest {
    /**
     * A getter rather than a stored value, so each use reads TestBackend.backend anew instead of
     * one captured when the test instance was built.
     */
    private val backend get() = TestBackend.backend

    @After
    fun closeScreens() = AppDriver.closeShown()

    /** The device's print service: it takes the document of each job the app hands to Android's print manager. */
    @Implements(PrintManager::class)
    class DevicePrintService {
        // Stands in for PrintManager.print under this class's config: the adapter is kept for
        // printedText, and no system print UI runs.
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // Appended rather than replaced, so a test can count jobs before and after an action.
            jobs += documentAdapter
            // No PrintJob is built; nothing in these tests reads the returned value.
            return null
        }

        // Lives in a companion object, so the list outlives each test and keeps earlier jobs;
        // callers compare sizes instead of assuming it starts empty.
        companion object { val jobs = mutableListOf<PrintDocumentAdapter>() }
    }

    /** The text of the newest print job's document, as a print service lays it out and writes it. */
    private fun printedText(): String {
        // Only the newest job is read; earlier prints from the same test stay in the list.
        val adapter = DevicePrintService.jobs.last()
        // Layout has to run before write, as a print service would call them; the null
        // cancellation signal, null old attributes and empty callback mean layout results aren't
        // checked.
        adapter.onLayout(null, PrintAttributes.Builder().build(), null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {}
        }, Bundle())
        // A fresh temp file per call, so text from an earlier invoice can't be read back.
        val file = File.createTempFile("invoice", ".pdf")
        // The descriptor is closed as soon as onWrite returns, so this relies on the adapter
        // having written the PDF before then; an empty or failed write shows up as a load failure
        // or a text mismatch.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE).use { fd ->
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), fd, null, object : PrintDocumentAdapter.WriteResultCallback() {})
        }
        // PDFTextStripper returns the text of all pages as one string, which the tests search with
        // contains.
        return Loader.loadPDF(file).use { PDFTextStripper().getText(it) }
    }

    /** The activity the details started for a result, shown; it runs until it finishes, and its result comes back. */
    private fun forResult(details: OrderDetailsActivity, use: (Activity) -> Unit) {
        // Waits for the details to start an activity for a result; peek leaves the intent queued
        // so the next line can take it.
        idleUntil { shadowOf(details).peekNextStartedActivityForResult() != null }
        val started = shadowOf(details).nextStartedActivityForResult.intent
        // Brings the started intent up as a real activity so the test can tap inside it.
        val shown = AppDriver.show(started)
        use(shown)
        // The result is read only after the activity finishes, since it can set a result at any
        // point before then.
        idleUntil { shown.isFinishing }
        // Robolectric doesn't deliver the result by itself; this passes the finished activity's
        // code and intent back to the details as its activity result.
        shadowOf(details).receiveResult(started, shadowOf(shown).resultCode, shadowOf(shown).resultIntent)
        // Runs the main looper so work posted on receiving the result is done before the test
        // checks the backend.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the plus button inside a counter layout; it is used on replacement rows, on the
     * add-product sheet's rows and on the bag counter.
     */
    private fun plus(counter: View) = counter.findViewById<View>(R.id.plus).performClick()

    @Test
    fun anItemIsReplacedWithABestMatchFoundBySearch() {
        // openOrder opens 1018 on its details screen; the in-progress row's replace button then
        // starts the replacement screen for a result.
        val details = openOrder("1018")
        val root = details.window.decorView
        row<AdapterInProgressProductItemBinding>(root, "Whole Milk, 1 gal").replaceProduct.performClick()
        forResult(details) { replacement ->
            row<AdapterReplacementsProductItemBinding>(replacement.window.decorView, "Swiss Cheese Slices") // the first page, unsearched
            replacement.view<EditText>(R.id.search).setText("milk")
            // Both conditions matter: the searched product has appeared and the unsearched one is
            // gone, so the row looked up next comes from the search results and not the first
            // page.
            idleUntil { rows(replacement.window.decorView, "2% Milk Gallon").isNotEmpty() && rows(replacement.window.decorView, "Swiss Cheese Slices").isEmpty() }
            val milk = row<AdapterReplacementsProductItemBinding>(replacement.window.decorView, "2% Milk Gallon")
            // The price can be bound after the row itself shows, so it is awaited before tapping.
            idleUntil { milk.price.text.endsWith("$4.29") }
            plus(milk.counterLayout)
            replacement.view<View>(R.id.replace).performClick()
        }
        // The backend marks the item replaced and keeps the chosen product under replaced_to.
        assertEquals("replaced", item("1018", "101802")["status"].asString)
        assertEquals("2% Milk Gallon", item("1018", "101802").getAsJsonObject("replaced_to")["title"].asString)
        // The Completed tab is where a replaced item's row is expected, bound with the
        // completed-replaced layout.
        tapText(root, details.getString(R.string.completed))
        row<AdapterCompletedReplacedProductItemBinding>(root, "Whole Milk, 1 gal")
    }

    @Test
    fun theCustomersPickedReplacementIsAcceptedOrSkipped() {
        collecting("1012")
        // Gives both items a customer-picked replacement: product 1006 as JSON, with a final price
        // of 2.25 added, stored under each item's replacement key.
        backend.changeOrder("1012") { order ->
            val muffin = Gson().toJsonTree(backend.product("1006")).asJsonObject.apply { addProperty("final_price", 2.25) }
            val picked = Gson().toJsonTree(mapOf("type" to "picked_replacement", "product" to muffin))
            listOf("101201", "101202").forEach { id -> item("1012", id).add("replacement", picked) }
        }
        val details = openOrder("1012")
        val root = details.window.decorView
        row<AdapterInProgressProductItemBinding>(root, "Sourdough Bread").replaceProduct.performClick()
        // With a picked replacement present, tapping Replace alone, with no search or counter,
        // replaces the bread with the picked product.
        forResult(details) { it.view<View>(R.id.replace).performClick() }
        assertEquals("replaced", item("1012", "101201")["status"].asString)
        assertEquals("Blueberry Muffin", item("1012", "101201").getAsJsonObject("replaced_to")["title"].asString)

        row<AdapterInProgressProductItemBinding>(root, "Large Eggs, 12 ct").replaceProduct.performClick()
        forResult(details) { picked ->
            picked.view<View>(R.id.skip).performClick()
            // Idles so the skip confirmation exists before dialog() fetches it.
            shadowOf(Looper.getMainLooper()).idle()
            tapText(dialog().window!!.decorView, picked.getString(R.string.skip))
        }
        assertEquals("skipped", item("1012", "101202")["status"].asString)
        // Waits for the in-progress list to show its empty title once the second item is handled.
        idleUntil { shownText(root, details.getString(R.string.empty_not_completed_title)) != null }
    }

    @Test
    fun aProductIsAddedToTheOrderPaidAndAsAGift() {
        collecting("1015")
        val details = openOrder("1015")
        val root = details.window.decorView
        // Opens the add-product sheet, searches the title, sets it with plus and taps the given
        // button, Add or Gift. Every shown list is first scrolled to its last row before looking
        // for the add-product text. It waits for the sheet to close, so the next call's dialog()
        // gets a new sheet rather than this one.
        fun add(title: String, button: Int) {
            allViews(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            tapText(root, details.getString(R.string.add_product))
            val sheetDialog = dialog()
            val sheet = sheetDialog.window!!.decorView
            sheet.findViewById<EditText>(R.id.search).setText(title)
            plus(row<AdapterReplacementsProductItemBinding>(sheet, title).counterLayout)
            sheet.findViewById<View>(button).performClick()
            idleUntil { !sheetDialog.isShowing }
        }
        add("Lemonade 64oz", R.id.add)
        add("Gala Apples", R.id.gift)
        // Flattens every group's order_products and keys them by product title, so the added rows
        // can be found without knowing the ids the backend gave them.
        val added = backend.order("1015")!!.groupedItems.flatMap { it.asJsonObject.getAsJsonArray("order_products") }
            .map { it.asJsonObject }.associateBy { it.getAsJsonObject("product")["title"].asString }
        // Add keeps a price, 3.49 for the lemonade, while Gift stores 0.0.
        assertEquals(3.49, added.getValue("Lemonade 64oz")["final_price"].asDouble, 0.0)
        assertEquals(0.0, added.getValue("Gala Apples")["final_price"].asDouble, 0.0)
        // The order's count now includes both added products, four in all.
        assertEquals(4, backend.order("1015")!!.orderItemsCount)
        allViews(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(0) }
        listOf("Lemonade 64oz", "Gala Apples").forEach { title -> row<AdapterInProgressProductItemBinding>(root, title) }
        // a row's price is its price per unit times its quantity; the gift stays free once collected
        mapOf("Whole Milk, 1 gal" to "$7.58", "Bananas" to "$1.18").forEach { (title, price) ->
            assertTrue(row<AdapterInProgressProductItemBinding>(root, title).price.text.endsWith(price))
        }
        // Collecting the gift goes through its row's add button; the checks below need its final
        // price to stay 0.0 once the backend marks it assembled.
        row<AdapterInProgressProductItemBinding>(root, "Gala Apples").addProduct.performClick()
        // The gift's id is taken from the backend's row found above, since the test doesn't choose
        // it.
        val gift = added.getValue("Gala Apples")["id"].asString
        idleUntil { item("1015", gift)["status"].asString == "assembled" }
        assertEquals(0.0, item("1015", gift)["final_price"].asDouble, 0.0)
    }

    @Test
    fun theNumberOfBagsChangesItsPriceAndIsRolledBackWhenRefused() {
        val details = openOrder("1019")
        val root = details.window.decorView
        // Waits for a shown counter_layout whose binding is a bag row, because product rows also
        // carry a counter_layout.
        idleUntil { allViews(root).any { it.id == R.id.counter_layout && it.isShown && androidx.databinding.DataBindingUtil.findBinding<AdapterOrderBagItemBinding>(it) != null } }
        // findBinding gives null for views that aren't a binding's root, and the safe cast drops
        // other row types, leaving only bag rows; the first is used.
        val bags = allViews(root).mapNotNull { androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(it) as? AdapterOrderBagItemBinding }.first()
        plus(bags.counterLayout)
        // One more bag makes the backend's bag qty 3, and the shown bags price changes to match.
        idleUntil { shownText(root, "bags: US$0.30") != null }
        assertEquals(3.0, backend.order("1019")!!.payment.getAsJsonObject("bag")["qty"].asDouble, 0.0)
        plus(bags.counterLayout)
        // A fourth bag would exceed the order's three items; the backend refuses and the app shows
        // its message in a dialog.
        idleUntil { "An order can't have more bags than items (3)" in AppDriver.dialogTexts() }
        val counter = bags.counterLayout.findViewById<TextView>(R.id.text)
        // After the refusal the counter shows 3 again, the last count the backend accepted.
        idleUntil { counter.text.toString() == "3" }
    }

    @Test
    fun finishingIsRefusedWhileAnItemIsNewAllSkippedCancelsAndAShippingOrderIsPacked() {
        collecting("1017")
        var details = openOrder("1017")
        var root = details.window.decorView
        // Finish collecting is refused with a toast while an item is still new.
        tapText(root, details.getString(R.string.finish_collecting))
        assertEquals(details.getString(R.string.finish_order_error_message), ShadowToast.getTextOfLatestToast())
        row<AdapterInProgressProductItemBinding>(root, "Gala Apples, 3 lb bag").replaceProduct.performClick()
        // Skipping this item from the replacement screen leaves no product to collect, and the
        // details then offer Cancel, recorded with an all-skipped reason.
        forResult(details) { best ->
            tapText(best.window.decorView, best.getString(R.string.skip_product))
            tapText(dialog().window!!.decorView, best.getString(R.string.skip))
        }
        tapText(root, details.getString(R.string.cancel))
        idleUntil { details.isFinishing }
        assertEquals("canceled", backend.order("1017")!!.status)
        assertEquals("All products skipped", backend.order("1017")!!.cancelReason)

        // A shipping order with every product skipped is cancelled, as its button says, not packed.
        collecting("1005")
        // Marks every product of every group skipped directly on the backend, so the order opens
        // already fully skipped.
        backend.changeOrder("1005") { o -> o.groupedItems.flatMap { it.asJsonObject.getAsJsonArray("order_products") }.forEach { it.asJsonObject.addProperty("status", "skipped") } }
        tapInList("1005")
        details = shownDetails()
        // For this shipping order the button shown is Cancel, and it cancels rather than packs.
        tapText(details.window.decorView, details.getString(R.string.cancel))
        idleUntil { details.isFinishing }
        assertEquals("canceled", backend.order("1005")!!.status)

        // Marks items 102001 and 102002 assembled on the backend before the order is opened from
        // the list.
        backend.changeOrder("1020") { listOf("102001", "102002").forEach { id -> item("1020", id).addProperty("status", "assembled") } }
        tapInList("1020")
        details = shownDetails()
        root = details.window.decorView
        // tapHeld taps Finish and pack and waits for the details to finish; the order then becomes
        // packing.
        tapHeld(root, details.getString(R.string.finish_and_pack)) { details.isFinishing }
        assertEquals("packing", backend.order("1020")!!.status)
        // The next started intent is the shipping details, with the order id passed as the orderId
        // extra.
        val shipping = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(ShippingOrderDetailsActivity::class.java.name, shipping.component!!.className)
        assertEquals("1020", shipping.getStringExtra("orderId"))
    }

    @Test
    fun aCollectedPickupOrderIsPickedUp() {
        val details = openOrder("1024")
        // Held tap on Picked up; the screen closes and the backend marks the pickup order
        // picked_up.
        tapHeld(details.window.decorView, details.getString(R.string.picked_up)) { details.isFinishing }
        assertEquals("picked_up", backend.order("1024")!!.status)
    }

    @Test
    fun openOrdersAreCollectedByDepartment() {
        // Both orders are confirmed first, so they can be started together.
        listOf("1003", "1004").forEach { id -> backend.changeOrder(id) { it.isConfirmed = true } }
        // Assigned to OrderScreens.main, the shared property the imported helpers read, rather
        // than to a local.
        main = AppDriver.openStore("Maple Street")
        // Switches the list to multiple collecting; the two taps then pick orders, and
        // collect_orders opens one details screen for both.
        main.view<View>(R.id.is_multiple_collecting).performClick()
        tapInList("1003", "1004")
        main.view<View>(R.id.collect_orders).performClick()
        val details = shownDetails()
        val root = details.window.decorView
        // Waits for one nav controller per order, two here, before the department switch is turned
        // on.
        idleUntil { details._navControllers.size == 2 }
        details.view<CompoundButton>(R.id.collect_by_department).isChecked = true
        idleUntil { details.view<View>(R.id.collect_by_department_orders_info).isShown }
        // Both orders must be assembling on the backend and each must be on its collecting
        // destination before the test goes on.
        tapHeld(root, details.getString(R.string.start_collecting)) {
            listOf("1003", "1004").all { backend.order(it)!!.status == "assembling" && destination(details, it) == R.id.nav_collecting_order }
        }
        // one Dairy group with the items of both orders
        idleUntil { rows(root, "Whole Milk, 1 gal").isNotEmpty() && rows(root, "Large Eggs, 12 ct").isNotEmpty() }
        fun dairy(list: View) = allViews(list).count { it is TextView && it.isShown && it.text.toString() == "Dairy" }
        // The last list holding both orders' dairy rows and a Dairy header is the merged
        // department list; it must show the Dairy header once, not once per order.
        val merged = allViews(root).filterIsInstance<RecyclerView>()
            .last { list -> rows(list, "Whole Milk, 1 gal").isNotEmpty() && rows(list, "Large Eggs, 12 ct").isNotEmpty() && dairy(list) > 0 }
        assertEquals(1, dairy(merged))
        // every item collected with Add: Finish collecting finishes both orders and closes the screen.
        // The action acts on the orders as the app last heard of them, so each answer must have
        // reached the app before the next tap.
        val orders = androidx.lifecycle.ViewModelProvider(details)[OrderDetailsViewModel::class.java].orderLiveData
        // The map is keyed by order id, the first four characters of the item id, e.g. item 100402
        // is looked up under 1004; single fails if the item is absent or repeated.
        fun heard(id: String) = orders.value!![id.take(4)]!!.groupedItems.orEmpty().flatMap { it.orderProductModels.orEmpty() }.single { it.id == id }.status
        mapOf("100301" to "Gala Apples, 3 lb bag", "100302" to "Large Eggs, 12 ct", "100401" to "Ground Coffee, 12 oz",
            "100402" to "Whole Milk, 1 gal", "100403" to "Orange Juice, 52 oz").forEach { (id, title) ->
            row<AdapterInProgressProductItemBinding>(root, title).addProduct.performClick()
            // heard(id) != "new" is the app side of the rule above; the backend status alone can
            // change before the app has applied the answer.
            idleUntil { item(id.take(4), id)["status"].asString == "assembled" && heard(id) != "new" }
        }
        // The search is scoped to the department action layout, so tapText finds the Finish
        // collecting button inside that layout.
        tapHeld(details.view(R.id.collect_by_department_action_layout), details.getString(R.string.finish_collecting)) { details.isFinishing }
        assertEquals(listOf("assembled", "assembled"), listOf("1003", "1004").map { backend.order(it)!!.status })
    }

    @Test
    fun aRefundNeedsAnAmountAndAReasonAndIsKeptOnTheOrder() {
        val details = openOrder("1027")
        details.view<View>(R.id.refund).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheetDialog = dialog()
        val sheet = sheetDialog.window!!.decorView
        val refund = sheet.findViewById<View>(R.id.refund)
        // Refund stays disabled with neither field filled and with only the amount filled; it
        // enables once a reason is entered too.
        assertFalse(refund.isEnabled)
        sheet.findViewById<EditText>(R.id.refund_amount).setText("25")
        assertFalse(refund.isEnabled)
        sheet.findViewById<EditText>(R.id.refund_reason).setText("Eggs were broken")
        assertTrue(refund.isEnabled)
        refund.performClick()
        // 25 is more than this order allows, so the backend refuses and the dialog names the
        // maximum, 19.95.
        idleUntil { "At most 19.95 can be refunded" in AppDriver.dialogTexts() }
        sheet.findViewById<EditText>(R.id.refund_amount).setText("2.99")
        refund.performClick()
        idleUntil { !sheetDialog.isShowing }
        // The accepted refund is kept under the first transaction's relatedTransactions, with the
        // reason as the first description entry.
        val refunds = backend.order("1027")!!.transactions!![0].asJsonObject.getAsJsonArray("relatedTransactions")
        assertEquals(1, refunds.size())
        assertEquals(2.99, refunds[0].asJsonObject["amount"].asDouble, 0.0)
        assertEquals("Eggs were broken", refunds[0].asJsonObject.getAsJsonArray("description")[0].asString)
    }

    @Test
    fun theInvoicesPdfIsPrintedFullyPartlyAndForTheDeli() {
        // Marks item 101302's product as having modifications before the order opens; the deli
        // print below is then expected to keep Gala Apples and drop Ground Coffee.
        backend.changeOrder("1013") { item("1013", "101302").getAsJsonObject("product").addProperty("has_modifications", true) }
        val details = openOrder("1013")
        // Opens the print dialog, picks the choice and taps Continue. Every choice except printing
        // fully then shows a second sheet, where choose unticks products before Print selected is
        // tapped. Idling after each step lets each dialog appear before dialog() looks it up.
        fun ask(choice: Int, choose: (View) -> Unit) {
            details.view<View>(R.id.print_invoice).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val printDialog = dialog()
            printDialog.findViewById<View>(choice).performClick()
            printDialog.findViewById<View>(R.id.continue_text).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            if (choice != R.id.print_fully) dialog().window!!.decorView.let { sheet -> choose(sheet); sheet.findViewById<View>(R.id.print_selected).performClick() }
        }
        fun print(choice: Int, choose: (View) -> Unit = {}): String {
            // Counts jobs before asking, so the wait can't be met by a job left from an earlier
            // print in the shared list.
            val jobs = DevicePrintService.jobs.size
            ask(choice, choose)
            idleUntil { DevicePrintService.jobs.size > jobs }
            return printedText()
        }
        val full = print(R.id.print_fully)
        listOf("Invoice for order 1013", "Ground Coffee", "Gala Apples", "Total").forEach { assertTrue(it, full.contains(it)) }
        // Unticking Ground Coffee leaves it out of the partial invoice while Gala Apples stays.
        val partial = print(R.id.print_partially) { sheet -> tapText(sheet, "Ground Coffee, 12 oz") }
        assertFalse(partial.contains("Ground Coffee"))
        assertTrue(partial.contains("Gala Apples"))
        val deli = print(R.id.print_deli)
        assertFalse(deli.contains("Ground Coffee"))
        assertTrue(deli.contains("Gala Apples"))
        // every product unticked: the invoice is refused and the error shows (the app takes it for a
        // network error where google.com can't be looked up), no print job starts
        val jobs = DevicePrintService.jobs.size
        ask(R.id.print_partially) { sheet -> listOf("Ground Coffee, 12 oz", "Gala Apples, 3 lb bag").forEach { tapText(sheet, it) } }
        // Either message counts as the shown error.
        val errors = listOf(R.string.default_internal_error_message, R.string.default_network_error_message).map { details.getString(it) }
        idleUntil { AppDriver.dialogTexts().any { it in errors } }
        // The count taken before this attempt is unchanged, so no job reached the print manager.
        assertEquals(jobs, DevicePrintService.jobs.size)
    }

    @Test
    fun theInvoiceIsPrintedOnTheStoresCloudPrinter() {
        val details = openOrder("1028")
        details.view<View>(R.id.print_invoice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog().window!!.decorView
        sheet.findViewById<View>(R.id.cloud_printers).performClick()
        // Waits for the cloud printers to load with the first one selected; choosing Back office
        // then sends the job to printer p2.
        idleUntil { sheet.findViewById<TextView>(R.id.selected_printer).text.toString() == "Front counter" }
        sheet.findViewById<View>(R.id.selected_printer).performClick()
        tapText(sheet, "Back office")
        sheet.findViewById<View>(R.id.print_fully).performClick()
        sheet.findViewById<View>(R.id.continue_text).performClick()
        idleUntil { backend.printJobs("p2").isNotEmpty() }
        // Both items go in the one job; the ids are sorted so the check doesn't depend on the
        // order the app sends them in.
        assertEquals(listOf("102801", "102802"), backend.printJobs("p2").single().orderProductIds.sorted())
        assertEquals("1028", backend.printJobs("p2").single().orderId)
    }

    @Test
    fun aTransactionIdIsCopied() {
        val details = openOrder("1029")
        val root = details.window.decorView
        tapText(root, details.getString(R.string.order_total))
        idleUntil { shownText(root, "ch_1029A7Q2") != null }
        // Walks up from the transaction id's view through its parents to the first ancestor with a
        // copy button, so the button beside this transaction is used.
        val copy = generateSequence<View>(shownText(root, "ch_1029A7Q2")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.copy) }
        copy.performClick()
        val clipboard = AppDriver.app.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item holds exactly the transaction id.
        assertEquals("ch_1029A7Q2", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPackedShippingOrdersLabelsOpenTheirTrackingAndLabelLinks() {
        val details = openOrder("1026")
        val root = details.window.decorView
        tapText(root, details.getString(R.string.shipping_labels))
        // Both the shipping-label destination and the tracking number must show before the parcel
        // is searched.
        idleUntil { destination(details, "1026") == R.id.nav_shipping_label && shownText(root, "1Z4A2B6E0312345679") != null }
        // Climbs to the first ancestor holding a track button, the parcel's own layout, so both
        // buttons below belong to this tracking number.
        val parcel = generateSequence<View>(shownText(root, "1Z4A2B6E0312345679")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.track_package) != null }
        parcel.findViewById<View>(R.id.track_package).performClick()
        // peek leaves the intent queued, so the next line reads the same view intent's data.
        assertEquals(Intent(Intent.ACTION_VIEW).action, shadowOf(AppDriver.app).peekNextStartedActivity().action)
        assertEquals("https://tracking.carrier.example/track?number=1Z4A2B6E0312345679", shadowOf(AppDriver.app).nextStartedActivity.dataString)
        parcel.findViewById<View>(R.id.print_label).performClick()
        assertEquals("https://labels.carrier.example/1Z4A2B6E0312345679.pdf", shadowOf(AppDriver.app).nextStartedActivity.dataString)
        // The !! fails the test if the label's cost isn't shown.
        shownText(root, "US$7.50")!!
    }
}
