package com.peltalio.android.lepartners.model.productModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The store modification item that a deli group item offers.
 */
@Parcelize
data class GroupStoreModificationItem(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var price: Double? = null,
    @SerializedName("is_instock")
    var isInStock: Boolean? = null
) : Parcelable
