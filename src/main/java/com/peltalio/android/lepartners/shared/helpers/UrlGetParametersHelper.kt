/*
 * Reads a value from a slash-separated path, where each segment names the segment after it: key
 * orders in orders/15/items/3 gives 15.
 */
package com.peltalio.android.lepartners.shared.helpers

object UrlGetParametersHelper {
    fun getValue(
        key: String,
        path: String,
    ): String? {
        val pieces = path.split("/")
        // Each path segment maps to the segment that follows it
        val paramData =
            pieces.withIndex()
                .filter { it.index + 1 < pieces.size }
                .associate {
                    val name = it.value
                    val value = pieces[it.index + 1]
                    name to value
                }

        // Null when the key is absent or appears only as the last segment.
        return paramData[key]
    }
}
