/*
 * Holds one entry of DeliGroupModel.items, pairing a GroupStoreModificationItem with its price,
 * default flag and stock flag, and is made Parcelable by the Parcelize plugin.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Three properties read snake_case JSON keys through SerializedName. isInStock defaults to true
 * and isDefault to false, so an entry built without them counts as in stock and not default.
 */
@Parcelize
data class DeliModificationItem(
    val id: String? = null,
    val localId: String? = null,
    @SerializedName("store_modification_item")
    var storeModificationItem: GroupStoreModificationItem? = null,
    @SerializedName("is_default")
    var isDefault: Boolean? = false,
    var price: Double? = null,
    @SerializedName("is_instock")
    var isInStock: Boolean? = true,
    var isPanelExtended: Boolean = false,
    var order: String? = null,
    var position: Int = 0
) : Parcelable
