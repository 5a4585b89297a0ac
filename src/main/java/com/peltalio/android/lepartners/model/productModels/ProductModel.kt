/*
 * Holds one product as the app receives it, with Gson keys in the SerializedName annotations. It
 * is shown through data binding, compared during list diffing and passed between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel share one flat token layout and must stay in
 * lockstep. A nullable field is written as a presence int (0 absent, 1 present) followed by its
 * value, and a list adds a size int before its elements. The reader consumes the same tokens in
 * the same order and hands them positionally to the constructor. The three bindable properties
 * live outside the constructor, so equals, hashCode, copy and the parcel all ignore them.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.model.orderModels.ModificationModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import kotlinx.parcelize.parcelableCreator

/**
 * Parameter order matters beyond Kotlin calls: createFromParcel passes its values positionally. A
 * new field therefore needs the same position in this list, in writeToParcel and in the reader, or
 * every later value shifts. Some defaults are not null: price and the four dimensions are 0.0,
 * qtyInPack is "", originalQty is 0 and settings is a fresh SettingsModel. A direct call that
 * leaves these out gets those values.
 */
data class ProductModel(
    var id: String? = null,
    val source: String? = null,
    var barcode: String? = null,
    var upc: String? = null,
    var title: String? = null,
    var category: CategoryModel? = null,
    var isFromLibrary: Boolean? = null,
    var image: ProductImageModel? = null,
    @SerializedName("additional_images")
    var additionalImages: MutableList<ProductImageModel>? = null,
    var price: Double? = 0.0,
    @SerializedName("final_price")
    var finalPrice: Double? = null,
    var ingredients: String? = null,
    var description: String? = null,
    var manufacturer: DataModel? = null,
    var brand: DataModel? = null,
    val modification: ModificationModel? = null,
    var tax: List<DataModel>? = null,
    var tags: List<DataModel>? = null,
    var discounts: List<DataModel>? = null,
    var availability: List<AvailabilityModel>? = null,
    var volume: String? = null,
    @SerializedName("volume_units")
    var volumeUnits: String? = null,
    var currencySymbol: String? = null,
    @SerializedName("qty_in_pack")
    var qtyInPack: String? = "",
    @SerializedName("original_qty")
    var originalQty: Int? = 0,
    var pos: PosModel? = null,
    var length: Double? = 0.toDouble(),
    var width: Double? = 0.toDouble(),
    var height: Double? = 0.toDouble(),
    var weight: Double? = 0.toDouble(),
    var settings: SettingsModel? = SettingsModel(),
    @SerializedName("is_shippable")
    var isShippable: Boolean = false,

    @SerializedName("additional_categories")
    var additionalCategories: List<CategoryModel>? = null,
    @SerializedName("price_units")
    var priceUnits: String? = null,
    @SerializedName("is_instock")
    var isInStock: Boolean? = null,
    @SerializedName("track_by_qty")
    var isTrackQuantity: Boolean? = null,
    @SerializedName("qty_available")
    var qtyAvailable: String? = null,
    @SerializedName("qty_reserved_in_cart")
    val qtyReservedInCart: Double? = null,
    @SerializedName("qty_reserved_in_order")
    val qtyReservedInOrder: Double? = null,
    @SerializedName("is_foodstamp")
    var isFoodStamp: Boolean = false,
    @SerializedName("has_modifications")
    val hasModifications: Boolean = false,
    @SerializedName("store_id")
    var storeId: String? = null,
    @SerializedName("has_availability_schedule")
    var hasAvailabilitySchedule: Boolean = false,
    @SerializedName("display_volume")
    val displayVolume: String? = null

) : BaseObservable(), DifItem, Parcelable {

    // This is a body property, not a constructor one, so copy() and a parceled round trip both
    // start it at false. It plays no part in equals or areContentsTheSame either.
    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // The fixed numeric id tells data binding which property changed. Observers bound to a
            // different id are not refreshed by this setter.
            notifyPropertyChanged(38)
        }

    // Works like selected: it is outside the constructor, not parceled, resets to false on copy()
    // and is announced under its own fixed numeric id.
    @get:Bindable
    var selectedVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }

    // The initial value comes from qtyInPack when the object is built. For example "2.5" gives
    // 2.5f, while "" (the default), "abc" or null give null. Because it is not parceled, a rebuilt
    // instance derives it again from the parceled qtyInPack.
    @get:Bindable
    var bendableQty: Float? = qtyInPack?.toFloatOrNull()
        get() {
            // While the field is null, every read parses qtyInPack again. A parsed value goes
            // through the setter, so a read can fire a change notification; none is fired while
            // there is nothing to parse, or every bound read would ask for another rebind.
            if (field == null) {
                // The assignment goes through the setter, not the backing field, so the parsed
                // value still passes the negative check. For example, "-3" parses to -3f, the
                // setter refuses it, the field stays null and every later read parses again.
                qtyInPack?.toFloatOrNull()?.let { bendableQty = it }
            }
            return field
        }
        set(value) {
            // A null value counts as 0 here, so null is accepted: it clears the field and still
            // notifies. Negative values such as -1f are dropped silently, with no field change and
            // no notification. 0f and anything larger are stored.
            if ((value ?: 0F) >= 0F) {
                field = value
                notifyPropertyChanged(4)
            }
        }


    // Identity needs both id and upc to match under ==. Two products that both have a null id and
    // the same upc therefore count as the same item.
    override fun areItemsTheSame(second: Any?) = (second is ProductModel && id == second.id && upc == second.upc)


    // Only these ten fields count as visible content. A change to description, tags, discounts,
    // selected or bendableQty alone reports the contents as unchanged.
    override fun areContentsTheSame(second: Any?) = (second is ProductModel &&
            second.title == title &&
                    second.image == image &&
                    second.isInStock == isInStock &&
                    second.isTrackQuantity == isTrackQuantity &&
                    second.qtyAvailable == qtyAvailable &&
                    second.finalPrice == finalPrice &&
                    second.price == price &&
                    second.upc == upc &&
                    second.source == source)

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    // The token order below is the parcel format. writeString handles null itself, so strings
    // carry no presence flag. Non-null booleans are written as a bare 1 or 0.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(source)
        writeString(barcode)
        writeString(upc)
        writeString(title)
        // Nested models write their own fields inline through writeToParcel rather than
        // writeParcelable, so no class name is recorded. The reader must therefore call the
        // matching creator directly.
        if (category == null) writeInt(0)
        else {
            writeInt(1)
            category!!.writeToParcel(this, flags)
        }
        if (isFromLibrary == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (isFromLibrary!!) 1 else 0)
        }

        if (image == null) writeInt(0)
        else {
            writeInt(1)
            image!!.writeToParcel(this, flags)
        }
        // A list is written as a flag, then a size, then its elements in order. An empty list
        // writes 1 and 0 and comes back as an empty ArrayList, which stays distinct from null.
        if (additionalImages == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(additionalImages!!.size)
            additionalImages!!.forEach { it.writeToParcel(this, flags) }
        }
        if (price == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(price!!)
        }
        if (finalPrice == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(finalPrice!!)
        }
        writeString(ingredients)
        writeString(description)
        if (manufacturer == null) writeInt(0)
        else {
            writeInt(1)
            manufacturer!!.writeToParcel(this, flags)
        }
        if (brand == null) writeInt(0)
        else {
            writeInt(1)
            brand!!.writeToParcel(this, flags)
        }
        if (modification == null) writeInt(0)
        else {
            writeInt(1)
            modification!!.writeToParcel(this, flags)
        }
        if (tax == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(tax!!.size)
            tax!!.forEach { it.writeToParcel(this, flags) }
        }
        if (tags == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(tags!!.size)
            tags!!.forEach { it.writeToParcel(this, flags) }
        }
        if (discounts == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(discounts!!.size)
            discounts!!.forEach { it.writeToParcel(this, flags) }
        }
        if (availability == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(availability!!.size)
            availability!!.forEach { it.writeToParcel(this, flags) }
        }
        writeString(volume)
        writeString(volumeUnits)
        writeString(currencySymbol)
        // Only qtyInPack is written, not bendableQty. The receiving instance rebuilds bendableQty
        // by parsing this string.
        writeString(qtyInPack)
        if (originalQty == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(originalQty!!)
        }
        if (pos == null) writeInt(0)
        else {
            writeInt(1)
            pos!!.writeToParcel(this, flags)
        }
        if (length == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(length!!)
        }
        if (width == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(width!!)
        }
        if (height == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(height!!)
        }
        if (weight == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(weight!!)
        }
        if (settings == null) writeInt(0)
        else {
            writeInt(1)
            settings!!.writeToParcel(this, flags)
        }
        // isShippable is non-nullable, so it gets one int and no presence flag. The reader matches
        // this with a single readInt() != 0.
        writeInt(if (isShippable) 1 else 0)
        if (additionalCategories == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(additionalCategories!!.size)
            additionalCategories!!.forEach { it.writeToParcel(this, flags) }
        }
        writeString(priceUnits)
        if (isInStock == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (isInStock!!) 1 else 0)
        }
        if (isTrackQuantity == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (isTrackQuantity!!) 1 else 0)
        }
        writeString(qtyAvailable)
        if (qtyReservedInCart == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(qtyReservedInCart!!)
        }
        if (qtyReservedInOrder == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(qtyReservedInOrder!!)
        }
        writeInt(if (isFoodStamp) 1 else 0)
        writeInt(if (hasModifications) 1 else 0)
        writeString(storeId)
        writeInt(if (hasAvailabilitySchedule) 1 else 0)
        // This is the last token; it pairs with the final readString in createFromParcel.
        writeString(displayVolume)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel lookups
    // require.
    companion object CREATOR : Parcelable.Creator<ProductModel> {
        /**
         * Each argument consumes tokens in exactly the writer's order, and the trailing comments
         * name the matching constructor parameter. For example, a product with no category writes
         * 0, so the first readInt() after title returns 0 and category becomes null without
         * reading further.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ProductModel(
                readString(), //id
                readString(), //source
                readString(), //barcode
                readString(), //upc
                readString(), //title
                if (readInt() == 0) null else parcelableCreator<CategoryModel>().createFromParcel(this), //category
                if (readInt() == 0) null else readInt() != 0, //isFromLibrary
                if (readInt() == 0) null else ProductImageModel.CREATOR.createFromParcel(this), //image
                if (readInt() == 0) null else run {
                    // List(n) runs the lambda n times in index order. Each call consumes the next
                    // element from the parcel, so elements keep their written order. Wrapping in
                    // ArrayList gives additionalImages the MutableList it declares.
                    ArrayList(List(readInt()) {
                        ProductImageModel.CREATOR.createFromParcel(this) //images
                    })
                }, //additionalImages
                if (readInt() == 0) null else readDouble(), //price
                if (readInt() == 0) null else readDouble(), //finalPrice
                readString(), //ingredients
                readString(), //description
                if (readInt() == 0) null else DataModel.CREATOR.createFromParcel(this), //manufacturer
                if (readInt() == 0) null else DataModel.CREATOR.createFromParcel(this), //brand
                if (readInt() == 0) null else ModificationModel.CREATOR.createFromParcel(this), //modification
                if (readInt() == 0) null else run {
                    // The same flag, size and elements layout as the images, rebuilt with
                    // DataModel's creator. tags and discounts below follow the identical pattern.
                    ArrayList(List(readInt()) {
                        DataModel.CREATOR.createFromParcel(this) //tax
                    })
                }, //tax
                if (readInt() == 0) null else run {
                    ArrayList(List(readInt()) {
                        DataModel.CREATOR.createFromParcel(this) //tags
                    })
                }, //tags
                if (readInt() == 0) null else run {
                    ArrayList(List(readInt()) {
                        DataModel.CREATOR.createFromParcel(this) //discounts
                    })
                }, //discounts
                if (readInt() == 0) null else run {
                    // Availability entries use AvailabilityModel's creator and must match what
                    // AvailabilityModel.writeToParcel wrote for each element.
                    ArrayList(List(readInt()) {
                        AvailabilityModel.CREATOR.createFromParcel(this) //availability
                    })
                }, //availability
                readString(), //volume
                readString(), //volumeUnits
                readString(), //currencySymbol
                readString(), //qtyInPack
                if (readInt() == 0) null else readInt(), //originalQty
                if (readInt() == 0) null else PosModel.CREATOR.createFromParcel(this), //pos
                if (readInt() == 0) null else readDouble(), //length
                if (readInt() == 0) null else readDouble(), //width
                if (readInt() == 0) null else readDouble(), //height
                if (readInt() == 0) null else readDouble(), //weight
                if (readInt() == 0) null else SettingsModel.CREATOR.createFromParcel(this), //settings
                readInt() != 0, //isShippable
                if (readInt() == 0) null else run {
                    // CategoryModel is read through kotlinx.parcelize's parcelableCreator, which
                    // returns that class's generated creator. It is the same route the single
                    // category field takes above.
                    ArrayList(List(readInt()) {
                        parcelableCreator<CategoryModel>().createFromParcel(this) //additionalCategories
                    })
                }, //additionalCategories
                readString(), //priceUnits
                if (readInt() == 0) null else readInt() != 0, //isInStock
                if (readInt() == 0) null else readInt() != 0, //isTrackQuantity
                readString(), //qtyAvailable
                if (readInt() == 0) null else readDouble(), //reservedInCart
                if (readInt() == 0) null else readDouble(), //reservedInOrder
                readInt() != 0,                             //isFoodStamp
                readInt() != 0,                             //hasModifications
                readString(),                                   //storeId
                readInt() != 0,                             //hasAvailabilitySchedule
                readString()                                    //displayVolume

            )
        }

        /**
         * The framework calls this to size arrays of this type. It returns an array of nulls of
         * the given length.
         */
        override fun newArray(size: Int) = arrayOfNulls<ProductModel>(size)
    }

}
