/*
 * Drives the product editor's settings screens end to end against the test backend. `editor` opens
 * the store's catalog, searches for a product, opens it in the editor and stores the loaded form
 * in `form`. `open` then taps one of the form's rows and returns the settings fragment. The test
 * fills that fragment's data-bound fields, and `save` or `refused` press its toolbar's right text
 * menu. Results are read straight from the backend by product id or, for the deli groups, by
 * reopening the screen.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.toolbarBinding
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.databinding.AdapterItemDeliGroupBinding
import com.peltalio.android.lepartners.databinding.FragmentAvailabilityTimePickerBinding
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct.AddProductFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.ui.availabilityTimePicker.AvailabilityTimePickerFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.information.InformationFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync.PosSyncFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity.QuantityFragment
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping.ShippingFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.MainProductsFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product editor's settings screens, from Harbour Deli's catalog at the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProductSettingsTest {
    @After
    fun closeScreens() = AppDriver.closeShown()

    /**
     * A getter, so every read goes to TestBackend.backend as it is at that moment instead of one
     * instance fixed when the class is built.
     */
    private val backend get() = TestBackend.backend
    /**
     * Set only by `editor`, so `open` and the tests' row lookups throw
     * UninitializedPropertyAccessException unless `editor` ran first.
     */
    private lateinit var form: AddProductFragment

    /** The catalog's product whose title has [title], opened in the editor, its form loaded. */
    private fun editor(title: String) {
        val main = AppDriver.openStore("Harbour Deli")
        // A lambda rather than a value, since the fragment and its RecyclerView exist only after
        // the main looper has run, and idleUntil polls it until they do.
        val list = { AppDriver.fragment(main, MainProductsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { list() != null }
        main.view<EditText>(R.id.search).setText(title)
        // runCatching turns a failing lookup into null, so idleUntil keeps polling while the
        // search results arrive instead of the test failing at once.
        val row = { runCatching { AppDriver.row(list()!!) { it.contains(title) } }.getOrNull() }
        idleUntil { row() != null }
        row()!!.performClick()
        val editor = AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity)
        // Waits for the product whose title contains the searched text, so the form is never taken
        // while no product, or another one, is loaded.
        idleUntil { AppDriver.fragment(editor, AddProductFragment::class.java)?.viewModel?.product?.value?.title?.contains(title) == true }
        form = AppDriver.fragment(editor, AddProductFragment::class.java)!!
        idleUntil { form.viewModel.store.value != null }
    }

    /** The settings screen that the form's row opens. */
    private fun <T : Fragment> open(row: View, type: Class<T>): T {
        row.performClick()
        // The first lookup only polls for a fragment of the given type with a view in the editor's
        // activity; the second returns it.
        idleUntil { AppDriver.fragment(form.requireActivity(), type)?.view != null }
        return AppDriver.fragment(form.requireActivity(), type)!!
    }

    /** The toolbar's save, then back at the form. */
    private fun save(screen: Fragment, toolbar: Toolbar) {
        toolbarBinding(toolbar).rightTextMenu.performClick()
        // The save counts as done once the screen's view is destroyed, and callers read the
        // backend right after this returns.
        idleUntil { screen.view == null }
    }

    /** A save the screen refuses: its toolbar's save does nothing, and the screen stays. */
    private fun refused(screen: Fragment, toolbar: Toolbar) {
        toolbarBinding(toolbar).rightTextMenu.performClick()
        // Half a second of the main looper's fake time gives the click its chance to close the
        // screen; isResumed then shows it is still on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(screen.isResumed)
    }

    @Test
    fun quantitySettingsAreSavedWhenEveryFieldIsANumberAboveZero() {
        editor("Pesto Genovese")
        val screen = open(form.binding.titleQuantity, QuantityFragment::class.java)
        val fields = screen.binding
        // The maximum showing 100 means the loaded values are in place, so the values typed next
        // are not replaced by them.
        idleUntil { fields.maximumQuantity.text.toString() == "100" }
        fields.initialQuantity.setText("2")
        fields.stepQuantity.setText("2")
        fields.maximumQuantity.setText("12")
        // An empty and a zero minimum are each refused while the other three fields hold numbers
        // above zero, so each refusal comes from the minimum alone.
        listOf("", "0").forEach {
            fields.minimumQuantity.setText(it)
            refused(screen, fields.toolbar)
        }
        assertNull(backend.product("2016")!!.settings)
        fields.minimumQuantity.setText("2")
        save(screen, fields.toolbar)
        val quantity = backend.product("2016")!!.settings!!.quantity!!
        // The texts come back as doubles in the order initial, min, max, step: "2", "2", "12", "2"
        // give 2.0, 2.0, 12.0, 2.0.
        assertEquals(listOf(2.0, 2.0, 12.0, 2.0), listOf(quantity.initial, quantity.min, quantity.max, quantity.step))
        // The weight step, which this screen never set, is exactly 0.25 after the save.
        assertEquals(0.25, backend.product("2016")!!.settings!!.weight!!.step, 0.0)
    }

    @Test
    fun informationIsSaved() {
        editor("Smoked Gouda")
        val screen = open(form.binding.titleInformation, InformationFragment::class.java)
        val fields = screen.binding
        fields.ingredients.setText("Milk, salt, rennet, smoke")
        fields.description.setText("Beech-smoked Dutch gouda")
        AppDriver.pick({ fields.manufacturer.performClick() }, "Harbour Foods")
        AppDriver.pick({ fields.brand.performClick() }, "Harbour Kitchen")
        assertEquals("Harbour Kitchen", fields.brand.text.toString())
        save(screen, fields.toolbar)
        val saved = backend.product("2012")!!
        assertEquals("Milk, salt, rennet, smoke", saved.ingredients)
        assertEquals("Beech-smoked Dutch gouda", saved.description)
        // The chosen names reach the backend as their ids, m4 and b4, not as the shown text.
        assertEquals("m4", saved.manufacturer!!.id)
        assertEquals("b4", saved.brand!!.id)
    }

    /** Picks a time in the picker that [spinner] opens: the hour's row (1 = 01:00) and AM (1) or PM (2). */
    private fun time(screen: Fragment, spinner: View, hour: Int, amPm: Int) {
        spinner.performClick()
        idleUntil { AppDriver.fragment(screen.requireActivity(), AvailabilityTimePickerFragment::class.java)?.view != null }
        val picker = AppDriver.fragment(screen.requireActivity(), AvailabilityTimePickerFragment::class.java)!!
        val fields = DataBindingUtil.getBinding<FragmentAvailabilityTimePickerBinding>(picker.requireView())!!
        // The number pickers are set directly rather than scrolled: hour 9 with AM (1) is 09:00,
        // and hour 5 with PM (2) is 17:00.
        fields.hoursPicker.value = hour
        fields.amPmPicker.value = amPm
        // The picker is confirmed with its own toolbar, and the wait for its view to go ensures
        // the spinner shows the picked time afterwards.
        toolbarBinding(fields.toolbar).rightTextMenu.performClick()
        idleUntil { picker.view == null }
    }

    @Test
    fun anAvailabilityScheduleIsSaved() {
        editor("Almond Danish")
        val screen = open(form.binding.titleAvailability, AvailabilityFragment::class.java)
        val fields = screen.binding
        fields.hasScheduleSwitch.performClick()
        fields.btnAddRule.performClick()
        idleUntil { fields.recyclerViewAvailability.childCount == 1 }
        // The rule row is read by position: child 1 holds the day views, and child 2 holds the
        // start and end spinners at 0 and 1, so reordering that layout breaks these lookups.
        val rule = { fields.recyclerViewAvailability.getChildAt(0) as ViewGroup }
        val days = { (rule().getChildAt(1) as ViewGroup) }
        // Days are clicked by view index, idling after each; indexes 0 and 2 are saved as weekdays
        // 1 and 3.
        listOf(0, 2).forEach { days().getChildAt(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        time(screen, (rule().getChildAt(2) as ViewGroup).getChildAt(0), 9, 1)
        time(screen, (rule().getChildAt(2) as ViewGroup).getChildAt(1), 5, 2)
        assertEquals("09:00 AM", ((rule().getChildAt(2) as ViewGroup).getChildAt(0) as TextView).text.toString())
        save(screen, fields.toolbar)
        val saved = backend.product("2008")!!
        assertTrue(saved.hasAvailabilitySchedule)
        assertEquals(listOf(1, 3), saved.availability.map { it.weekday })
        saved.availability.forEach { day -> assertEquals(listOf("09:00-17:00"), day.times.map { "${it.start}-${it.end}" }) }
    }

    @Test
    fun shippingIsSavedWhenEverySizeIsANumberAboveZero() {
        editor("Apple & Ginger")
        val screen = open(form.binding.titleShipping, ShippingFragment::class.java)
        val fields = screen.binding
        fields.switchShippable.performClick()
        fields.packageLength.setText("20")
        fields.packageWidth.setText("10.5")
        fields.packageHeight.setText("8")
        // A zero weight with the three other sizes valid leaves the weight as the only reason the
        // save is refused.
        fields.packageWeight.setText("0")
        refused(screen, fields.toolbar)
        fields.packageWeight.setText("1.2")
        save(screen, fields.toolbar)
        val saved = backend.product("2020")!!
        assertTrue(saved.isShippable)
        assertEquals(listOf(20.0, 10.5, 8.0, 1.2), listOf(saved.length, saved.width, saved.height, saved.weight))
    }

    @Test
    fun excludeFromPosSyncIsSaved() {
        editor("Breakfast Blend")
        val screen = open(form.binding.titlePosSync, PosSyncFragment::class.java)
        val fields = screen.binding
        idleUntil { fields.posId.text.toString().contains("pos-2018") }
        assertFalse(fields.switchExcludeFromPosSync.isChecked)
        fields.switchExcludeFromPosSync.performClick()
        save(screen, fields.toolbar)
        assertTrue(backend.product("2018")!!.pos!!.excludeFromSync)
    }

    /** A finger on the handle of the list's row at [from], moved down until the row is below the row at [to], then let go. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // The drag starts on the drag icon of the row at adapter position [from], found through
        // the row's data binding.
        val handle = DataBindingUtil.getBinding<AdapterItemDeliGroupBinding>(list.findViewHolderForAdapterPosition(from)!!.itemView)!!.groupDragIcn
        // The handle's drawing rect, moved into the list's coordinates; every event lands on its
        // centre, offset only in y.
        val at = Rect().also { handle.getDrawingRect(it); list.offsetDescendantRectToMyCoords(handle, it) }
        // The distance between the two rows' bottoms plus 4 px, so the dragged row ends just past
        // the target: bottoms at 100 and 200 give dy = 104.
        val dy = list.findViewHolderForAdapterPosition(to)!!.itemView.bottom - list.findViewHolderForAdapterPosition(from)!!.itemView.bottom + 4f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY() + y, 0)
            .let { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        (1..8).forEach { touch(MotionEvent.ACTION_MOVE, dy * it / 8); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        touch(MotionEvent.ACTION_UP, dy)
    }

    @Test
    fun deliGroupsAreAddedReorderedAndSaved() {
        editor("Ham & Cheddar")
        // The click goes to the deli food title's parent view, the row that opens this screen.
        var screen = open(form.binding.titleDeliFood.parent as View, DeliFoodFragment::class.java)
        // Reads through `screen`, a var, so after the screen is reopened it reads the new
        // fragment's groups.
        val groups = { screen.viewModel.deliGroups.value.orEmpty() }
        idleUntil { groups().map { it.title } == listOf("Bread") }
        screen.binding.btnAddGroup.performClick()
        val list = screen.binding.groupsList
        // Re-fetches the binding at adapter position 1, the added group, on each call, since its
        // view holder can change between steps.
        val added = { DataBindingUtil.getBinding<AdapterItemDeliGroupBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!! }
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        added().titleWrapper.performClick()
        idleUntil { added().expandableGroupView.isShown }
        AppDriver.pick({ added().itemChoice.performClick() }, "Multiple choice, optional")
        AppDriver.pick({ added().addNewItem.performClick() }, "Extra Cheese")
        AppDriver.pick({ added().addNewItem.performClick() }, "Bacon")
        added().visibleIfOtherSelected.performClick()
        idleUntil { added().relationshipItemsSelector.isShown }
        // Sourdough Swap is an item of Bread: the last assertion expects the id of Bread's second
        // item.
        AppDriver.pick({ added().relationshipItemsSelector.performClick() }, "Sourdough Swap")
        AppDriver.pick({ added().relationshipTypeSelector.performClick() }, "OR")
        added().titleWrapper.performClick()
        idleUntil { !added().expandableGroupView.isShown }
        // Bread, at 0, is dragged below the added group, at 1, which has the default title Group
        // 2.
        drag(list, 0, 1)
        idleUntil { groups().map { it.title } == listOf("Group 2", "Bread") }
        save(screen, screen.binding.toolbar)

        // Reopened: the groups as the backend keeps them, in their new order.
        screen = open(form.binding.titleDeliFood.parent as View, DeliFoodFragment::class.java)
        idleUntil { groups().size == 2 }
        val (first, second) = groups()
        assertEquals(listOf("Group 2", "Bread"), listOf(first.title, second.title))
        // The "Multiple choice, optional" choice with its two items comes back as min 0 and max 2.
        assertEquals(listOf(0.0, 2.0), listOf(first.choice!!.min, first.choice!!.max))
        assertEquals(listOf("Extra Cheese", "Bacon"), first.items!!.map { it.storeModificationItem!!.title })
        assertEquals("OR", first.relationships!!.single().type)
        assertEquals(listOf(second.items!![1].id), first.relationships!!.single().itemIds)
    }
}
