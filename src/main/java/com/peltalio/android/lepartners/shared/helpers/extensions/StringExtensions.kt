/*
 * Converts between "HH:mm" clock text and milliseconds using one shared formatter. Null or
 * unparsable input gives 0 or an empty string.
 */
package com.peltalio.android.lepartners.shared.helpers.extensions

import java.text.SimpleDateFormat
import java.util.Locale

private val formatDate = SimpleDateFormat("HH:mm", Locale.ROOT)

fun String?.toTime(): Long = if (this == null) 0L else try {
    formatDate.parse(this)?.time ?: 0L
} catch (e: Exception) {
    0L
}

fun Long?.toTimeString(): String = if (this == null) "" else try {
    formatDate.format(this)
} catch (e: Exception) {
    ""
}
