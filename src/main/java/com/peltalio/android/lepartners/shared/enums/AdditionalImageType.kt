package com.peltalio.android.lepartners.shared.enums

/**
 * The product image slots of the editor. index is the slot's position among the additional
 * images; the main image has none, and TYPE_ADD_NEW appends a new additional image.
 */
enum class AdditionalImageType(val index: Int) {
    TYPE_MAIN(-1),
    TYPE_TOP_LET(0),
    TYPE_BOTTOM_LET(1),
    TYPE_TOP_RIGHT(2),
    TYPE_ADD_NEW(3)
}
