/*
 * Describes a modification with its title, price, stock flag and optional local file, and is
 * parcelable and diffable; list diffing matches items by id and compares their contents with
 * data-class equality.
 */
package com.peltalio.android.lepartners.model.modificationModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.shared.utils.DifItem
import kotlinx.android.parcel.Parcelize
import java.io.File

@Parcelize
data class ModificationModel(
        var id: String? = null,
        var title: String? = null,
        var description: String? = null,
        var image: String? = null,
        var price: Double?= null,
        @SerializedName("is_instock")
        var isInStock: Boolean?=true,
        var file: File? = null
           ):
        Parcelable, DifItem {
    override fun areItemsTheSame(second: Any?): Boolean {
        // Two models that both have null ids count as the same item.
        return second is ModificationModel && id == second.id
    }

    override fun areContentsTheSame(second: Any?): Boolean {
        return this == second
    }
}
