/*
 * Maps order product status codes to constants; findByValue needs an exact, case-sensitive match
 * and returns null for unknown or null codes.
 */
package com.peltalio.android.lepartners.shared.enums

enum class OrderProductStatus constructor(val value: String) {
    New("new"),
    Replaced("replaced"),
    Assembled("assembled"),
    Skipped("skipped");

    companion object {

        @JvmStatic
        fun findByValue(value: String?): OrderProductStatus? {
            for (productStatus in values()) {
                if (productStatus.value == value) return productStatus
            }
            return null
        }

    }
}
