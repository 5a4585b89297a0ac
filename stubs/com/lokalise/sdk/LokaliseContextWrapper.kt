// Stand-in for the Lokalise SDK's context wrapper (com.lokalise.sdk): a plain wrapper, so strings
// come from the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper = LokaliseContextWrapper(context)
    }
}
