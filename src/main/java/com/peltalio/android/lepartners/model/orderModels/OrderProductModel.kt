/*
 * Holds one product line of an order, read from JSON through Gson names for the snake_case fields,
 * and usable in data binding, in a Parcel and in list diffing. Two properties declared in the
 * class body, enableQuickCollecting and bendableQty, tell bound views when they change.
 * bendableQty follows qty until it is edited and refuses negative values. writeToParcel and
 * Creator.createFromParcel share one byte layout that must be read in the same order it was
 * written, with each nullable value preceded by an int flag. The two body properties are not part
 * of that layout, so a restored copy starts with enableQuickCollecting false and bendableQty taken
 * from qty.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.BR
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface

/**
 * As a data class, its equals, hashCode, copy and toString use only these constructor values, so
 * enableQuickCollecting and bendableQty in the body take no part in them.
 */
data class OrderProductModel(
    val id: String? = null,
    var orderId: String? = null,
    var orderPosition: Int? = null,
    var groupId: String? = null,
    val product: ProductModel,
    val replacement: ReplacementModel,
    var status: String,
    @SerializedName("replaced_to")
    val replacedTo: ProductModel? = null,
    var qty: Float? = null,

    @SerializedName("original_qty")
    var originalQty: Float? = 0F,

    @SerializedName("free_qty")
    val freeQty: Double? = null,
    val price: Double? = null,

    @SerializedName("final_price")
    var finalPrice: Double? = null,
    val notes: String? = null,
    var selectedForQuickCollecting: Boolean = false,
    @SerializedName("requested_items_quantity")
    val requestedItemsQuantity: String? = null,
    var boxes: List<BoxModel>? = null


    ): BaseObservable() , Parcelable,DifItem,
    PartiallyPrintInterface {
    /**
     * Every assignment notifies bound views, even when the new value equals the old one.
     */
    @Bindable
    var enableQuickCollecting: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableQuickCollecting)
        }

    /**
     * Starts as qty when the object is built. Negative writes are dropped without notice: with qty
     * = 3F, setting -1F leaves 3F, while setting null stores null.
     */
    @Bindable
    var bendableQty: Float? = qty
    get() {
        // A null field is refilled from qty through the setter, so a cleared value reads back as
        // the current qty and a notification fires. If qty is null or negative, the field stays
        // null.
        if(field==null) bendableQty = qty
        return  field
    }

        set(value)
        {
            // a null value counts as zero and is accepted
            if((value ?: 0F) >=0) {
                field = value
                notifyPropertyChanged(BR.bendableQty)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductModel> = Creator()
    }

    class Creator : Parcelable.Creator<OrderProductModel> {
        override fun createFromParcel(parcel: Parcel): OrderProductModel {
            val id = parcel.readString()
            val orderId = parcel.readString()
            // Each nullable value comes after a 0/1 flag written by writeToParcel. A 0 means null,
            // and no payload follows it.
            val orderPosition = if (parcel.readInt() == 0) null else parcel.readInt()
            val groupId = parcel.readString()
            // Product and replacement are written without a flag, so both are always expected in
            // the parcel.
            val product = ProductModel.CREATOR.createFromParcel(parcel)
            val replacement = ReplacementModel.CREATOR.createFromParcel(parcel)
            val status = parcel.readString()!!
            val replacedTo = if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel)
            val qty = if (parcel.readInt() == 0) null else parcel.readFloat()
            val originalQty = if (parcel.readInt() == 0) null else parcel.readFloat()
            val freeQty = if (parcel.readInt() == 0) null else parcel.readDouble()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val finalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val notes = parcel.readString()
            // The boolean travels as an int, where any nonzero value reads as true.
            val selectedForQuickCollecting = parcel.readInt() != 0
            val requestedItemsQuantity = parcel.readString()
            // Boxes arrive as a flag, then a count, then that many BoxModel records. A flag of 0
            // restores null rather than an empty list.
            var boxes: ArrayList<BoxModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                boxes = ArrayList(size)
                repeat(size) {
                    boxes.add(BoxModel.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and must follow the constructor's parameter order.
            return OrderProductModel(id, orderId, orderPosition, groupId, product, replacement, status, replacedTo,
                qty, originalQty, freeQty, price, finalPrice, notes, selectedForQuickCollecting,
                requestedItemsQuantity, boxes)
        }

        override fun newArray(size: Int): Array<OrderProductModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Identity rests on id alone, so two items whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(second: Any?): Boolean {
        return  second is OrderProductModel && this.id == second.id
    }

    /**
     * Only qty, id, price and enableQuickCollecting are compared. A change in status, finalPrice,
     * boxes or bendableQty alone still reports equal contents.
     */
    override fun areContentsTheSame(second: Any?): Boolean {
        return  second is OrderProductModel && this.qty==second.qty&&this.id==second.id&&
                this.price == second.price&&
                this.enableQuickCollecting==second.enableQuickCollecting
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel field by field.
     * Adding or moving a field needs the same change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        // Copying the var property to a local lets the smart cast to non-null hold inside the
        // branch.
        val orderPosition = this.orderPosition
        if (orderPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPosition)
        }
        parcel.writeString(groupId)
        product.writeToParcel(parcel, flags)
        replacement.writeToParcel(parcel, flags)
        parcel.writeString(status)
        val replacedTo = this.replacedTo
        if (replacedTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replacedTo.writeToParcel(parcel, flags)
        }
        val qty = this.qty
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(qty)
        }
        val originalQty = this.originalQty
        if (originalQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(originalQty)
        }
        val freeQty = this.freeQty
        if (freeQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(freeQty)
        }
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        val finalPrice = this.finalPrice
        if (finalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(finalPrice)
        }
        parcel.writeString(notes)
        parcel.writeInt(if (selectedForQuickCollecting) 1 else 0)
        parcel.writeString(requestedItemsQuantity)
        // A non-null list, even an empty one, writes flag 1 and then a size of 0.
        if(boxes!= null ) {
            parcel.writeInt(1)
            parcel.writeInt(boxes!!.size)
            for (x in boxes!!)
                x.writeToParcel(parcel, flags)

        }
        else parcel.writeInt(0)
    }
}
