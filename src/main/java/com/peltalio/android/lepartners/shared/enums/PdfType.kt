/*
 * Pairs the fully and partially PDF types with their string codes.
 */
package com.peltalio.android.lepartners.shared.enums

enum class PdfType(val value: String) {
    PDF_TYPE_FULLY("fully"),
    PDF_TYPE_PARTIALLY("partially");
}
