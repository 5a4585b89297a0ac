/*
 * Null and zero, or null and the empty string, count as having no value. Anything else counts as
 * set.
 */
package com.peltalio.android.lepartners.shared.helpers.extensions

fun Double?.hasValue(): Boolean = (this != null && this != 0.toDouble())

fun Long?.hasValue(): Boolean = (this != null && this != 0.toLong())

fun Int?.hasValue(): Boolean = (this != null && this != 0)

fun String?.hasValue(): Boolean = this != null && this != ""
