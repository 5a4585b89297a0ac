/*
 * Holds a department or category selection request as a Parcelable: a selection type, a store id,
 * the already selected ids and a callback for the chosen categories. Builder.build() creates
 * instances. CREATOR restores them through the private parcel constructor, which reads in
 * writeToParcel's order: a presence flag with the enum name, then the store id, the id list and
 * the serialized callback.
 */
package com.peltalio.android.lepartners.model.selectionFragmentModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import java.io.Serializable

class DepartmentCategorySelectionModel private constructor(
    val type: SelectionFragmentType?,
    val storeId: String?,
    val selectedIds: List<String>?,
    val callback: ((ArrayList<CategoryModel>) -> Unit)?
) : Parcelable {
    /**
     * A 0 flag yields a null type and skips the name. Otherwise valueOf resolves the name and
     * throws if no constant matches.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }
            ?.let { SelectionFragmentType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readSerializable() as ((ArrayList<CategoryModel>) -> Unit)?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable type follows
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(storeId)
        // A null list round-trips as null and an empty list stays empty.
        parcel.writeStringList(selectedIds)
        // A non-null callback that is not Serializable fails this cast with ClassCastException.
        parcel.writeSerializable(callback as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Builder(
        var type: SelectionFragmentType? = null,
        var storeId: String? = null,
        var selectedIds: List<String>? = null,
        var callback: ((ArrayList<CategoryModel>) -> Unit)? = null
    ) {
        fun type(type: SelectionFragmentType) = apply { this.type = type }
        /**
         * Null entries are dropped, so ["a", null, "b"] is stored as ["a", "b"], and a null list
         * stays null. filterNotNull builds a new list, so later edits to the caller's list do not
         * reach the builder.
         */
        fun selectedIds(selectedIds: List<String?>?) = apply { this.selectedIds = selectedIds?.filterNotNull() }
        fun storeId(storeId: String?) = apply { this.storeId = storeId }
        fun callback(callback: ((ArrayList<CategoryModel>) -> Unit)?) =
            apply { this.callback = callback }

        fun build() = DepartmentCategorySelectionModel(type, storeId, selectedIds, callback)
    }

    class Creator : Parcelable.Creator<DepartmentCategorySelectionModel> {
        override fun createFromParcel(parcel: Parcel): DepartmentCategorySelectionModel {
            return DepartmentCategorySelectionModel(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentCategorySelectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentCategorySelectionModel> = Creator()
    }
}
