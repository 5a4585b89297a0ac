/*
 * Maps payment method codes to name resources; findByValue returns the constant and
 * findNameByValue its localized name, both null when no code matches.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class PaymentType(val value: String, @StringRes val nameResId: Int) {
    CASH("Cash", R.string.cash),
    PAYPAL("PayPal", R.string.paypal),
    /**
     * The code here is "CreditCard", not the constant name, so lookups must pass that code string.
     */
    CARD("CreditCard", R.string.card),
    LIQ_PAY("LiqPay", R.string.liq_pay),
    FONDY("Fondy", R.string.fondy),
    APPLE_PAY("ApplePay", R.string.apple_pay),
    GOOGLE_PAY("GooglePay", R.string.google_pay);

    companion object {

        @JvmStatic
        fun findByValue(value: String?): PaymentType? {
            for (paymentType in values()) {
                if (paymentType.value == value) return paymentType
            }
            return null
        }

        @JvmStatic
        fun findNameByValue(value: String?): String? {
            for (paymentType in values()) {
                if (paymentType.value == value) return LokaliseResources(App.instance.applicationContext).getString(paymentType.nameResId)
            }
            return null
        }
    }
}
