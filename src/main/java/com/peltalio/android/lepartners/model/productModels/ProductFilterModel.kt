/*
 * Holds the product list filter and carries it between Android components as a Parcelable. The
 * filter is a free-text search plus optional status, image type, manufacturer, brand, bar code,
 * department and category. writeToParcel and the Parcel constructor must keep the same field
 * order, with each enum or department written after a 0/1 presence flag. CREATOR hands that
 * constructor to the framework.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.shared.enums.ProductImageType
import com.peltalio.android.lepartners.shared.enums.ProductStatus

data class ProductFilterModel(var search: String = "",
                              var selectedStatus: ProductStatus? = null,
                              var selectedImage: ProductImageType? = null,
                              var manufacturer: String? = null,
                              var brand: String? = null,
                              var barCode: String? = null,
                              var department: CategoryModel? = null,
                              var category: String? = null

) : Parcelable {
    /**
     * Clears every optional field but leaves search, so after this isEmpty returns true while any
     * typed text stays.
     */
    fun reset() {
        selectedStatus = null
        selectedImage = null
        manufacturer = null
        brand = null
        barCode = null
        department = null
        category = null
    }

    /**
     * True only when no optional field is set; search is not checked, so a filter with just text
     * typed counts as empty, while one with only brand set does not.
     */
    fun isEmpty(): Boolean {
        return selectedStatus == null &&
                selectedImage == null &&
                manufacturer == null &&
                brand == null &&
                barCode == null &&
                department == null &&
                category == null
    }

    /**
     * Reads in exactly the order writeToParcel writes. A 0 flag skips the following read: a null
     * status writes 0 and no name, so the reader goes straight to the image flag. valueOf throws
     * if a stored name is not a constant of its enum.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ProductStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ProductImageType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<CategoryModel>().createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(search)
        if (selectedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(selectedStatus!!.name)
        }
        if (selectedImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(selectedImage!!.name)
        }
        parcel.writeString(manufacturer)
        parcel.writeString(brand)
        parcel.writeString(barCode)
        if (department == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            department!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFilterModel> {
            override fun createFromParcel(parcel: Parcel): ProductFilterModel {
                return ProductFilterModel(parcel)
            }

            override fun newArray(size: Int): Array<ProductFilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
