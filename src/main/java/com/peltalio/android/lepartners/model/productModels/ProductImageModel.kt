/*
 * Describes one product image as an id plus original, thumbnail and large strings, with an
 * optional local File, and makes it Parcelable. The Parcel constructor reads the five values in
 * the order writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

import java.io.File

data class ProductImageModel(
    val id: String? = null,
    val original: String? = null,
    val thumbnail: String? = null,
    val large: String? = null,
    var file: File? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as File?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(original)
        parcel.writeString(thumbnail)
        parcel.writeString(large)
        // File is Serializable, so it is written whole by Java serialization; the reader casts it
        // back to File?, and a null file comes back as null.
        parcel.writeSerializable(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductImageModel> {
            override fun createFromParcel(parcel: Parcel): ProductImageModel {
                return ProductImageModel(parcel)
            }

            override fun newArray(size: Int): Array<ProductImageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
