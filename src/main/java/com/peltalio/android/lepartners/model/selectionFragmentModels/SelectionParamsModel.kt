/*
 * Carries the settings for a selection screen (a SelectionFragmentType, a store id, the ids
 * already chosen, and a callback that takes the picked BaseSelectionModel list) so they can travel
 * in a Parcel. The private constructor leaves Builder for callers and Creator for unparcelling.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order.
 */
package com.peltalio.android.lepartners.model.selectionFragmentModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import java.io.Serializable

class SelectionParamsModel private constructor(
    val type: SelectionFragmentType? = null,
    val storeId: String? = null,
    val selectedIds: MutableList<String>? = null,
    val callback: ((ArrayList<BaseSelectionModel>) -> Unit)? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) { //Don't change order of params write.
        // A nullable enum has no direct Parcel write, so a flag comes first: 0 for null, otherwise
        // 1 followed by the constant's name; for a constant named X this writes 1, then "X".
        type.also {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeString(storeId)
        out.writeStringList(selectedIds)
        out.writeSerializable(callback as Serializable?)
    }

    class Creator : Parcelable.Creator<SelectionParamsModel> {
        override fun createFromParcel(parcel: Parcel) = SelectionParamsModel(
            type = parcel.readInt().let {
                // Any flag other than 0 makes the name be read and resolved with valueOf, which
                // throws if no constant has that name.
                if (it == 0) null else SelectionFragmentType.valueOf(parcel.readString()!!)
            }, //Don't change order of params read.
            storeId = parcel.readString(),
            selectedIds = parcel.createStringArrayList(),
            callback = parcel.readSerializable() as ((ArrayList<BaseSelectionModel>) -> Unit)?
        )

        override fun newArray(size: Int): Array<SelectionParamsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionParamsModel> = Creator()
    }

    data class Builder(
        var type: SelectionFragmentType? = null,
        var storeId: String? = null,
        var selectedIds: MutableList<String>? = null,
        var callback: ((ArrayList<BaseSelectionModel>) -> Unit)? = null
    ) {

        fun type(type: SelectionFragmentType) = apply { this.type = type }
        /**
         * Null entries are dropped, so ["a", null, "b"] is kept as ["a", "b"], while a null list
         * stays null.
         */
        fun selectedIds(selectedIds: List<String?>?) = apply { this.selectedIds = selectedIds?.filterNotNull()?.toMutableList() }
        fun storeId(storeId: String?) = apply { this.storeId = storeId }
        fun callback(callback: ((ArrayList<BaseSelectionModel>) -> Unit)?) = apply { this.callback = callback }

        fun build() = SelectionParamsModel(
            type = type,
            storeId = storeId,
            selectedIds = selectedIds,
            callback = callback)
    }
}
