/*
 * Holds the quantity and weight settings as two optional MinMaxValue ranges, flattens them into
 * bracketed form parameters through toParams, and carries them across Parcels. writeToParcel puts
 * a presence flag before each range, and CREATOR reads the same flag-then-value pairs in the same
 * order, so the two sides must change together.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

data class SettingsModel(
    var quantity: MinMaxValue? = MinMaxValue(1.0, 1.0, 100.0, 1.0),
    var weight: MinMaxValue? = MinMaxValue(1.0,1.0, 10.0, 0.25)
) : Parcelable {

    fun toParams(): MutableMap<String, Any?> {
        // A null range is replaced by the same default the constructor uses, so the returned map
        // holds all eight keys even after a range was cleared.
        val quantityValue = quantity ?: MinMaxValue(1.0, 1.0, 100.0, 1.0)
        val weightValue = weight ?: MinMaxValue(1.0, 1.0, 10.0, 0.25)

        // Each value is sent as its toString text, so a Double 0.25 becomes "0.25". The keys nest
        // settings, then quantity or weight, then the field name.
        return mutableMapOf<String, Any?>(
            "params[settings][quantity][initial]" to quantityValue.initial.toString(),
            "params[settings][quantity][min]" to quantityValue.min.toString(),
            "params[settings][quantity][max]" to quantityValue.max.toString(),
            "params[settings][quantity][step]" to quantityValue.step.toString(),
            "params[settings][weight][initial]" to weightValue.initial.toString(),
            "params[settings][weight][min]" to weightValue.min.toString(),
            "params[settings][weight][max]" to weightValue.max.toString(),
            "params[settings][weight][step]" to weightValue.step.toString()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the range, or only 0 when it is null. createFromParcel reads this int
        // before deciding whether to read a range, so quantity must come before weight on both
        // sides.
        quantity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        weight?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds it as the Parcelable.Creator the framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SettingsModel> {
        override fun createFromParcel(parcel: Parcel): SettingsModel = SettingsModel(
            if (parcel.readInt() == 0) null else MinMaxValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MinMaxValue.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SettingsModel?> = arrayOfNulls(size)
    }
}
