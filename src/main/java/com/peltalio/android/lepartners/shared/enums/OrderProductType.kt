/*
 * Maps product type codes to constants; the Completed code is capitalized, so findByValue matches
 * "Completed" but not "completed".
 */
package com.peltalio.android.lepartners.shared.enums

enum class OrderProductType constructor(val value: String) {

    New("new"),
    Completed("Completed");

    companion object {

        @JvmStatic
        fun findByValue(value: String?): OrderProductType? {
            for (productType in values()) {
                if (productType.value == value) return productType
            }
            return null
        }

    }
}
