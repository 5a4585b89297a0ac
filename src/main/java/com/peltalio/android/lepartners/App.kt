/*
 * App sets up the whole process when it starts: it installs the exception handler, starts
 * Firebase, Freshchat and Lokalise, creates the notification channels, turns night mode off and
 * fixes the orientation of each activity created afterwards. It publishes itself through the
 * companion instance only at the end of onCreate. unAuthorization wipes stored preferences and
 * restarts the app at SplashActivity when a "Token" entry exists. getCurrencyLocale maps currency
 * codes to locales through a per-code cache plus the last locale found, so its result can depend
 * on earlier calls.
 */
package com.peltalio.android.lepartners

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.android.exceptionlibrary.initExceptionHandler
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.firebase.FirebaseApp
import com.lokalise.sdk.Lokalise
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.ui.activities.splash.SplashActivity
import java.text.NumberFormat
import java.util.Locale

class App : Application() {

    /**
     * Last locale getCurrencyLocale settled on; read again when a later code has no matching
     * locale.
     */
    private var _locale: Locale? = null
    // The locale found for each value getCurrencyLocale was given, or null where no locale's
    // currency has that code, so the available locales are searched once per value.
    private val _currencyLocales = mutableMapOf<String, Locale?>()
    override fun onCreate() {
        super.onCreate()

        // Installed first, ahead of the SDK setup that follows.
        initExceptionHandler(this)

        FirebaseApp.initializeApp(this)
        initFreshChat()
        initNotificationManager()
        initLokalise()

        // Dark mode OFF
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Vector compat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Only onActivityCreated does any work. Every activity created after registration is
        // locked to landscape when the isTablet resource is true, and to portrait otherwise.
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.requestedOrientation =
                    if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun onActivityResumed(activity: Activity) {
            }
        })
        // Assigned last, so reading the lateinit App.instance before onCreate gets here throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    /**
     * Builds the config with camera capture, gallery selection and response expectation turned on,
     * then initialises the SDK with the application context.
     */
    private fun initFreshChat() {
        val freschatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        ).apply {
            domain = "msdk.freshchat.com"
            isCameraCaptureEnabled = true
            isGallerySelectionEnabled = true
            isResponseExpectationEnabled = true
        }
        Freshchat.getInstance(applicationContext).init(freschatConfig)
    }

    private fun initNotificationManager() {
        // Channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val id = getString(R.string.default_notification_channel_id)

            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val curbsidePickupId = getString(R.string.curbside_pickup_notification_channel_id)

            val curbsidePickupUri =
                Uri.parse("android.resource://$packageName/" + R.raw.curbside_pickup)

            val newOrderId = getString(R.string.new_order_notification_channel_id)

            val newOrderUri = Uri.parse("android.resource://$packageName/" + R.raw.new_order)


            // One set of attributes is shared by all three channels.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)

                .build()

            val notificationChannels = ArrayList<NotificationChannel>()

            // All three channels use high importance. The default channel plays the system
            // notification sound, and the other two play their own raw sounds.
            notificationChannels.add(NotificationChannel(
                id,
                getString(R.string.notification_channel_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(sound, audioAttributes)
            })

            notificationChannels.add(NotificationChannel(
                curbsidePickupId,
                getString(R.string.notification_channel_curbside_pickup_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(curbsidePickupUri, audioAttributes)
            })

            notificationChannels.add(NotificationChannel(
                newOrderId,
                getString(R.string.notification_channel_new_order_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(newOrderUri, audioAttributes)
            })

            // For an id that already exists, the platform keeps the channel's existing sound, so a
            // changed sound here does not reach users who already have the channel.
            notificationManager.createNotificationChannels(notificationChannels)
        }
    }

    /**
     * If the device's default language is not among the Lokalise locales, it falls back to English
     * (US). For example, a device set to "fr" with only "en" and "de" available gets en_US.
     */
    private fun initLokalise() {
        Lokalise.init(
            this,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )
        Lokalise.updateTranslations()
        val availableLangs =
            Lokalise.getAvailableLocales().map { locale -> locale.language }
        if (!availableLangs.contains(Locale.getDefault().language))
            Lokalise.setLocale("en", "US", applicationContext)
    }

    companion object {
        lateinit var instance: App
    }

    /**
     * Does nothing when no "Token" is stored. Otherwise it clears every shared preference, not
     * only the token. NEW_TASK is needed because the activity is started from the application
     * context, and CLEAR_TASK drops the back stack.
     */
    fun unAuthorization() {
        val sharedPreferencesHelper = SharedPreferencesHelper(this)
        val tokenValue = sharedPreferencesHelper.getStringSharedPreferences("Token")
        if (tokenValue != null) {
            sharedPreferencesHelper.deleteSharedPreferences()
            val intent = Intent(this, SplashActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    /**
     * Picks the first available locale whose currency matches currencyCode. When none does, the
     * locale picked before is kept, or the default locale on a first call.
     */
    fun getCurrencyLocale(currencyCode: String): Locale {
        // Misses are cached as null too. For example, "USD" first stores the first locale using
        // USD and returns it. A later "XYZ" stores null and returns that same USD locale again.
        if (currencyCode !in _currencyLocales)
            _currencyLocales[currencyCode] = NumberFormat.getAvailableLocales().find {
                NumberFormat.getCurrencyInstance(it).currency?.currencyCode == currencyCode
            }
        // A value that is no locale's currency code, such as a symbol, keeps the locale found before.
        _locale = _currencyLocales[currencyCode] ?: _locale ?: Locale.getDefault()

        // _locale is already non-null after the line above, so this fallback only satisfies the
        // nullable type.
        return _locale ?: Locale.getDefault()
    }
}
