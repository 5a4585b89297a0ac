/*
 * Holds an optional driver and the accepted and delivered times as strings. It parcels the driver
 * by nesting DriverModel's own writer and reader behind a presence flag.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryModel(
	val driver: DriverModel? = null,
	@SerializedName("accepted_at")
	val acceptedAt: String? = null,
	@SerializedName("delivered_at")
	val deliveredAt: String? = null
):Parcelable{
  
  override fun describeContents() = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) {
	// The 0/1 flag tells createFromParcel whether driver data follows; without it a missing driver
	// could not be told apart from the next string.
	dest.writeInt(if(driver == null) 0 else 1)
	if(driver != null) driver.writeToParcel(dest,flags)
	
	dest.writeString(acceptedAt)
	dest.writeString(deliveredAt)
  }
  
  companion object {
	@JvmField
	val CREATOR:Parcelable.Creator<DeliveryModel> = Creator()
  }
  
  class Creator : Parcelable.Creator<DeliveryModel>{
	override fun createFromParcel(parcel: Parcel): DeliveryModel {
	  // Argument order is the read order, so the flag and driver come first, then acceptedAt, then
	  // deliveredAt.
	  return DeliveryModel(
		  if(parcel.readInt() == 0) null else DriverModel.CREATOR.createFromParcel(parcel),
		  parcel.readString(),
		  parcel.readString()
	  )
	}
	
	override fun newArray(size: Int) = arrayOfNulls<DeliveryModel>(size)
  }
}
