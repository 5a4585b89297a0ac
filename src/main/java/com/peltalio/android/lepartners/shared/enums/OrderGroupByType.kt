/*
 * Maps the grouping keys for orders to their string codes; findByValue returns the constant for an
 * exact code match, or null.
 */
package com.peltalio.android.lepartners.shared.enums

enum class OrderGroupByType constructor(val value: String) {

    StoreMappings("storeMappings"),
    Boxes("boxes"),
    Departments("departments");

    companion object {

        @JvmStatic
        fun findByValue(value: String?): OrderGroupByType? {
            for (orderGroupByType in values()) {
                if (orderGroupByType.value == value) return orderGroupByType
            }
            return null
        }
    }
}
