// Stand-in for the Lokalise SDK (com.lokalise.sdk). The translation service cannot be reached
// here, so the app's own string resources are the translations and the locale is set on the
// device.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object Lokalise {

    /**
     * Languages the app ships strings for: its resources have the default values/ folder only,
     * written in English.
     */
    private val shippedLocales = listOf(Locale.ENGLISH)

    /**
     * The token and project id name a project of the translation service, which is not used.
     */
    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
    }

    /**
     * The translations are the string resources bundled with the app, so there is nothing newer
     * to fetch.
     */
    @JvmStatic
    fun updateTranslations() {
    }

    @JvmStatic
    fun getAvailableLocales(): List<Locale> = shippedLocales

    /**
     * Makes lang-region the default locale and the locale of the context's resources.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLocale(language: String, region: String, context: Context) {
        val locale = Locale(language, region)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
