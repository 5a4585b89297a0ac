/*
 * Serializes a transaction and, recursively, its related transactions for an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and the Creator reads them back in that same
 * order with child records nested inline, so both sides must change together. Booleans travel as
 * ints, and the nullable amount and related list each carry a leading presence flag.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

data class TransactionModel(
        var id: String,
        var type: String,
        var transactionID: String,
        var icon: String?,
        var description: List<String>?,
        var amount: Double?,
        var refundable: Boolean =  false,
        var selected: Boolean = false,
        var relatedTransactions: List<TransactionModel>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(transactionID)
        parcel.writeString(icon)
        // writeStringList and createStringArrayList keep a null description distinct from an empty
        // one.
        parcel.writeStringList(description)
        // presence flag precedes the optional amount
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeInt(if (refundable) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        // presence flag, then size and each nested transaction
        val relatedTransactions = this.relatedTransactions
        // Example: two related transactions give flag 1, size 2, then each child's full record,
        // including its own nested flag. A null list gives just 0 and reads back as null, while an
        // empty list gives 1 and 0 and reads back empty.
        if (relatedTransactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedTransactions.size)
            for (model in relatedTransactions) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            // The three non-null strings are asserted with !!. This holds because the constructor
            // types keep them non-null when they are written.
            val id = parcel.readString()!!
            val type = parcel.readString()!!
            val transactionID = parcel.readString()!!
            val icon = parcel.readString()
            val description: List<String>? = parcel.createStringArrayList()
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val refundable = parcel.readInt() != 0
            val selected = parcel.readInt() != 0
            var relatedTransactions: ArrayList<TransactionModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                relatedTransactions = ArrayList(size)
                for (i in 0 until size) {
                    relatedTransactions.add(TransactionModel.CREATOR.createFromParcel(parcel))
                }
            }
            return TransactionModel(id, type, transactionID, icon, description, amount, refundable, selected,
                    relatedTransactions)
        }

        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionModel> = Creator()
    }
}
