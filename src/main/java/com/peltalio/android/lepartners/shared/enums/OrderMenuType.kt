/*
 * Names the four order menu buckets: missed, today, tomorrow and other.
 */
package com.peltalio.android.lepartners.shared.enums

enum class OrderMenuType {
    MISSED,
    TODAY,
    TOMORROW,
    OTHER;
}
