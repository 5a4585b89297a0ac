/*
 * Holds a group of DeliModificationItem entries with its title, choice settings and relationships,
 * mapped from JSON by Gson and made Parcelable by the Parcelize plugin.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only showImages is renamed from its JSON key (show_images). Every property has a default, so
 * Kotlin also generates a no-argument constructor, and isPanelExtended and position stay non-null.
 */
@Parcelize
data class DeliGroupModel(
    val id: String? = null,
    var localId: String? = null,
    var title: String? = null,
    var choice: DeliChoiceModel? = null,
    @SerializedName("show_images")
    var showImages: Boolean? = false,
    var items: List<DeliModificationItem>? = null,
    var relationships: List<Relationship>? = null,
    var isPanelExtended: Boolean = false,
    var position: Int = 0,
    var order: String? = null,
    var visibleIfOtherSelected: Boolean? = false
) : Parcelable
