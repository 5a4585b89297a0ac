/*
 * Names three print item kinds: order details, products and payment.
 */
package com.peltalio.android.lepartners.shared.enums

enum class PartiallyPrintItemType {
    ORDER_DETAILS,
    PRODUCTS,
    PAYMENT
}
