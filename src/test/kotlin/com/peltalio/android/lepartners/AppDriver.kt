package com.peltalio.android.lepartners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltalio.android.lepartners.databinding.LayoutToolbarBinding
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Drives the app as a user would, from its launcher activity, against [TestBackend]. */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferencesHelper(app)

    /** The activities shown, and the Application (one a test) they were shown in. */
    private val shown = mutableListOf<ActivityController<out Activity>>()
    private var shownIn: Any? = null

    /**
     * Builds and shows the activity the intent names. The first one of a test first closes those
     * an earlier test left open, whose polls and list updates would otherwise run on in this one.
     */
    fun show(intent: Intent): Activity {
        if (shownIn !== app) {
            closeShown()
            shownIn = app
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).also { shown += it }.setup().get()
    }

    /**
     * Ends the activities shown, newest first: their polls and requests end with them, and no late
     * answer reaches a screen once the test is over (Robolectric runs what is left before the next test).
     */
    fun closeShown() {
        shown.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
    }

    /** The launcher activity, then, after its second, the activity it opened. */
    fun launch(): Activity {
        TestBackend.backend
        device()
        sounds()
        providers()
        show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return show(shadowOf(app).nextStartedActivity)
    }

    /** Shows each activity the app opens, as the device would, until the login screen is up. */
    fun followToLogin(): Class<out Activity> {
        var shown: Activity? = null
        repeat(6) {
            TestBackend.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            shown = show(shadowOf(app).nextStartedActivity)
            if (shown is com.peltalio.android.lepartners.ui.activities.login.LoginActivity) return shown!!::class.java
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return shown!!::class.java
    }

    /** What a device has and Robolectric leaves out: its ANDROID_ID. */
    fun device() = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")

    private val tokens = mutableMapOf<String, String>()

    /**
     * A user of the seed signed in before the app starts: the token and user the login keeps. The
     * token is kept for the JVM, as the app's network client keeps the first test's settings.
     */
    fun signedIn(email: String = "partner@example.com") {
        val token = tokens[email]?.takeIf { TestBackend.backend.isLive(it) }
            ?: TestBackend.backend.signIn(email).also { tokens[email] = it }
        prefs.setStringSharedPreferences("Token", token)
        prefs.setAnySharedPreferences("UserModel", mapOf(
            "token" to token, "user_email" to email, "roles" to TestBackend.backend.user(email)!!.roles
        ))
    }

    /** What a pull on the list does: the spinner shows and the layout's listener is told. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The shown row of the list whose texts match. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, match: (String) -> Boolean): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { match(texts(it).joinToString(" ")) }
    }

    fun <T : View> Activity.view(@IdRes id: Int): T = findViewById(id)

    /** The text of the newest dialog (DialogBuilder's title and description). */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { texts(it) }.orEmpty()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * What a device's media player has and Robolectric's lacks: the app's sounds (its raw
     * resources, named by id as the app names them), each lasting a second.
     */
    fun sounds() = listOf(R.raw.curbside_pickup, R.raw.new_order).forEach {
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$it")),
            ShadowMediaPlayer.MediaInfo(1000, 0)
        )
    }

    /** Signed in, from the launcher: the stores list, then the store picked in it (MainActivity). */
    fun openStore(title: String, email: String = "partner@example.com"): Activity {
        signedIn(email)
        val list = launch().view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        TestBackend.idleUntil { list.adapter!!.itemCount > 0 }
        row(list) { it.contains(title) }.performClick()
        return show(shadowOf(app).nextStartedActivity)
    }

    /** The first fragment of the type among the activity's fragments and theirs. */
    fun <T : androidx.fragment.app.Fragment> fragment(activity: Activity, type: Class<T>): T? {
        fun find(fm: androidx.fragment.app.FragmentManager): T? =
            fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager) }
        return find((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }

    private var providersMade = false

    /**
     * What Android does at the process's start and Robolectric leaves out: the manifest's content
     * providers are made, once a JVM (ML Kit's context, which one sets up, lives as long).
     */
    fun providers() {
        if (providersMade) return
        providersMade = true
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
            .providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
            }
    }

    /** What a hardware scanner does: the code's keys, then Enter, into the scanner's focused field. */
    fun scan(scanner: Activity, code: String) {
        val input = scanner.view<View>(R.id.input)
        android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("$code\n".toCharArray())
            .forEach { input.dispatchKeyEvent(it) }
    }

    /** The scanner activity the intent names, shown on its page for a hardware scanner. */
    fun deviceScanner(intent: Intent): Activity {
        val scanner = show(intent)
        TestBackend.idleUntil { fragment(scanner, com.peltalio.android.lepartners.ui.activities.scanner.ui.mobileScanner.MobileScannerFragment::class.java)?.view != null }
        scanner.view<com.google.android.material.tabs.TabLayout>(R.id.type_tab).getTabAt(1)!!.select()
        TestBackend.idleUntil { fragment(scanner, com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner.DeviceScannerFragment::class.java)?.view != null }
        return scanner
    }

    /** The view and every view under it. */
    fun allViews(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The shown text view under root with exactly this text, if any. */
    fun shownText(root: View, text: String): TextView? =
        allViews(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    /** Once the text shows under root, a tap on it: its nearest view that takes taps. */
    fun tapText(root: View, text: String) {
        TestBackend.idleUntil { shownText(root, text) != null }
        generateSequence<View>(shownText(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The bound layout of a screen's toolbar (its first child): title, back and the right-hand action. */
    fun toolbarBinding(toolbar: View): LayoutToolbarBinding = DataBindingUtil.getBinding((toolbar as android.view.ViewGroup).getChildAt(0))!!

    /** What a user does with a picker that [open] shows: taps the rows with these texts, then apply. */
    fun pick(open: () -> Unit, vararg rows: String) {
        val before = ShadowDialog.getLatestDialog()
        open()
        TestBackend.idleUntil { ShadowDialog.getLatestDialog() != before }
        select(*rows)
    }

    /** Taps the rows with these texts in the newest picker, once it has loaded, then its apply. */
    fun select(vararg rows: String) {
        val list = { ShadowDialog.getLatestDialog()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
        TestBackend.idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        val picker = ShadowDialog.getLatestDialog()!!
        rows.forEach { text -> row(list()!!) { it == text }.performClick() }
        picker.findViewById<View>(R.id.apply).performClick()
        TestBackend.idleUntil { ShadowDialog.getLatestDialog() != picker || !picker.isShowing }
        // The screen's bindings follow at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
