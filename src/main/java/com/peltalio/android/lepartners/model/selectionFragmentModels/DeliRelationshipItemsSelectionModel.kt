/*
 * Packs a deli-relationship selection request into a Parcelable: the selected group, the full
 * group list, the chosen ids and a callback for the result. Instances come from Builder.build(),
 * and CREATOR rebuilds them through the private parcel constructor. That constructor reads the
 * same sequence writeToParcel writes: a flag and the group, a flag, a size and the groups, a
 * string list, and finally the serialized callback. Groups are written by their own writeToParcel
 * and read back by parcelize's parcelableCreator, so DeliGroupModel's write and read must consume
 * the same bytes.
 */
package com.peltalio.android.lepartners.model.selectionFragmentModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.DeliRelationshipSelectionModel
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

class DeliRelationshipItemsSelectionModel private constructor(
    val selectedGroup: DeliGroupModel?,
    val allGroups: List<DeliGroupModel>?,
    val selectedIds: List<String>?,
    val callback: ((ArrayList<DeliRelationshipSelectionModel>) -> Unit)?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next value in
     * writeToParcel's order. The list's flag is read inside takeIf's predicate on the parcel
     * itself.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DeliGroupModel>().createFromParcel(parcel) },
        parcel.takeIf { it.readInt() != 0 }
            ?.let { source ->
                val size = source.readInt()
                // A list of two groups is stored as 1, 2 and then two group payloads. A null list
                // is stored as a single 0.
                ArrayList<DeliGroupModel>(size).apply {
                    for (i in 0 until size) {
                        add(
                            parcelableCreator<DeliGroupModel>().createFromParcel(
                                source
                            )
                        )
                    }
                }
            },
        parcel.createStringArrayList(),
        parcel.readSerializable() as ((ArrayList<DeliRelationshipSelectionModel>) -> Unit)?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable value follows
        if (selectedGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The group writes itself with no length prefix, so reading it must consume exactly
            // what it wrote or every later field shifts.
            selectedGroup.writeToParcel(parcel, flags)
        }

        if (allGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allGroups.size)
            for (item in allGroups) {
                item.writeToParcel(parcel, flags)
            }
        }

        // Parcel writes a null list with length -1, and createStringArrayList turns that back into
        // null. An empty list comes back empty.
        parcel.writeStringList(selectedIds)
        parcel.writeSerializable(callback as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Builder(
        var selectedGroup: DeliGroupModel? = null,
        var allGroups: List<DeliGroupModel>? = null,
        var selectedIds: List<String>? = null,
        var callback: ((ArrayList<DeliRelationshipSelectionModel>) -> Unit)? = null
    ) {
        fun selectedGroup(selectedGroup: DeliGroupModel?) = apply { this.selectedGroup = selectedGroup }
        fun allGroups(allGroups: List<DeliGroupModel>?) = apply { this.allGroups = allGroups }
        fun selectedIds(selectedIds: List<String>?) = apply { this.selectedIds = selectedIds }
        fun callback(callback: ((ArrayList<DeliRelationshipSelectionModel>) -> Unit)?) = apply { this.callback = callback }
        /**
         * The builder passes its list references straight to the model.
         */
        fun build() = DeliRelationshipItemsSelectionModel(selectedGroup, allGroups, selectedIds, callback)
    }

    class Creator : Parcelable.Creator<DeliRelationshipItemsSelectionModel> {
        override fun createFromParcel(parcel: Parcel): DeliRelationshipItemsSelectionModel {
            return DeliRelationshipItemsSelectionModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliRelationshipItemsSelectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliRelationshipItemsSelectionModel> = Creator()
    }
}
