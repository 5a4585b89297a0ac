// Stand-in for the Lokalise SDK's resources (com.lokalise.sdk): strings come from the app's own
// resources, as the translation service cannot be reached here.
package com.lokalise.sdk

import android.content.Context
import androidx.annotation.StringRes

class LokaliseResources(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.resources.getString(id)
}
