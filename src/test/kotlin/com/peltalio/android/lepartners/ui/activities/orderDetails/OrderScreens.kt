package com.peltalio.android.lepartners.ui.activities.orderDetails

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.peltalio.android.lepartners.AppDriver
import com.peltalio.android.lepartners.AppDriver.allViews
import com.peltalio.android.lepartners.AppDriver.shownText
import com.peltalio.android.lepartners.AppDriver.tapText
import com.peltalio.android.lepartners.AppDriver.view
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.TestBackend
import com.peltalio.android.lepartners.TestBackend.idleUntil
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.providers.RetrofitProvider
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The order screens as a user reaches them from the app's start, and what a test reads off them. */
object OrderScreens {
    private val backend get() = TestBackend.backend
    lateinit var main: Activity

    /** Maple Street's Orders tab: the order found by its number under its status, tapped; its details. */
    fun openOrder(id: String): OrderDetailsActivity {
        main = AppDriver.openStore("Maple Street")
        // one list load at a time: the first tab's, then the status's and the search's
        idleUntil { main.view<TabLayout>(R.id.tabs).tabCount > 0 && orders().isNotEmpty() }
        tapInList(id)
        return shownDetails()
    }

    /** The orders the Orders tab's list holds. */
    private fun orders() = ((main.view<RecyclerView>(R.id.recycler_view).adapter as ConcatAdapter).adapters[1] as OrderAdapter)
        .snapshot().items.filterIsInstance<OrderModel>()

    fun tapInList(vararg ids: String) {
        val tabs = main.view<TabLayout>(R.id.tabs)
        idleUntil { tabs.tabCount > 0 }
        val status = backend.order(ids[0])!!.status
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == status }
        val list = main.view<RecyclerView>(R.id.recycler_view)
        if (!tab.isSelected) tab.select().also { idleUntil { orders().isNotEmpty() && orders().all { it.status == status } } }
        ids.forEach { id ->
            // A user taps the order once the search has narrowed the list to it.
            if (ids.size == 1) {
                main.view<EditText>(R.id.search).setText(id)
                idleUntil { orders().map { it.id } == listOf(id) }
            }
            idleUntil { runCatching { AppDriver.row(list) { it.contains("Order $id ") } }.isSuccess }
            AppDriver.row(list) { it.contains("Order $id ") }.let { it.findViewById(R.id.root_layout) ?: it }.performClick()
        }
    }

    fun shownDetails(): OrderDetailsActivity {
        idleUntil { shadowOf(AppDriver.app).peekNextStartedActivity() != null }
        return (AppDriver.show(shadowOf(AppDriver.app).nextStartedActivity) as OrderDetailsActivity)
            .also { details -> idleUntil { details._navControllers.values.all { it.currentDestination != null } && details._navControllers.isNotEmpty() } }
    }

    /** An order of the seed, accepted and being collected, as another device would have left it. */
    fun collecting(id: String) = backend.changeOrder(id) { it.status = "assembling"; it.isConfirmed = true }

    fun item(order: String, item: String): JsonObject = backend.order(order)!!.groupedItems
        .flatMap { it.asJsonObject.getAsJsonArray("order_products") }.map { it.asJsonObject }.first { it["id"].asString == item }

    fun destination(details: OrderDetailsActivity, id: String) = details._navControllers[id]!!.currentDestination!!.id

    /**
     * Taps the button with this text and waits for [done] with the main looper's clock held (no
     * frame moves it either): no poll for changes starts meanwhile to report the order's new
     * status before the app's own answer does (the app would take the order for one changed
     * elsewhere and close it).
     */
    fun tapHeld(root: View, text: String, done: () -> Boolean) {
        idleUntil { shownText(root, text) != null }
        fun held(done: () -> Boolean, ms: Long): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            return done()
        }
        ShadowChoreographer.setPaused(true)
        try {
            // Polls already under way are answered first.
            held({ RetrofitProvider.okHttpClient.dispatcher.runningCallsCount() == 0 }, 10_000)
            held({ false }, 300)
            tapText(root, text)
            assertTrue(held(done, 10_000))
        } finally {
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the frame asked for meanwhile
        }
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The bindings of the shown rows with this title. */
    fun rows(root: View, title: String): List<ViewDataBinding> = allViews(root)
        .filter { it is TextView && it.isShown && it.text.toString() == title }.mapNotNull { DataBindingUtil.findBinding(it) }

    /** The row binding of the shown product with this title. */
    inline fun <reified T : ViewDataBinding> row(root: View, title: String): T {
        var found: T? = null
        idleUntil { found = rows(root, title).firstOrNull { it is T } as T?; found != null }
        return found!!
    }
}
