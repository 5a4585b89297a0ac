/*
 * Carries a replacement's type and optional product through an Android Parcel: first the type,
 * then an int presence flag, then the product only when it is present.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.productModels.ProductModel

data class ReplacementModel(
		val type: String? =  null,
		val product: ProductModel? =  null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		// presence flag precedes the optional product
		val product = this.product
		if (product == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			product.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ReplacementModel> {
		override fun createFromParcel(parcel: Parcel): ReplacementModel {
			// Reads in write order. A flag of 0 means no product bytes follow. Otherwise
			// ProductModel.CREATOR must read exactly what product.writeToParcel wrote, or every
			// later read goes out of step.
			return ReplacementModel(
					parcel.readString(),
					if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<ReplacementModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReplacementModel> = Creator()
	}
}
