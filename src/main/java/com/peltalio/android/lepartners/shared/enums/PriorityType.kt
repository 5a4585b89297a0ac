/*
 * Maps the light and high priority codes to constants; findByValue returns null for any other or
 * null code.
 */
package com.peltalio.android.lepartners.shared.enums

enum class PriorityType constructor(val value: String) {
    Light("light"),
    High("high");

    companion object {

        @JvmStatic
        fun findByValue(value: String?): PriorityType? {
            for (priorityType in values()) {
                if (priorityType.value == value) return priorityType
            }
            return null
        }
    }
}
