/*
 * Links each order section (missed, today, tomorrow and other) to its heading string resource.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.peltalio.android.lepartners.R

enum class OrderSectionType(@StringRes val value: Int) {
    MISSED(R.string.missed),
    TODAY(R.string.today),
    TOMORROW(R.string.tomorrow),
    OTHER(R.string.other);
}
