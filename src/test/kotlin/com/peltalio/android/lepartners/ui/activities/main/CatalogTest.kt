/*
 * Exercises the catalog's main screen against the test backend: the paged product and modification
 * item lists, search, the filter sheet and its badge, edits made in a list row, the scanner, and
 * results handed back from the editors. `catalog` opens the store and waits for the first page.
 * The helpers read titles from the paging snapshot of the adapter inside each list's
 * ConcatAdapter, so assertions compare what the adapter holds rather than what is drawn. Filters
 * drive real dialogs found through ShadowDialog, and editor results are delivered with
 * receiveResult instead of by running the editors.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.AdapterModificationItemBinding
import com.peltalio.android.lepartners.databinding.AdapterProductItemBinding
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.ui.activities.addModification.AddModificationActivity
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.MainProductsFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.modificationItems.ModificationItemsFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner.DeviceScannerFragment
import com.peltalio.android.lepartners.ui.adapters.modificationAdapters.ModificationAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Catalog tab of Harbour Deli and the scanner, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    private val backend get() = TestBackend.backend

    /** Harbour Deli has the catalog role alone: the main screen opens on its Catalog tab. */
    private fun catalog(): Activity {
        val main = AppDriver.openStore("Harbour Deli")
        // At least 15 titles means the first page has arrived, and every test starts past that
        // point.
        idleUntil { titles(main).size >= 15 }
        return main
    }

    private fun products(main: Activity) = AppDriver.fragment(main, MainProductsFragment::class.java)!!.requireView()

    /**
     * The list's adapter must be a ConcatAdapter, and the first child of the given class is
     * returned; another adapter type throws ClassCastException, and a missing class throws
     * NoSuchElementException.
     */
    private fun <T : RecyclerView.Adapter<*>> adapter(list: RecyclerView, type: Class<T>): T =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance(type).first()

    /**
     * Null checks lead to an empty list, so idleUntil can poll this before the fragment or its
     * list exists.
     */
    private fun titles(main: Activity): List<String?> = AppDriver.fragment(main, MainProductsFragment::class.java)
        ?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        ?.let { adapter(it, ProductAdapter::class.java).snapshot().items.map { p -> p.title } }.orEmpty()

    private fun search(main: Activity, text: String) = main.view<EditText>(R.id.search).setText(text)

    @Test
    fun productsArePagedRefreshedAndSearchedByNameOrUpc() {
        val main = catalog()
        val list = products(main).findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.row(list) { it.contains("Ham & Cheddar Sandwich") }
        // Scrolling to position 14 makes the list load its next page, after which it holds 20
        // titles.
        list.scrollToPosition(14)
        idleUntil { titles(main).size == 20 }

        // The price changes on the backend alone, so only the pull to refresh can bring 3.6 into
        // the adapter.
        backend.product("2005")!!.price = 3.6
        AppDriver.pullToRefresh(products(main).findViewById<SwipeRefreshLayout>(R.id.refresher))
        idleUntil { adapter(list, ProductAdapter::class.java).snapshot().items.any { it.id == "2005" && it.price == 3.6 } }

        search(main, "croissant")
        idleUntil { titles(main) == listOf("Butter Croissant") }
        // Search matches UPC digits as well as names, and lowercase "croissant" finding Butter
        // Croissant shows that case is ignored.
        search(main, "5060000000012")
        idleUntil { titles(main) == listOf("Smoked Gouda 150g") }
        search(main, "no such thing")
        idleUntil { titles(main).isEmpty() }
        // R.id.title in this view is the empty-state text, shown once nothing matches.
        val empty = products(main).findViewById<TextView>(R.id.title)
        idleUntil { empty.isShown }
        assertEquals(AppDriver.app.getString(R.string.no_product_title), empty.text.toString())
    }

    /**
     * Throws at once if no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!

    /**
     * Opens the filter sheet, picks the row with the text [pick] in the department and category
     * selector, lets [fill] set the rest and presses [button].
     */
    private fun filter(main: Activity, pick: String? = null, button: Int = R.id.applyFilters, fill: (Dialog) -> Unit = {}) {
        main.view<View>(R.id.filter).performClick()
        // The sheet is ready when the latest dialog shows its apply button.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.applyFilters)?.isShown == true }
        val sheet = dialog()
        pick?.let { text ->
            sheet.findViewById<View>(R.id.department_category_input).performClick()
            // The selector opens as a second dialog, so the wait needs a dialog other than the
            // sheet whose list has rows.
            idleUntil { dialog() != sheet && (dialog().findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
            val selector = dialog()
            AppDriver.row(selector.findViewById(R.id.recycler_view)) { it == text }.performClick()
            selector.findViewById<View>(R.id.apply).performClick()
            // After the selector's apply, its choice shows in the sheet's field.
            assertEquals(text, sheet.findViewById<TextView>(R.id.department_category_input).text.toString())
        }
        fill(sheet)
        sheet.findViewById<View>(button).performClick()
    }

    /**
     * Reads the resource id the filter icon's drawable was made from: ic_filter_icon with no
     * filters, and ic_filter_with_badge once filters are set, as the test checks.
     */
    private fun badge(main: Activity) = shadowOf(main.view<ImageView>(R.id.filter).drawable).createdFromResId

    @Test
    fun filtersNarrowTheListAndTheBadgeFollows() {
        val main = catalog()
        assertEquals(R.drawable.ic_filter_icon, badge(main))
        filter(main, "Deli")
        idleUntil { titles(main) == listOf("Ham & Cheddar Sandwich", "Tuna Melt Sandwich", "Chicken Caesar Salad", "Greek Salad") }
        assertEquals(R.drawable.ic_filter_with_badge, badge(main))

        // Picking the cheese category replaces Deli rather than adding to it, so only the two
        // cheeses remain.
        filter(main, "Dairy - Cheese")
        idleUntil { titles(main) == listOf("Mature Cheddar 200g", "Smoked Gouda 150g") }

        filter(main, button = R.id.resetFilters)
        idleUntil { titles(main).size >= 15 }
        assertEquals(R.drawable.ic_filter_icon, badge(main))

        // The partial texts "casa" and "Rossa", together with the in_stock and yes choices, leave
        // one product.
        filter(main) {
            it.findViewById<EditText>(R.id.brand_input).setText("casa")
            it.findViewById<EditText>(R.id.manufacturer).setText("Rossa")
            it.findViewById<View>(R.id.in_stock).performClick()
            it.findViewById<View>(R.id.yes).performClick()
        }
        idleUntil { titles(main) == listOf("Penne Rigate 500g") }
        // No reset is pressed between these three sheets.
        filter(main) {
            it.findViewById<View>(R.id.out_of_stock).performClick()
            it.findViewById<View>(R.id.all_image).performClick()
        }
        idleUntil { titles(main) == listOf("Pesto Genovese") }
        filter(main) {
            it.findViewById<View>(R.id.all_status).performClick()
            it.findViewById<View>(R.id.no).performClick()
        }
        idleUntil { titles(main) == listOf("Spaghetti 500g", "Tomato & Basil Sauce") }

        filter(main, button = R.id.resetFilters)
        // After a reset, a UPC alone narrows the list to one product and brings the badge back.
        filter(main) { it.findViewById<EditText>(R.id.upc_input).setText("5060000000017") }
        idleUntil { titles(main) == listOf("Espresso Beans 250g") }
        assertEquals(R.drawable.ic_filter_with_badge, badge(main))
    }

    private fun <T : ViewDataBinding> binding(row: View): T = DataBindingUtil.getBinding(row)!!

    /**
     * Text is committed with the IME done action, which is what the row fields send their change
     * on.
     */
    private fun done(field: EditText, text: String) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun aProductRowChangesStockPriceAndQuantityOnTheBackend() {
        val main = catalog()
        val list = products(main).findViewById<RecyclerView>(R.id.recycler_view)
        val ham = binding<AdapterProductItemBinding>(AppDriver.row(list) { it.contains("Ham & Cheddar") })
        done(ham.price, "4,80 each")
        // Toggling stock sends a change, and waiting for the backend's stock flag shows that the
        // change went through.
        ham.inStock.performClick()
        idleUntil { !backend.product("2001")!!.isInStock }
        // The price that is no number was left out of the change.
        assertEquals(4.5, backend.product("2001")!!.price, 0.0)
        // A plain number in the same field does reach the backend.
        done(ham.price, "4.8")
        idleUntil { backend.product("2001")!!.price == 4.8 }

        val tuna = binding<AdapterProductItemBinding>(AppDriver.row(list) { it.contains("Tuna Melt") })
        // Tuna's stock switch is hidden, so its quantity field is edited instead, and the backend
        // then tracks it by quantity.
        assertEquals(View.GONE, tuna.inStock.visibility)
        done(tuna.availableQty, "9")
        idleUntil { backend.product("2002")!!.qtyAvailable == "9" }
        assertTrue(backend.product("2002")!!.trackByQty)
    }

    private fun modifications(main: Activity): RecyclerView {
        // Tab 1 is the modification items tab.
        main.view<TabLayout>(R.id.type_tab).getTabAt(1)!!.select()
        idleUntil { AppDriver.fragment(main, ModificationItemsFragment::class.java)?.view != null }
        val list = AppDriver.fragment(main, ModificationItemsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { items(list).size >= 15 }
        return list
    }

    private fun items(list: RecyclerView) = adapter(list, ModificationAdapter::class.java).snapshot().items.map { it.title }

    @Test
    fun modificationItemsArePagedAndSearchedByTitle() {
        val main = catalog()
        val list = modifications(main)
        // The shared search field's hint changes to search_item on this tab.
        assertEquals(AppDriver.app.getString(R.string.search_item), main.view<EditText>(R.id.search).hint.toString())
        list.scrollToPosition(14)
        // Scrolling to 14 loads more items, 18 in all.
        idleUntil { items(list).size == 18 }
        search(main, "cheese")
        // Lowercase "cheese" finds Extra Cheese by its title.
        idleUntil { items(list) == listOf("Extra Cheese") }
    }

    @Test
    fun aModificationItemRowChangesStockAndPriceOnTheBackend() {
        val list = modifications(catalog())
        val bacon = binding<AdapterModificationItemBinding>(AppDriver.row(list) { it.contains("Bacon") })
        bacon.inStockCheckbox.performClick()
        idleUntil { !backend.modificationItem("m203")!!.isInStock }
        done(bacon.price, "1.25")
        idleUntil { backend.modificationItem("m203")!!.price == 1.25 }
    }

    /** Whether a shown row of the list has all the texts. */
    private fun shows(list: RecyclerView, vararg texts: String) =
        runCatching { AppDriver.row(list) { row -> texts.all { row.contains(it) } } }.isSuccess

    @Test
    fun scannedCodesShowWhereTheProductIsAndASingleScanHandsBackItsCode() {
        val main = catalog()
        // The camera was refused once before, so Android would show a rationale: it is still asked for.
        shadowOf(AppDriver.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // The catalog's scan button starts the scanner in multiple mode.
        main.view<View>(R.id.scan).performClick()
        val multiple = shadowOf(AppDriver.app).nextStartedActivity
        assertTrue(multiple.getBooleanExtra("IsMultiselect", false))
        // deviceScanner shows the activity from that intent.
        val scanner = AppDriver.deviceScanner(multiple)
        // The phone camera's page came first and asked for the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scanner).lastRequestedPermission.requestedPermissions.toList())
        val list = AppDriver.fragment(scanner, DeviceScannerFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Each scan must add exactly one row before the next code is sent, so three codes give
        // rows 1, 2 and 3 in turn.
        listOf("5060000000017", "4000000000002", "9999999999999").forEachIndexed { i, code ->
            AppDriver.scan(scanner, code)
            idleUntil { list.adapter!!.itemCount == i + 1 }
        }
        // Each code's row shows where the backend places it: in the catalog, in the library, or in
        // neither.
        idleUntil {
            shows(list, "Espresso Beans 250g", "In catalog") && shows(list, "Dark Chocolate Bar", "In library") &&
                shows(list, "9999999999999", "Not in catalog")
        }
        // The action on the unknown code's row starts the product editor with that code as the UPC
        // extra.
        AppDriver.row(list) { it.contains("9999999999999") }.findViewById<View>(R.id.action).performClick()
        val add = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(AddProductActivity::class.java.name, add.component!!.className)
        assertEquals("9999999999999", add.getStringExtra("UPC"))

        // Single mode, from the filter's UPC field: the scanned code comes back to the field.
        main.view<View>(R.id.filter).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.applyFilters)?.isShown == true }
        val upc = dialog().findViewById<EditText>(R.id.upc_input)
        // Only an ACTION_UP is sent, one pixel inside the field's right edge and at half its
        // height, and this touch is what starts the single-mode scanner.
        upc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upc.width - 1f, upc.height / 2f, 0))
        val request = shadowOf(AppDriver.app).nextStartedActivity
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(request.getBooleanExtra("IsMultiselect", true))
        val single = AppDriver.deviceScanner(request)
        AppDriver.scan(single, "4000000000002")
        idleUntil { single.isFinishing }
        // The scanner's result code and intent are handed to the main activity by hand with
        // receiveResult.
        shadowOf(main).receiveResult(request, shadowOf(single).resultCode, shadowOf(single).resultIntent)
        assertEquals("4000000000002", upc.text.toString())
    }


    /** The editor the tap opened, then its result handed back to the list. */
    private fun edit(main: Activity, tap: View, editor: Class<*>, result: Intent): Intent {
        // Taps, checks that the started intent names the editor and carries StoreId 102, then
        // delivers RESULT_OK with [result]; the request is returned so callers can check its
        // ProductId.
        tap.performClick()
        val request = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(editor.name, request.component!!.className)
        assertEquals("102", request.getStringExtra("StoreId"))
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        return request
    }

    @Test
    fun addAndTapOpenTheEditorsAndTheListsApplyTheirResults() {
        val main = catalog()
        val list = products(main).findViewById<RecyclerView>(R.id.recycler_view)
        val added = ProductModel(id = "2100", title = "Fish Finger Sandwich", price = 5.5)
        // Adding sends no ProductId, and the returned model goes to the top of the list.
        assertNull(edit(main, main.view(R.id.add), AddProductActivity::class.java, Intent().putExtra("Model", added)).getStringExtra("ProductId"))
        idleUntil { titles(main).first() == "Fish Finger Sandwich" }
        val changed = ProductModel(id = "2003", title = "Chicken Caesar Wrap", price = 5.0, isInStock = true)
        val salad = AppDriver.row(list) { it.contains("Chicken Caesar Salad") }
        // Tapping a row sends its id, and the returned model replaces that row, so its new title
        // shows.
        assertEquals("2003", edit(main, salad, AddProductActivity::class.java, Intent().putExtra("Model", changed)).getStringExtra("ProductId"))
        idleUntil { shows(list, "Chicken Caesar Wrap") }
        // A DeletedId result removes the row, and the earlier change is still there afterwards.
        edit(main, AppDriver.row(list) { it.contains("Greek Salad") }, AddProductActivity::class.java, Intent().putExtra("DeletedId", "2004"))
        idleUntil { "Greek Salad" !in titles(main) && "Chicken Caesar Wrap" in titles(main) }

        // The same three kinds of result go through the modification items tab and its editor.
        val items = modifications(main)
        val mayo = ModificationModel(id = "m299", title = "Truffle Mayo", price = 0.9)
        edit(main, main.view(R.id.add), AddModificationActivity::class.java, Intent().putExtra("Model", mayo))
        idleUntil { items(items).first() == "Truffle Mayo" }
        val ham = ModificationModel(id = "m202", title = "Double Ham", price = 1.5)
        // The modification editor's request also carries the item id under the ProductId key.
        assertEquals("m202", edit(main, AppDriver.row(items) { it.contains("Extra Ham") }, AddModificationActivity::class.java,
            Intent().putExtra("Model", ham)).getStringExtra("ProductId"))
        idleUntil { shows(items, "Double Ham") }
        edit(main, AppDriver.row(items) { it.contains("Avocado") }, AddModificationActivity::class.java, Intent().putExtra("DeletedId", "m204"))
        idleUntil { "Avocado" !in items(items) && "Double Ham" in items(items) }
    }
}
