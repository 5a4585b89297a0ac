/*
 * Pairs the normal and small PDF sizes with their string codes.
 */
package com.peltalio.android.lepartners.shared.enums

enum class PdfSize(val value: String) {
    PDF_SIZE_NORMAL("normal"),
    PDF_SIZE_SMALL("small");
}
