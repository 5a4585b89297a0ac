/*
 * Carries a check-box selection request (its type, a store id and a callback for the chosen items)
 * as a Parcelable. The private primary constructor leaves Builder.build() as the way to make one,
 * and CREATOR rebuilds it from a parcel. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them: a presence flag with the enum name, then the store id, then the
 * serialized callback.
 */
package com.peltalio.android.lepartners.model.selectionFragmentModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.shared.enums.CheckBoxSelectionType
import java.io.Serializable

class CheckBoxSelectionParamsModel private constructor(
    val type: CheckBoxSelectionType?,
    val storeId: String?,
    val callback: ((ArrayList<BaseSelectionModel>) -> Unit)?
) : Parcelable {
    /**
     * A flag of 0 gives a null type and reads no name string; any other flag reads the name and
     * resolves it with valueOf, which throws if no constant has that name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }
            ?.let { CheckBoxSelectionType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readSerializable() as ((ArrayList<BaseSelectionModel>) -> Unit)?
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
        // The cast throws ClassCastException for a non-null callback that is not Serializable; a
        // null callback passes through and reads back as null.
        parcel.writeSerializable(callback as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Builder(
        var type: CheckBoxSelectionType? = null,
        var storeId: String? = null,
        var callback: ((ArrayList<BaseSelectionModel>) -> Unit)? = null
    ) {
        /**
         * This setter takes only a non-null type, so a builder's type can go back to null only
         * through the data-class property.
         */
        fun type(type: CheckBoxSelectionType) = apply { this.type = type }
        fun storeId(storeId: String?) = apply { this.storeId = storeId }
        fun callback(callback: ((ArrayList<BaseSelectionModel>) -> Unit)?) =
            apply { this.callback = callback }

        fun build() = CheckBoxSelectionParamsModel(type, storeId, callback)
    }

    class Creator : Parcelable.Creator<CheckBoxSelectionParamsModel> {
        override fun createFromParcel(parcel: Parcel): CheckBoxSelectionParamsModel {
            return CheckBoxSelectionParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckBoxSelectionParamsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBoxSelectionParamsModel> = Creator()
    }
}
