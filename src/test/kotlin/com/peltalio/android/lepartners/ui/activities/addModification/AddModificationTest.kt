/*
 * Runs a store's modification items end to end against the test backend. Each test opens the
 * store's Catalog tab, taps a row or the add button to start the editor activity, fills its form
 * and saves through the toolbar. It then hands the editor's result back to the main activity by
 * hand and checks both the list and the item the backend holds. Every test must call
 * modifications() first, because it sets main and list, and for any one editor the calls run open,
 * then save or finished. Images come from a gallery pick answered with a PNG the test writes, and
 * the bytes the backend serves are checked for a JPEG header.
 */
package com.peltalio.android.lepartners.ui.activities.addModification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.toolbarBinding
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.FragmentAddModificationsBinding
import com.peltalio.android.lepartners.databinding.FragmentModificationImageDetailsBinding
import com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications.AddModificationFragment
import com.peltalio.android.lepartners.ui.activities.addModification.ui.images.ModificationsImageDetailsFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.modificationItems.ModificationItemsFragment
import com.peltalio.android.lepartners.ui.adapters.modificationAdapters.ModificationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * Harbour Deli's modification items, from the app's start through the Catalog tab: add and edit
 * one, its image details, delete one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddModificationTest {
    /**
     * Runs after every test, also after one that fails.
     */
    @After
    fun closeScreens() = AppDriver.closeShown()

    /**
     * A getter over the lazily started backend, so every test in this JVM talks to the same
     * instance.
     */
    private val backend get() = TestBackend.backend
    /**
     * Both are set by modifications(); reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: Activity
    private lateinit var list: RecyclerView

    /** The Catalog tab's modification items (Harbour Deli has the catalog role alone). */
    private fun modifications() {
        main = AppDriver.openStore("Harbour Deli")
        // Selecting the tab at index 1 brings up ModificationItemsFragment, whose view exists only
        // after the looper has run, hence the wait.
        main.view<TabLayout>(R.id.type_tab).getTabAt(1)!!.select()
        idleUntil { AppDriver.fragment(main, ModificationItemsFragment::class.java)?.view != null }
        list = AppDriver.fragment(main, ModificationItemsFragment::class.java)!!.requireView().findViewById(R.id.recycler_view)
        // No row is looked up until at least 15 titles are loaded.
        idleUntil { titles().size >= 15 }
    }

    /**
     * Takes the first ModificationAdapter among the ConcatAdapter's parts and reads the titles of
     * the items it has loaded so far.
     */
    private fun titles() = (list.adapter as ConcatAdapter).adapters.filterIsInstance<ModificationAdapter>().first()
        .snapshot().items.map { it.title }

    /**
     * Throws if the view was not inflated through data binding.
     */
    private fun <T : ViewDataBinding> binding(view: View): T = DataBindingUtil.getBinding(view)!!

    /** The editor's form as it is shown now (the view is made again on coming back to it). */
    private fun form(editor: Activity): FragmentAddModificationsBinding =
        binding(AppDriver.fragment(editor, AddModificationFragment::class.java)!!.requireView())

    /** Whether the editor's form is back and shows the view. */
    private fun formShows(editor: Activity, view: (FragmentAddModificationsBinding) -> View) =
        AppDriver.fragment(editor, AddModificationFragment::class.java)?.view?.let { view(binding(it)).isShown } == true

    /** The editor that [tap] opened, an existing item's form loaded. */
    private fun open(tap: View): Pair<Intent, Activity> {
        tap.performClick()
        // The click only records the intent it started, so the editor is shown from that recorded
        // request.
        val request = shadowOf(AppDriver.app).nextStartedActivity
        val editor = AppDriver.show(request)
        idleUntil { AppDriver.fragment(editor, AddModificationFragment::class.java)?.view != null }
        // A new item has no ProductId and nothing to load. For an existing one, the wait lasts
        // until the form shows a title.
        idleUntil { request.getStringExtra("ProductId") == null || form(editor).title.text.isNotEmpty() }
        return request to editor
    }

    private fun row(title: String) = AppDriver.row(list) { it.contains(title) }

    /** Saves with the toolbar's right item, and the list gets the editor's result. */
    private fun save(request: Intent, editor: Activity) {
        // rightTextMenu is the toolbar's text action. Clicking it starts the save, and finished
        // then waits for the editor to close.
        toolbarBinding(form(editor).toolbar).rightTextMenu.performClick()
        finished(request, editor)
    }

    private fun finished(request: Intent, editor: Activity) {
        idleUntil { editor.isFinishing }
        // The result code and data are passed to the main activity by hand, as its
        // onActivityResult would receive them.
        shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    private fun refusedWithoutTitle(editor: Activity) {
        toolbarBinding(form(editor).toolbar).rightTextMenu.performClick()
        // Saving with an empty title must show the title validation message in a dialog and must
        // leave the editor open.
        assertTrue(AppDriver.dialogTexts().contains(AppDriver.app.getString(R.string.validation_message_modification_item_title)))
        assertFalse(editor.isFinishing)
    }

    /**
     * Picks "Photo library" in the source sheet that [tap] opens, and a new picture of the colour
     * in the gallery app (one the device has, its storage permission granted).
     */
    private fun pickFromGallery(tap: View, color: Int) {
        // Writes a 64 by 48 PNG filled with the colour; the pick result below points to this file.
        val file = File(AppDriver.app.filesDir, "gallery-$color.png")
        file.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Registers an activity for ACTION_PICK on images so that the app's pick intent resolves.
        shadowOf(AppDriver.app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } }
        )
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap.performClick()
        // The source sheet is a dialog shown after the looper runs, so the test waits for its
        // second item before tapping it.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.second_item)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_item).performClick()
        val activity = tap.context as Activity
        // The gallery launch is recorded on the activity that holds the tapped view, and the
        // result goes back to that same activity.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The bytes the backend serves at the item's image URL. */
    private fun served(id: String) = URL(backend.baseUrl + backend.modificationItem(id)!!.image).readBytes()

    /**
     * A file counts as JPEG when it has more than two bytes and opens with the start-of-image
     * marker FF D8.
     */
    private fun isJpeg(bytes: ByteArray) = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()

    @Test
    fun addAndEditAnItemWithAGalleryImageAndMoveItToAnotherStore() {
        modifications()
        // The add button opens a blank editor, with no ProductId extra.
        val (add, blank) = open(main.view(R.id.add))
        refusedWithoutTitle(blank)
        form(blank).title.setText("Truffle Mayo")
        form(blank).priceEditText.setText("0.9")
        save(add, blank)
        idleUntil { titles().first() == "Truffle Mayo" }
        // The new item is expected in the backend as m219 in store 102. It has the typed title and
        // price and is in stock, although no stock switch was touched.
        val mayo = backend.modificationItem("m219")!!
        assertEquals(listOf("102", "Truffle Mayo", 0.9, true), listOf(mayo.storeId, mayo.title, mayo.price, mayo.isInStock))

        // Clearing an existing item's title must be refused in the same way as a blank form.
        val (edit, ham) = open(row("Extra Ham"))
        form(ham).title.setText("")
        refusedWithoutTitle(ham)
        with(form(ham)) {
            title.setText("Double Ham")
            description.setText("Two slices")
            priceEditText.setText("1.5")
            // Toggles stock, so the saved item reads as not in stock.
            isStockSwitch.performClick()
            // The first child of the empty-image layout opens the source sheet.
            pickFromGallery(noImageLayout.getChildAt(0), Color.rgb(200, 60, 40))
        }
        // The main image shows once the pick has been taken, and the save waits for it.
        idleUntil { form(ham).mainImage.isShown }
        save(edit, ham)
        idleUntil { "Double Ham" in titles() }
        with(backend.modificationItem("m202")!!) {
            assertEquals(listOf("102", "Double Ham", "Two slices", 1.5, false), listOf(storeId, title, description, price, isInStock))
        }
        // The gallery file was a PNG, yet the backend serves JPEG bytes for the item.
        assertTrue(isJpeg(served("m202")))

        val (move, double) = open(row("Double Ham"))
        // The category field shows the item's store. Tapping it opens a dialog whose list holds
        // three stores, and the test waits for all three.
        assertEquals("Harbour Deli", form(double).category.text.toString())
        form(double).category.performClick()
        idleUntil { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) == 3 }
        val stores = ShadowDialog.getLatestDialog()
        AppDriver.row(stores.findViewById(R.id.recycler_view)) { it == "Maple Street Market" }.performClick()
        stores.findViewById<View>(R.id.apply).performClick()
        idleUntil { form(double).category.text.toString() == "Maple Street Market" }
        save(move, double)
        // After the move the item leaves this store's list, and the backend records it under store
        // 101.
        idleUntil { "Double Ham" !in titles() }
        assertEquals("101", backend.modificationItem("m202")!!.storeId)
    }

    /** The image details of the editor's item, opened by a tap on its image. */
    private fun details(editor: Activity): FragmentModificationImageDetailsBinding {
        // Tapping the main image opens the image details fragment inside the same editor activity.
        form(editor).mainImage.performClick()
        idleUntil { AppDriver.fragment(editor, ModificationsImageDetailsFragment::class.java)?.view != null }
        return binding(AppDriver.fragment(editor, ModificationsImageDetailsFragment::class.java)!!.requireView())
    }

    @Test
    fun anItemsImageIsReplacedThenDeleted() {
        modifications()
        // The served bytes are kept before the replacement, so that the new image can be compared
        // with them.
        val original = served("m201")
        val (replace, cheese) = open(row("Extra Cheese"))
        val details = details(cheese)
        pickFromGallery(details.replaceBackground, Color.rgb(40, 90, 200))
        // The photo editor's copy of the picked picture is shown.
        idleUntil { details.modificationsImageDetailsViewModel!!.url.value!!.let { it.startsWith("file:") && "/EasyImage/" !in it } }
        // The back arrow returns to the form, whose view is made again, so formShows looks it up
        // afresh.
        toolbarBinding(details.toolbar).back.performClick()
        idleUntil { formShows(cheese) { it.mainImage } }
        save(replace, cheese)
        // Once the new picture is stored, the item's image path contains upload.
        idleUntil { backend.modificationItem("m201")!!.image.contains("upload") }
        val replaced = served("m201")
        assertTrue(isJpeg(replaced) && !replaced.contentEquals(original))

        val (delete, again) = open(row("Extra Cheese"))
        // Deleting in the details returns to the form with the empty-image layout shown, and the
        // save then clears the image in the backend.
        details(again).deleteBackground.performClick()
        idleUntil { formShows(again) { it.noImageLayout } }
        save(delete, again)
        // An empty image string is how the backend holds an item without an image.
        idleUntil { backend.modificationItem("m201")!!.image.isEmpty() }
    }

    @Test
    fun aDeletedItemLeavesTheList() {
        modifications()
        // The last child of the main image's parent is tapped. It closes the editor with no save,
        // and its result is handed back like a save's.
        val (request, avocado) = open(row("Avocado"))
        (form(avocado).mainImage.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        finished(request, avocado)
        idleUntil { "Avocado" !in titles() }
        // The backend no longer has the item at all.
        assertNull(backend.modificationItem("m204"))
    }
}
