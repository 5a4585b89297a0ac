/*
 * Parcelable address holding an optional first line, read from the JSON key "first_line", plus a
 * location.
 */
package com.peltalio.android.lepartners.model.addressModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    @SerializedName("first_line")
    val firstLine: String?,
    val location: LocationModel
) : Parcelable
