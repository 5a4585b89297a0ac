package com.peltalio.android.lepartners.ui.activities.addProduct

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.FragmentAddProductBinding
import com.peltalio.android.lepartners.databinding.LayoutToolbarBinding
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.images.ImageDetailsFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.MainProductsFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner.DeviceScannerFragment
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductAdapter
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The product editor (J58–J66), opened from Harbour Deli's Catalog tab or its scanner, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProductEditorTest {
    private val backend get() = TestBackend.backend

    /** Harbour Deli (catalog role alone): the main screen on its Catalog tab, its products shown. */
    private fun catalog(): Activity {
        val main = AppDriver.openStore("Harbour Deli")
        idleUntil { titles(main).size >= 15 }
        return main
    }

    private fun list(main: Activity) =
        AppDriver.fragment(main, MainProductsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view)

    private fun titles(main: Activity): List<String?> = (list(main)?.adapter as ConcatAdapter?)?.adapters
        ?.filterIsInstance<ProductAdapter>()?.first()?.snapshot()?.items?.map { it.title }.orEmpty()

    /** The editor the catalog opened with [tap], shown, its form loaded; [done] hands its result back. */
    private inner class Editor(val main: Activity, tap: View) {
        val request: Intent = tap.performClick().let { shadowOf(AppDriver.app).nextStartedActivity }
        val activity = AppDriver.show(request)
        val fragment get() = AppDriver.fragment(activity, AddProductFragment::class.java)!!
        val form: FragmentAddProductBinding get() = fragment.binding

        init {
            idleUntil { fragment.view != null && fragment.viewModel.product.value != null && fragment.viewModel.store.value != null }
        }

        /** The toolbar's save (or add), then, for a product there is, the save option [choice]. */
        fun save(choice: Int? = R.id.first_item) {
            bar(form.toolbar).rightTextMenu.performClick()
            choice?.let { choose(it) }
        }

        fun done() {
            idleUntil { activity.isFinishing }
            shadowOf(main).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
    }

    private fun product(main: Activity, title: String) = Editor(main, AppDriver.row(list(main)!!) { it.contains(title) })

    private fun dialog() = ShadowDialog.getLatestDialog()!!

    private fun bar(toolbar: ViewGroup): LayoutToolbarBinding = DataBindingUtil.getBinding(toolbar.getChildAt(0))!!

    /** Taps the item of the newest choice sheet (ThreeChoiceGenericDialog). */
    private fun choose(item: Int) {
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(item)?.isShown == true }
        dialog().findViewById<View>(item).performClick()
    }

    /** What a user does with a picker that [open] shows: taps the rows with these texts, then apply. */
    private fun pick(open: View, vararg rows: String) {
        val before = ShadowDialog.getLatestDialog()
        open.performClick()
        idleUntil { dialog() != before && (dialog().findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        val picker = dialog()
        rows.forEach { text -> AppDriver.row(picker.findViewById(R.id.recycler_view)) { it == text }.performClick() }
        picker.findViewById<View>(R.id.apply).performClick()
        idleUntil { !picker.isShowing }
    }

    /** The view after [view] in its parent: a selector field below its title. */
    private fun after(view: View): View = (view.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(view) + 1) }

    private fun chips(group: ChipGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    private fun type(field: EditText, text: String) = field.setText(text)

    @Test
    fun aProductFillsTheFormAndAScannedCodeStartsANewOne() {
        val main = catalog()
        val editor = product(main, "Mature Cheddar")
        assertEquals("2011", editor.request.getStringExtra("ProductId"))
        val form = editor.form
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
        val scanner = AppDriver.deviceScanner(shadowOf(AppDriver.app).nextStartedActivity)
        AppDriver.scan(scanner, "7700000000017")
        val scanned = AppDriver.fragment(scanner, DeviceScannerFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { runCatching { AppDriver.row(scanned) { it.contains("Not in catalog") } }.isSuccess }
        val added = Editor(main, AppDriver.row(scanned) { it.contains("7700000000017") }.findViewById(R.id.action))
        assertNull(added.request.getStringExtra("ProductId"))
        idleUntil { added.form.infoSection.upc.text.toString() == "7700000000017" }
        assertEquals("", added.form.infoSection.name.text.toString())
        assertEquals(AppDriver.app.getString(R.string.add_product), bar(added.form.toolbar).title.text.toString())
    }
}
