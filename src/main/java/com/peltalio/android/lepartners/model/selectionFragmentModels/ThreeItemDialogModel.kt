/*
 * Holds the texts of a dialog with a title, two selectable items and a bottom item, plus optional
 * actions for the two selectable items, and passes them through a Parcel. Builder gathers the
 * values for build, writeToParcel flattens them, and Creator rebuilds an instance from the same
 * sequence.
 */
package com.peltalio.android.lepartners.model.selectionFragmentModels

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder.build and
 * Creator.createFromParcel.
 */
class ThreeItemDialogModel private constructor(
    val titleText: String?,
    val firstItemText: String?,
    val secondItemText: String?,
    val bottomItemText: String?,
    val firstItemSelectionCallback: (() -> Unit)? = null,
    val secondItemSelectionCallback: (() -> Unit)? = null
): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Writes the four texts and then the two callbacks. createFromParcel reads them in this same
     * order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleText)
        out.writeString(firstItemText)
        out.writeString(secondItemText)
        out.writeString(bottomItemText)
        out.writeSerializable(firstItemSelectionCallback as Serializable?)
        out.writeSerializable(secondItemSelectionCallback as Serializable?)
    }

    data class Builder(
        var titleText: String? = null,
        var firstItemText: String? = null,
        var secondItemText: String? = null,
        var bottomItemText: String? = null,
        var firstItemSelectionCallback: (() -> Unit)? = null,
        var secondItemSelectionCallback: (() -> Unit)? = null
    ) {
        fun titleText(title: String?) = apply { this.titleText = title }
        fun bottomItemText(str: String?) = apply { this.bottomItemText = str }
        fun firstItemText(str: String?) = apply { this.firstItemText = str }
        fun secondItemText(str: String?) = apply { this.secondItemText = str }
        fun firstItemCallback(callback: (() -> Unit)?) = apply { this.firstItemSelectionCallback = callback }
        /**
         * Only the first two items take an action; the bottom item carries text alone.
         */
        fun secondItemCallback(callback: (() -> Unit)?) = apply { this.secondItemSelectionCallback = callback }

        /**
         * Named arguments make the listing order here irrelevant, unlike the order in the Parcel
         * write and read.
         */
        fun build() = ThreeItemDialogModel(
            titleText = titleText,
            bottomItemText = bottomItemText,
            firstItemText = firstItemText,
            secondItemText = secondItemText,
            firstItemSelectionCallback = firstItemSelectionCallback,
            secondItemSelectionCallback = secondItemSelectionCallback
        )
    }

    class Creator : Parcelable.Creator<ThreeItemDialogModel> {
        override fun createFromParcel(parcel: Parcel) = ThreeItemDialogModel(
            titleText = parcel.readString(),
            firstItemText = parcel.readString(),
            secondItemText = parcel.readString(),
            bottomItemText = parcel.readString(),
            firstItemSelectionCallback = parcel.readSerializable() as (() -> Unit)?,
            secondItemSelectionCallback = parcel.readSerializable() as (() -> Unit)?
        )

        override fun newArray(size: Int): Array<ThreeItemDialogModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreeItemDialogModel> = Creator()
    }
}
