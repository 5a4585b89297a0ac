/*
 * Keeps an optional start and end as raw strings and makes the pair parcelable so it can travel
 * inside other models' parcels.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

data class DateTimeRangeModel(val start: String? = null, val end: String? = null):Parcelable {
  
  override fun describeContents() = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) {
	dest.writeString(start)
	  dest.writeString(end)
  }
  
  companion object {
	@JvmField
	val CREATOR:Parcelable.Creator<DateTimeRangeModel> = Creator()
  }
  
  class Creator : Parcelable.Creator<DateTimeRangeModel>{
	/**
	 * Reads start, then end, matching the write order; a written null comes back as null.
	 */
	override fun createFromParcel(parcel: Parcel): DateTimeRangeModel {
	  return DateTimeRangeModel(
		  parcel.readString(),
		  parcel.readString()
	  )
	}
	
	override fun newArray(size: Int) = arrayOfNulls<DateTimeRangeModel>(size)
  }
}
