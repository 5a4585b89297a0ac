/*
 * Lists measurement unit codes with their name resources; lookups match a code exactly and resolve
 * names through LokaliseResources on the application context.
 */
package com.peltalio.android.lepartners.shared.enums

import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class MeasurementUnits constructor(val value: String, val nameResId: Int) {
    EACH("each", R.string.each),
    LB("lb", R.string.lb),
    KG("kg", R.string.kg),
    G("g", R.string.g),
    L("l", R.string.l),
    ML("ml", R.string.ml),
    PACK("pack", R.string.pack_value);

    companion object {

        @JvmStatic
        fun findByValue(value: String?): MeasurementUnits? {
            for (measurementUnit in values()) {
                if (measurementUnit.value == value) return measurementUnit
            }
            return null
        }

        @JvmStatic
        fun findNameByValue(value: String?): String? {
            for (measurementUnit in values()) {
                if (measurementUnit.value == value) return LokaliseResources(App.instance.applicationContext).getString(measurementUnit.nameResId)
            }
            // Unlike the other lookups, an unknown code falls back to the raw code itself, so "oz"
            // returns "oz" and null returns null.
            return value
        }
    }
}
