/*
 * Provides stateless helpers for device info, email and phone validation, and number formatting.
 * Phone checks use libphonenumber, and prices use a currency locale taken from App.instance. The
 * remaining methods turn numbers into display strings with a fixed count of decimals or with
 * trailing zeros removed.
 */
package com.peltalio.android.lepartners.shared.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Patterns
import com.peltalio.android.lepartners.App
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.jvm.JvmStatic

object CommonUtils {

    fun Boolean.toInt(): Int = if (this) 1 else 0

    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getMobileModel(): String {
        return String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
    }

    fun String.isValidEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    /**
     * Numbers without a country code are parsed as US numbers; a parse failure is logged and
     * returns false instead of throwing.
     */
    fun String.isValidPhone(context: Context): Boolean {
        return try {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            phoneUtil.isValidNumber(phoneUtil.parse(this, "US"))
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            false
        }
    }

    @JvmStatic
    fun getPriceWithSymbol(amount: Number?, currencyCode: String?): String {
        // A null currency code returns an empty string; otherwise the code picks the locale whose
        // currency format adds the symbol.
        return currencyCode?.let {
            NumberFormat.getCurrencyInstance(App.instance.getCurrencyLocale(it)).format(amount)
        } ?: ""
    }

    @JvmStatic
    fun formatForQta(f: Float?): String {
        val fStr = f?.toString()
        // The text after the decimal point decides the format: 3.0 gives "0", which parses to 0
        // and prints "3", while 2.5 gives "5" and prints "2.50".
        val substr = fStr?.let { it.substring(it.indexOf('.') + 1, it.length) }
        val isBig = substr?.toIntOrNull() == 0

        return when {
            isBig -> f?.toInt().toString()
            else -> String.format("%.2f", f)
        }
    }

    @JvmStatic
    fun twoNumberAfterPoint(d: Number?): String {
        // A null input is formatted as 0.0. The pattern has no grouping, so 1234.5 gives "1234.50"
        // and 0.5 gives "0.50".
        return DecimalFormat("##0.00").format(d ?: 0.0)
    }

    @JvmStatic
    fun oneNumberAfterPoint(d: Number?): String {
        return DecimalFormat("##0.0").format(d ?: 0.0)
    }

    @JvmStatic
    fun zeroNumberAfterPoint(d: Number?): String {
        return DecimalFormat("##0").format(d ?: 0.0)
    }

    @JvmStatic
    fun noZeroAfterPoint(d: Double?) = when {
        d == null -> "0"
        // A non-zero remainder keeps the full value, for example 2.5 gives "2.5", while 3.0 falls
        // through and prints "3".
        d % 1 != 0.0 -> String.format("%s", d)
        else -> String.format("%.0f", d)
    }
}
