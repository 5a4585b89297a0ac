/*
 * Maps the two price units, each and lb, to codes and name resources, reusing the same string
 * resources as MeasurementUnits.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class PriceUnitType constructor(val value: String, @StringRes val nameResId: Int) {
    Each("each", R.string.each),
    LB("lb", R.string.lb);

    companion object {

        @JvmStatic
        fun findByValue(value: String?): PriceUnitType? {
            for (priceUnitType in values()) {
                if (priceUnitType.value == value) return priceUnitType
            }
            return null
        }

        @JvmStatic
        fun findNameByValue(value: String?): String? {
            for (priceUnitType in values()) {
                if (priceUnitType.value == value) return LokaliseResources(App.instance.applicationContext).getString(priceUnitType.nameResId)
            }
            // Unlike MeasurementUnits.findNameByValue, an unknown code returns null instead of the
            // raw code, so "kg" yields null here.
            return null
        }
    }
}
