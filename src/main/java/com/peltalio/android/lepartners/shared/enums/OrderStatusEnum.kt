/*
 * Describes order statuses with a numeric code, a string code and a name resource; lookups by
 * either code return the constant or its localized name, with Idle's name as the fallback.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class OrderStatusEnum constructor(val value: Int, val stringValue: String, @StringRes val nameResId: Int) {
    New(2, "new", R.string.new_orders),
    Assembling(3, "assembling", R.string.assembling),
    Assembled(4, "assembled", R.string.assembled),
    Delivering(9, "delivering", R.string.delivering),
    Packing(13, "packing", R.string.packing),
    Packed(14, "packed", R.string.packed),
    Delivered(12, "delivered", R.string.delivered),
    PickedUp(121, "picked_up", R.string.picked_up),
    Canceled(120, "canceled", R.string.canceled),
    /**
     * Confirmed and Idle share the numeric code -1, so the numeric lookup matches Confirmed first
     * and never reaches Idle.
     */
    Confirmed(-1, "confirmed", R.string.order_confirmed),
    Expired(102, "expired", R.string.expired),
    Idle(-1, "idle", R.string.idle);

    companion object {

        @JvmStatic
        fun findByValue(value: String?): OrderStatusEnum? {
            for (orderStatusEnum in values()) {
                if (orderStatusEnum.stringValue == value) return orderStatusEnum
            }
            return null
        }

        @JvmStatic
        fun findNameByValue(value: String?): String {
            values().forEach {
                if (it.stringValue == value) return LokaliseResources(App.instance.applicationContext).getString(it.nameResId)
            }
            // An unknown or null string code yields the Idle name rather than null, so callers
            // always get a label.
            return LokaliseResources(App.instance.applicationContext).getString(Idle.nameResId)
        }

        @JvmStatic
        fun findNameByValue(value: Int?): String {
            values().forEach {
                if (it.value == value) return LokaliseResources(App.instance.applicationContext).getString(it.nameResId)
            }
            return LokaliseResources(App.instance.applicationContext).getString(Idle.nameResId)
        }
    }
}
