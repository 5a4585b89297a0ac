/*
 * Holds an optional currency code and symbol, parcelable for passing between Android components.
 */
package com.peltalio.android.lepartners.model.currencyModels

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CurrencyModel(val code: String? = null, val symbol: String? = null) : Parcelable
