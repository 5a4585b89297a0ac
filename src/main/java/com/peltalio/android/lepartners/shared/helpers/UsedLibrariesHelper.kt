/*
 * Builds the list of open source libraries that the app shows together with their licence notices.
 * Each entry is a UsedLibraryModel made of a key, a display name and an HTML notice built by
 * notice.
 */
package com.peltalio.android.lepartners.shared.helpers

import com.peltalio.android.lepartners.model.usedlibraryModels.UsedLibraryModel

/**
 * The open source libraries the app is built with, each with its licence notice as HTML.
 */
object UsedLibrariesHelper {

    /**
     * The default licence text; it is HTML and carries a link to the licence.
     */
    private const val APACHE_2 = "Licensed under the Apache License, Version 2.0 " +
        "(<a href=\"https://www.apache.org/licenses/LICENSE-2.0\">apache.org/licenses/LICENSE-2.0</a>)."

    private fun notice(copyright: String, licence: String = APACHE_2) =
        "<p>Copyright $copyright</p><p>$licence</p>"

    /**
     * Builds a new list on each call, in the order shown.
     */
    fun generateLibraryItems(): List<UsedLibraryModel> = listOf(
        UsedLibraryModel("androidx", "AndroidX (AppCompat, Navigation, Paging, Lifecycle, CameraX)", notice("The Android Open Source Project")),
        UsedLibraryModel("material", "Material Components for Android", notice("Google LLC")),
        UsedLibraryModel("mlkit", "ML Kit Barcode Scanning", notice("Google LLC")),
        UsedLibraryModel("retrofit", "Retrofit", notice("Square, Inc.")),
        UsedLibraryModel("okhttp", "OkHttp", notice("Square, Inc.")),
        UsedLibraryModel("gson", "Gson", notice("Google Inc.")),
        UsedLibraryModel("coil", "Coil", notice("Coil Contributors")),
        UsedLibraryModel("coroutines", "Kotlin Coroutines", notice("JetBrains s.r.o. and Kotlin Programming Language contributors")),
        UsedLibraryModel("chucker", "Chucker", notice("Chucker Team")),
        UsedLibraryModel("libphonenumber", "libphonenumber-android", notice("Google Inc., Michael Rozumyanskiy")),
        UsedLibraryModel("flexbox", "FlexboxLayout", notice("Google Inc."))
    )
}
