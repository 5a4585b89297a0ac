package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.productModels.DeliChoiceModel

/**
 * How many items of a deli group a customer picks: min is what must be picked, max what may be.
 */
enum class DeliChoiceType(val id: String, @StringRes val title: Int, val min: Double, val max: Double) {
    SINGLE_OPTIONAL("single_optional", R.string.single_optional, 0.0, 1.0),
    SINGLE_REQUIRE("single_require", R.string.single_require, 1.0, 1.0),
    MULTIPLE_OPTIONAL("multiple_optional", R.string.multiple_optional, 0.0, 2.0),
    MULTIPLE_REQUIRE("multiple_require", R.string.multiple_require, 1.0, 2.0);

    companion object {
        @JvmStatic
        fun getAllValues(): List<DeliChoiceModel> = values().map {
            DeliChoiceModel(it.id, App.instance.getString(it.title), false, it.min, it.max)
        }

        /**
         * A max above one makes the choice multiple, a min above zero makes it required.
         */
        private fun findByMinMax(min: Double?, max: Double?): DeliChoiceType {
            val required = (min ?: 0.0) > 0.0
            return if ((max ?: 1.0) > 1.0) {
                if (required) MULTIPLE_REQUIRE else MULTIPLE_OPTIONAL
            } else {
                if (required) SINGLE_REQUIRE else SINGLE_OPTIONAL
            }
        }

        @JvmStatic
        fun getIdByMinMax(min: Double?, max: Double?): String = findByMinMax(min, max).id

        @JvmStatic
        fun getNameByMinMax(min: Double?, max: Double?): String =
            LokaliseResources(App.instance.applicationContext).getString(findByMinMax(min, max).title)
    }
}
