/*
 * Holds one packaging entry of an order as Gson reads it from JSON, with metric and imperial
 * sizes, volume figures and its products, plus observable UI state for data binding. writeToParcel
 * and CREATOR walk the constructor properties in one fixed order, putting an int presence flag
 * before each nullable number; the bindable fields are never parceled. List diffing matches items
 * by id and compares contents through the data-class equals.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DifItem

/**
 * Only the primary constructor properties take part in the generated equals, hashCode and copy, so
 * the bindable fields below never affect them; width, weight and products are var and can change
 * after parsing.
 */
data class BoxModel(
        val id: String? = null,
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("store_shipping_packaging_id")
        val storeShippingPackagingId: String? = null,
        val name: String? = null,
        val color: String? = null,
        val length: Double? = null,
        var width: Double? = null,
        val height: Double? = null,
        var weight: Double? = null,
        @SerializedName("length_in")
        val lengthIn: Double? = null,
        @SerializedName("width_in")
        val widthIn: Double? = null,
        @SerializedName("height_in")
        val heightIn: Double? = null,
        @SerializedName("weight_lb")
        val weightLb: Double? = null,

        @SerializedName("used_volume")
        val usedVolume: Double? = null,
        @SerializedName("free_volume_reserve")
        val freeVolumeReserve: Int? = null,
        @SerializedName("items_count")
        val itemsCount: Int? = null,
        @SerializedName("is_metric_system")
        val isMetricSystem: Boolean? = null,
        var products: List<ProductModel>? = null) : BaseObservable(), Parcelable, DifItem {

    // UI data; the numbers passed to notifyPropertyChanged are the generated binding ids
    @Bindable
    var bendableWeight: String? = null
        get() {
            // Formats weight lazily on the first read and caches it in the field; later changes to
            // weight are not reflected until the field is set back to null, which makes the next
            // read format it again.
            if (field == null) {
                field = CommonUtils.twoNumberAfterPoint(weight)
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    @Bindable
    var selectable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @Bindable
    var selectedColor: BoxColorType? = null
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    /**
     * Identity for list diffing is the id alone; two models whose ids are both null count as the
     * same item.
     */
    override fun areItemsTheSame(second: Any?): Boolean =
            second is BoxModel && id == second.id


    /**
     * Uses the data-class equals, which covers the constructor properties including the products
     * list, so toggling selectable, selected or selectedColor does not make contents differ.
     */
    override fun areContentsTheSame(second: Any?): Boolean =
            this == second

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every value is written in the exact order createFromParcel reads it; a nullable number goes
     * as an int flag then the value, so width = 2.5 writes 1 and 2.5, and a null width writes only
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(storeShippingPackagingId)
        parcel.writeString(name)
        parcel.writeString(color)
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(length)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // width is a var, so Kotlin cannot smart-cast it after the null check and the !! is
            // needed; weight and products below are handled the same way.
            parcel.writeDouble(width!!)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(height)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        if (lengthIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lengthIn)
        }
        if (widthIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(widthIn)
        }
        if (heightIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(heightIn)
        }
        if (weightLb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weightLb)
        }
        if (usedVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(usedVolume)
        }
        if (freeVolumeReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeVolumeReserve)
        }
        if (itemsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsCount)
        }
        if (isMetricSystem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean follows its flag as 1 or 0; the reader takes any nonzero int as true.
            parcel.writeInt(if (isMetricSystem) 1 else 0)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the products so the reader knows how many to read; each
            // product writes its fields inline with no class name, so reading relies on
            // ProductModel.CREATOR. An empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(products!!.size)
            products!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Being the companion named CREATOR gives BoxModel the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BoxModel> {
        override fun createFromParcel(parcel: Parcel): BoxModel {
            val id = parcel.readString()
            val orderId = parcel.readString()
            val storeShippingPackagingId = parcel.readString()
            val name = parcel.readString()
            val color = parcel.readString()
            // A flag of 0 means null and no double follows, so nothing more is consumed for this
            // field.
            val length = if (parcel.readInt() == 0) null else parcel.readDouble()
            val width = if (parcel.readInt() == 0) null else parcel.readDouble()
            val height = if (parcel.readInt() == 0) null else parcel.readDouble()
            val weight = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lengthIn = if (parcel.readInt() == 0) null else parcel.readDouble()
            val widthIn = if (parcel.readInt() == 0) null else parcel.readDouble()
            val heightIn = if (parcel.readInt() == 0) null else parcel.readDouble()
            val weightLb = if (parcel.readInt() == 0) null else parcel.readDouble()
            val usedVolume = if (parcel.readInt() == 0) null else parcel.readDouble()
            val freeVolumeReserve = if (parcel.readInt() == 0) null else parcel.readInt()
            val itemsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val isMetricSystem = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var products: ArrayList<ProductModel>? = null


            if (parcel.readInt() != 0) {
                val productsCount = parcel.readInt()
                products = ArrayList(productsCount)
                for (i in 0 until productsCount) {
                    products.add(ProductModel.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments follow constructor order; the bindable fields are not restored, so they
            // start as false or null, and bendableWeight is formatted again from weight on its
            // first read.
            return BoxModel(id, orderId, storeShippingPackagingId, name, color, length,
                    width, height, weight, lengthIn, widthIn, heightIn, weightLb,
                    usedVolume, freeVolumeReserve, itemsCount, isMetricSystem, products)
        }

        override fun newArray(size: Int): Array<BoxModel?> {
            return arrayOfNulls(size)
        }
    }

}
