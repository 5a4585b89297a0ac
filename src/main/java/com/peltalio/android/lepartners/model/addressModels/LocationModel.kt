/*
 * Parcelable latitude and longitude pair, both held as non-null strings.
 */
package com.peltalio.android.lepartners.model.addressModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationModel(
    val lat: String,
    val lng: String
) : Parcelable
