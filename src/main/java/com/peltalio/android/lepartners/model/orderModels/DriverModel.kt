/*
 * Holds a driver's id, names, phone and optional car, mapped from JSON by Gson. It writes four
 * strings and then a flagged CarModel, and Creator must read them back in that order.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverModel(val id: String? = null,
					   @SerializedName("first_name")
					   val firstName: String? = null,
					   @SerializedName("last_name")
					   val lastName: String? = null,
					   val phone: String? = null,
					   val car: CarModel? = null)
	:Parcelable{
  
  override fun describeContents(): Int = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) {
	dest.writeString(id)
	dest.writeString(firstName)
	dest.writeString(lastName)
	dest.writeString(phone)
	// Writes 1 followed by the car's own fields, or 0 with nothing after it, so the reader can
	// skip CarModel entirely.
	dest.writeInt(if(car ==null) 0 else 1)
	if(car != null) car.writeToParcel(dest,flags)
  }
  
  companion object {
	@JvmField
	val CREATOR:Parcelable.Creator<DriverModel> = Creator()
  }
  
  class Creator : Parcelable.Creator<DriverModel>{
	/**
	 * Reads the four strings first, then the car flag; changing this order would misread every
	 * later value.
	 */
	override fun createFromParcel(parcel: Parcel): DriverModel {
	  return DriverModel(
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  if(parcel.readInt() == 0) null else CarModel.CREATOR.createFromParcel(parcel)
	  )
	}
	
	override fun newArray(size: Int) = arrayOfNulls<DriverModel>(size)
  }
}
