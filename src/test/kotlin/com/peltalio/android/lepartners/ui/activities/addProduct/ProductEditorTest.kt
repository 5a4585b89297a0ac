/*
 * Drives the product editor activity end to end against the test backend. Each test opens the
 * store's catalog and finds a product by search, by the add button or by the scanner. It wraps the
 * started editor in Editor, which shows the activity, waits for the form to load and later hands
 * the editor's result back to the catalog by hand. Pickers, choice sheets and the library search
 * are dialogs reached through ShadowDialog, and each change is checked against the product the
 * backend then holds. The image test registers a gallery, feeds picked pictures back through the
 * MediaStore, and checks the exact bytes that are kept and uploaded.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Product
import com.google.android.material.chip.ChipGroup
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.toolbarBinding
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.FragmentAddProductBinding
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.MainProductsFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner.DeviceScannerFragment
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductAdapter
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The product editor, opened from Harbour Deli's Catalog tab or its scanner, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProductEditorTest {
    /**
     * Runs after every test, also after one that fails.
     */
    @After
    fun closeScreens() = AppDriver.closeShown()

    /**
     * A getter over the lazily started backend shared by the tests of this JVM.
     */
    private val backend get() = TestBackend.backend

    /** Harbour Deli (catalog role alone): the main screen on its Catalog tab, its products shown. */
    private fun catalog(): Activity {
        val main = AppDriver.openStore("Harbour Deli")
        // No search or row lookup starts until at least 15 titles are loaded.
        idleUntil { titles(main).size >= 15 }
        return main
    }

    /**
     * Null until the fragment and its view exist; titles polls through this.
     */
    private fun list(main: Activity) =
        AppDriver.fragment(main, MainProductsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Every step is null-safe, so a poll made before the list exists yields an empty list rather
     * than throwing. The titles come from the loaded items of the first ProductAdapter.
     */
    private fun titles(main: Activity): List<String?> = (list(main)?.adapter as ConcatAdapter?)?.adapters
        ?.filterIsInstance<ProductAdapter>()?.first()?.snapshot()?.items?.map { it.title }.orEmpty()

    /** The editor the catalog opened with [tap], shown, its form loaded; [done] hands its result back. */
    private inner class Editor(val main: Activity, tap: View) {
        // Properties initialise in declaration order: the click is made and its recorded intent
        // read, then the activity is shown, and only then does init wait for the form.
        val request: Intent = tap.performClick().let { shadowOf(AppDriver.app).nextStartedActivity }
        val activity = AppDriver.show(request)
        // Getters, so every use finds the fragment attached now rather than one held since
        // construction.
        val fragment get() = AppDriver.fragment(activity, AddProductFragment::class.java)!!
        val form: FragmentAddProductBinding get() = fragment.binding

        init {
            // The form counts as loaded only when its view exists and the view model holds both
            // the product and the store.
            idleUntil { fragment.view != null && fragment.viewModel.product.value != null && fragment.viewModel.store.value != null }
        }

        /** The toolbar's save (or add), then, for a product there is, the save option [choice]. */
        fun save(choice: Int? = R.id.first_item) {
            toolbarBinding(form.toolbar).rightTextMenu.performClick()
            // A null choice skips the sheet, as happens when adding a new product or when a
            // validation dialog is expected instead.
            choice?.let { choose(it) }
        }

        /** Saved to this store, back in the catalog: the product as the backend keeps it. */
        fun saved(): Product {
            save()
            done()
            // Reads the product back through the request's ProductId, so this works only for an
            // existing product; a new one has no such extra.
            return TestBackend.backend.product(request.getStringExtra("ProductId")!!)!!
        }

        fun done() {
            idleUntil { activity.isFinishing }
            // The result code and data go to the catalog by hand, as its onActivityResult would
            // receive them.
            shadowOf(main).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
    }

    /** The editor of the catalog's product whose title has [title], found by the catalog's search. */
    private fun product(main: Activity, title: String): Editor {
        // Types into the catalog's search field. It then waits until the list is non-empty and
        // every title contains the text, so the row lookup cannot hit the earlier, unfiltered
        // list.
        main.view<EditText>(R.id.search).setText(title)
        idleUntil { titles(main).let { it.isNotEmpty() && it.all { t -> t!!.contains(title) } } }
        return Editor(main, AppDriver.row(list(main)!!) { it.contains(title) })
    }

    /**
     * Throws if no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!

    /** Taps the item of the newest choice sheet (ThreeChoiceGenericDialog). */
    private fun choose(item: Int) {
        // Sheets appear after the looper runs, so the item is awaited before it is tapped.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(item)?.isShown == true }
        dialog().findViewById<View>(item).performClick()
    }

    private fun pick(open: () -> Unit, vararg rows: String) = AppDriver.pick(open, *rows)

    private fun select(vararg rows: String) = AppDriver.select(*rows)

    /**
     * Both pick forms hand the rows on to AppDriver.pick; this one opens the picker by clicking
     * the view.
     */
    private fun pick(open: View, vararg rows: String) = pick({ open.performClick() }, *rows)

    /** The view after [view] in its parent: a selector field below its title. */
    private fun after(view: View): View = (view.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(view) + 1) }

    /**
     * Reads every chip's label in the group's order, so the assertions also check that order.
     */
    private fun chips(group: ChipGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun aProductFillsTheFormAndAScannedCodeStartsANewOne() {
        val main = catalog()
        val editor = product(main, "Mature Cheddar")
        // The search found product 2011, and the form below shows that product's fields.
        assertEquals("2011", editor.request.getStringExtra("ProductId"))
        val form = editor.form
        // The fields fill after the load, so the name is awaited before the rest are read in one
        // go.
        idleUntil { form.infoSection.name.text.toString() == "Mature Cheddar 200g" }
        assertEquals("5060000000011", form.infoSection.upc.text.toString())
        assertEquals("Dairy - Cheese", form.infoSection.category.text.toString())
        assertEquals(listOf("Pantry - Snacks"), chips(form.infoSection.additionalCategoryChipGroup))
        assertEquals(listOf("Vegetarian"), chips(form.infoSection.tagsChipGroup))
        assertEquals("3.5", form.priceSection.priceEditText.text.toString())
        assertEquals(listOf("VAT 5%"), chips(form.priceSection.taxChipGroup))
        assertEquals(listOf("Meal deal 10%"), chips(form.priceSection.saleChipGroup))
        assertTrue(form.priceSection.foodStampSwitch.isChecked)
        assertEquals("200", form.volumeSection.volumeEditText.text.toString())
        assertEquals("g", form.volumeSection.priceUnitEditText.text.toString())
        assertEquals("1", form.volumeSection.quantityInPack.text.toString())
        assertEquals(View.VISIBLE, form.imagesSection.mainImage.visibility)
        assertEquals(View.VISIBLE, form.imagesSection.additionalImage1.visibility)

        // A code that is in neither the catalog nor the library, scanned: a new product with that UPC.
        main.view<View>(R.id.scan).performClick()
        // The intent started by the scan button is opened as the scanner activity.
        val scanner = AppDriver.deviceScanner(shadowOf(AppDriver.app).nextStartedActivity)
        AppDriver.scan(scanner, "7700000000017")
        val scanned = AppDriver.fragment(scanner, DeviceScannerFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The result row appears later. runCatching turns a failed row lookup into false, so the
        // poll keeps going.
        idleUntil { runCatching { AppDriver.row(scanned) { it.contains("Not in catalog") } }.isSuccess }
        // The row's action opens a new-product editor: it has no ProductId, the UPC is taken from
        // the scan, the name is empty, and the toolbar shows the add_product title.
        val added = Editor(main, AppDriver.row(scanned) { it.contains("7700000000017") }.findViewById(R.id.action))
        assertNull(added.request.getStringExtra("ProductId"))
        idleUntil { added.form.infoSection.upc.text.toString() == "7700000000017" }
        assertEquals("", added.form.infoSection.name.text.toString())
        assertEquals(AppDriver.app.getString(R.string.add_product), toolbarBinding(added.form.toolbar).title.text.toString())

        // A code only the common library has: its product opens by its id.
        AppDriver.scan(scanner, "4000000000002")
        idleUntil { runCatching { AppDriver.row(scanned) { it.contains("In library") } }.isSuccess }
        val library = Editor(main, AppDriver.row(scanned) { it.contains("Dark Chocolate Bar") }.findViewById(R.id.action))
        // A product only the library has opens under its library id, 9002, rather than as a blank
        // new product.
        assertEquals("9002", library.request.getStringExtra("ProductId"))
        idleUntil { library.form.infoSection.name.text.toString() == "Dark Chocolate Bar" }
    }

    @Test
    fun basicInfoIsEditedAndSaved() {
        val main = catalog()
        val editor = product(main, "Seeded Rye Bread")
        val info = editor.form.infoSection
        idleUntil { info.name.text.toString() == "Seeded Rye Bread" }
        info.name.setText("Seeded Rye Loaf")
        info.upc.setText("5060000000106")
        // Selectors are picked by the text of their rows; after() reaches the field placed after a
        // title.
        pick(info.category, "Bakery - Pastries")
        pick(after(info.additionalCategoryTitle), "Pantry - Snacks")
        pick(after(info.tagTitle), "Organic")
        // A tag the list lacks: typed in the picker and added (POST partner/tags) beside the one chosen.
        info.tagsChipGroup.getChildAt(0).performClick()
        // Tapping the first tag chip opens the tag dialog with its text input.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.input)?.isShown == true }
        val tags = dialog()
        tags.findViewById<EditText>(R.id.input).setText("Seasonal")
        tags.findViewById<View>(R.id.add_tag).performClick()
        // The typed tag is added after the picked one, in that order.
        idleUntil { chips(info.tagsChipGroup) == listOf("Organic", "Seasonal") }
        // Turning on quantity tracking reveals the available-quantity field, which must show
        // before it can be typed into.
        info.isTrackQuantity.performClick()
        idleUntil { info.availableQty.isShown }
        info.availableQty.setText("14")
        // saved() saves to this store and returns the backend's copy. The picked names come back
        // as category 22 and additional category 53.
        val saved = editor.saved()
        assertEquals("Seeded Rye Loaf", saved.title)
        assertEquals("5060000000106", saved.upc)
        assertEquals("22", saved.category!!.id)
        assertEquals(listOf("53"), saved.additionalCategories.map { it.id })
        assertEquals(listOf("Organic", "Seasonal"), saved.tags.map { it.title })
        assertTrue(saved.trackByQty)
        // The available quantity is kept as the string 14.
        assertEquals("14", saved.qtyAvailable)
        idleUntil { "Seeded Rye Loaf" in titles(main) }
    }

    @Test
    fun priceInfoIsEditedAndSaved() {
        val editor = product(catalog(), "Whole Milk 1L")
        val price = editor.form.priceSection
        // The loaded price, 1.1, is awaited so that the new value is typed over it rather than
        // before the load arrives.
        idleUntil { price.priceEditText.text.toString() == "1.1" }
        price.priceEditText.setText("1.25")
        pick(price.priceUnitEditText, "lb")
        // The tax selector sits after the parent of the tax title, and the sale selector after the
        // tax chips. Picking VAT 5% and Staff 20% saves the ids tx2 and d2.
        pick(after(price.taxTitle.parent as View), "VAT 5%")
        pick(after(price.taxChipGroup), "Staff 20%")
        // One click leaves the food stamp flag set in the saved product.
        price.foodStampSwitch.performClick()
        val saved = editor.saved()
        assertEquals(1.25, saved.price, 0.0)
        assertEquals("lb", saved.priceUnits)
        assertEquals(listOf("tx2"), saved.tax.map { it.id })
        assertEquals(listOf("d2"), saved.discounts.map { it.id })
        assertTrue(saved.isFoodstamp)
    }

    @Test
    fun volumeInfoIsEditedAndSaved() {
        val editor = product(catalog(), "Oat Milk 1L")
        val volume = editor.form.volumeSection
        // The name serves as the sign that the form is loaded before the volume fields are typed
        // into.
        idleUntil { editor.form.infoSection.name.text.toString() == "Oat Milk 1L" }
        volume.volumeEditText.setText("1")
        pick(volume.priceUnitEditText, "l")
        volume.quantityInPack.setText("6")
        val saved = editor.saved()
        // Volume and pack quantity are both saved as strings.
        assertEquals("1", saved.volume)
        assertEquals("l", saved.volumeUnits)
        assertEquals("6", saved.qtyInPack)
    }

    private fun refused(editor: Editor, message: String) {
        // Passing no choice means the validation dialog, not a sheet, is what appears. It is
        // dismissed so the next attempt starts clean.
        editor.save(null)
        idleUntil { message in AppDriver.dialogTexts() }
        dialog().dismiss()
    }

    @Test
    fun aNewProductIsRefusedUntilItsFormIsRightThenCreatedAndListed() {
        val main = catalog()
        val editor = Editor(main, main.view(R.id.add))
        val info = editor.form.infoSection
        // Validation reports one problem at a time, in this order: title, category, UPC, price.
        refused(editor, AppDriver.app.getString(R.string.validation_message_title))
        info.name.setText("Fish Finger Sandwich")
        refused(editor, AppDriver.app.getString(R.string.validation_message_category))
        pick(info.category, "Deli - Sandwiches")
        // The UPC message carries the allowed length range, 6 to 14. An empty UPC, a 5-digit UPC
        // and a 15-digit UPC are all refused with it.
        val upc = AppDriver.app.getString(R.string.validation_message_upc, 6, 14)
        refused(editor, upc)
        info.upc.setText("12345")
        refused(editor, upc)
        info.upc.setText("123456789012345")
        refused(editor, upc)
        info.upc.setText("5060000000201")
        refused(editor, AppDriver.app.getString(R.string.validation_message_price))
        editor.form.priceSection.priceEditText.setText("0")
        // A zero price is refused with the same message as a missing one.
        refused(editor, AppDriver.app.getString(R.string.validation_message_price))
        editor.form.priceSection.priceEditText.setText("5.5")
        // A new product saves straight away, with no sheet, hence the null choice.
        editor.save(null)
        editor.done()

        idleUntil { titles(main).first() == "Fish Finger Sandwich" }
        // A new product comes first both in the catalog list and in the backend's list for store
        // 102, where the picked sandwich category is id 41.
        val created = backend.products("102").first()
        assertEquals("Fish Finger Sandwich", created.title)
        assertEquals("5060000000201", created.upc)
        assertEquals("41", created.category!!.id)
        assertEquals(5.5, created.price, 0.0)
    }

    @Test
    fun aLibraryProductFillsTheFormAndIsAddedToTheCatalog() {
        val main = catalog()
        val editor = Editor(main, main.view(R.id.add))
        val form = editor.form
        (form.infoSection.root.parent as ViewGroup).getChildAt(0).performClick()
        // The first child of the info section's parent opens the library search dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.search)?.isShown == true }
        val library = dialog()
        library.findViewById<EditText>(R.id.search).setText("granola")
        idleUntil { runCatching { AppDriver.row(library.findViewById(R.id.recycler_view)) { it.contains("Granola 400g") } }.isSuccess &&
            library.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        // The wait above lasts until the search has narrowed to exactly one matching row; only
        // then is its add button tapped.
        AppDriver.row(library.findViewById(R.id.recycler_view)) { it.contains("Granola 400g") }.findViewById<View>(R.id.add).performClick()
        idleUntil { form.infoSection.name.text.toString() == "Granola 400g" }
        assertEquals("4000000000004", form.infoSection.upc.text.toString())
        assertEquals("Pantry - Snacks", form.infoSection.category.text.toString())
        assertEquals("3.79", form.priceSection.priceEditText.text.toString())

        // addToCatalog makes the store's copy of the library product, and the backend marks it
        // with the source common.
        form.addToCatalog.performClick()
        idleUntil { backend.products("102").first().title == "Granola 400g" }
        val added = backend.products("102").first()
        assertEquals("common", added.source)
        assertEquals("4000000000004", added.upc)
        // Now in the catalog, the editor saves it as one of the store's products, then offers the way back.
        idleUntil { toolbarBinding(form.toolbar).rightTextMenu.text.toString() == AppDriver.app.getString(R.string.save) }
        // save() takes the sheet's first item. The second item of the sheet that follows is what
        // lets the editor finish, which done() waits for.
        editor.save()
        choose(R.id.second_item)
        editor.done()
        idleUntil { titles(main).first() == "Granola 400g" }
    }

    @Test
    fun aProductIsSavedToChosenStoresWithChosenData() {
        val main = catalog()
        val editor = product(main, "Espresso Beans")
        idleUntil { editor.form.infoSection.name.text.toString() == "Espresso Beans 250g" }
        // The save sheet's second item opens a store picker, and the two stores chosen are checked
        // below as stores 101 and 103.
        pick({ editor.save(R.id.second_item) }, "Maple Street Market", "Corner Kiosk")
        // Every kind of data is chosen at first: these are left out.
        select("Categories", "Stock", "Tags", "Volume")
        editor.done()
        // The toolbar's save follows the editor's own request, not the closed sheet's.
        val save = toolbarBinding(editor.form.toolbar).rightTextMenu
        // Setting the request state to LOADING by hand must blank the save text, which shows that
        // the toolbar follows this editor's view model.
        assertEquals(AppDriver.app.getString(R.string.save), save.text.toString())
        editor.fragment.viewModel.requestLiveData.value = RequestState.LOADING
        assertEquals("", save.text.toString())

        // Each chosen store holds exactly one copy with this UPC. The copy has the kept title,
        // price, manufacturer and image, but no category, since Categories was deselected.
        listOf("101", "103").forEach { store ->
            val copy = backend.products(store).single { it.upc == "5060000000017" }
            assertEquals("Espresso Beans 250g", copy.title)
            assertEquals(6.5, copy.price, 0.0)
            assertEquals("Ridge Roasters", copy.manufacturer!!.title)
            assertEquals(backend.product("2017")!!.image, copy.image)
            assertNull(copy.category)
        }
    }

    @Test
    fun aProductIsDeletedFromThisStoreOrAlsoFromChosenStores() {
        val main = catalog()
        val editor = product(main, "Sourdough Loaf")
        idleUntil { editor.form.infoSection.name.text.toString() == "Sourdough Loaf" }
        // The view after the parent of the deli-food title opens the delete sheet; first_item
        // deletes from this store only.
        after(editor.form.titleDeliFood.parent as View).performClick()
        choose(R.id.first_item)
        editor.done()
        idleUntil { "Sourdough Loaf" !in titles(main) }
        // The product is gone from the backend, not only from the list.
        assertNull(backend.product("2005"))

        val juice = product(main, "Fresh Orange Juice")
        idleUntil { juice.form.infoSection.name.text.toString() == "Fresh Orange Juice 1L" }
        after(juice.form.titleDeliFood.parent as View).performClick()
        // second_item deletes here and in the stores picked next. Besides this store's 2019,
        // product 3001 is removed, while 1013, which has the same UPC, remains.
        pick({ choose(R.id.second_item) }, "Corner Kiosk")
        juice.done()
        idleUntil { "Fresh Orange Juice 1L" !in titles(main) }
        assertNull(backend.product("2019"))
        assertNull(backend.product("3001"))
        assertEquals("5060000000019", backend.product("1013")!!.upc)
    }

    /** What a device has: a gallery app, and the storage permissions granted to the app. */
    private fun gallery() {
        // Registers an activity whose filter accepts image picks, so the editor's pick intent
        // resolves to it.
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        shadowOf(AppDriver.app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(AppDriver.app.packageManager).addIntentFilterForActivity(gallery,
            IntentFilter(Intent.ACTION_PICK).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        // Both storage permissions are granted up front, so no permission prompt stands in the way
        // of the pick.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** A picture in the colour, as a PNG. */
    private fun picture(color: Int): ByteArray = ByteArrayOutputStream().also {
        // An 8 by 8 PNG filled with one colour; different colours give different bytes to compare.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** In the source sheet the editor shows, the gallery, where the user picks a picture with these bytes. */
    private fun fromGallery(editor: Editor, bytes: ByteArray) {
        // The source sheet's second item starts the pick, which is read back as a request for a
        // result.
        choose(R.id.second_item)
        val request = shadowOf(editor.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // The device's pictures are in its MediaStore, as the gallery hands them on.
        val resolver = AppDriver.app.contentResolver
        // The picked picture is a MediaStore row whose content the test writes, and that row's URI
        // is the pick's result.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        shadowOf(editor.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Null whenever the details fragment is not attached, which the test polls for after closing
     * it.
     */
    private fun details(editor: Editor) = AppDriver.fragment(editor.activity, ImageDetailsFragment::class.java)

    @Test
    fun imagesAreAddedSeenReplacedDeletedAndSavedWithTheProduct() {
        gallery()
        val editor = product(catalog(), "Mature Cheddar")
        val images = editor.form.imagesSection
        // A lambda, so every call reads the product that the view model holds at that moment.
        val product = { editor.fragment.viewModel.product.value!! }
        idleUntil { images.additionalImage1.isShown }

        // The additional picture the product has: its details, then deleted there.
        images.additionalImage1.performClick()
        idleUntil { details(editor)?.view != null }
        // The existing additional image is served from the backend's images path.
        assertEquals(backend.baseUrl + "images/product.png", details(editor)!!.viewModel.url.value)
        details(editor)!!.binding.deleteBackground.performClick()
        // The delete closes the details, and the product is left with no additional images.
        idleUntil { details(editor) == null && product().additionalImages!!.isEmpty() }

        // A new one from the gallery, through the photo editor.
        val red = picture(Color.RED)
        (images.uploadImage.parent as View).performClick()
        fromGallery(editor, red)
        // The picked picture passes through the photo editor before the product gets a local file,
        // so the test waits for that file.
        idleUntil { product().additionalImages!!.singleOrNull()?.file != null }
        // The kept file holds exactly the picked bytes.
        assertArrayEquals(red, product().additionalImages!![0].file!!.readBytes())

        // Its details, and another picture in its place.
        idleUntil { images.additionalImage1.isShown }
        images.additionalImage1.performClick()
        idleUntil { details(editor)?.view != null }
        val blue = picture(Color.BLUE)
        details(editor)!!.binding.replaceBackground.performClick()
        fromGallery(editor, blue)
        val shown = details(editor)!!.viewModel
        // Both the URL the details show, now a local file, and the product's file must change to
        // the new picture.
        idleUntil { shown.url.value!!.startsWith("file:") && shown.product.value!!.additionalImages!![0].file!!.readBytes().contentEquals(blue) }
        toolbarBinding(details(editor)!!.binding.toolbar).back.performClick()
        idleUntil { details(editor) == null }
        // After leaving the details, the product still has one image, holding the replacement's
        // bytes.
        assertArrayEquals(blue, product().additionalImages!!.single().file!!.readBytes())

        editor.save()
        editor.done()
        val saved = backend.product("2011")!!.additionalImages.single()
        // The old image id is gone, as the replacement was uploaded as a new image.
        assertTrue(saved.id != "img-2011-b")
        // The original the backend serves for the saved image holds exactly the blue picture's
        // bytes.
        assertArrayEquals(blue, URL(backend.baseUrl + saved.original).readBytes())
    }
}
