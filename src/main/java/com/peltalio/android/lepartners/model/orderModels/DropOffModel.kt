/*
 * Groups a drop-off's time window, person, address and instructions, all optional. Each nested
 * object is written behind its own 0/1 flag, and Creator reads the flags and objects in the same
 * sequence before the trailing instructions string.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.addressModels.AddressModel
import kotlinx.parcelize.parcelableCreator

data class DropOffModel(
	   val period: DateTimeRangeModel? = null,
	   val person: PersonModel? = null,
	   val address: AddressModel? = null,
	   val instructions: String? = null
)
	:Parcelable{
  
  override fun describeContents(): Int = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) {
	// Each flag is written before its object, so a null field takes only one int in the parcel.
	dest.writeInt(if(period==null) 0 else 1)
	if(period != null) period.writeToParcel(dest,flags)
	
	dest.writeInt(if(person==null) 0 else 1)
	if(person != null) person.writeToParcel(dest,flags)
	
	dest.writeInt(if(address==null) 0 else 1)
	if(address != null) address.writeToParcel(dest,flags)
	
	dest.writeString(instructions)
  }
  
  companion object {
	@JvmField
	val CREATOR:Parcelable.Creator<DropOffModel> = Creator()
  }
  
  class Creator : Parcelable.Creator<DropOffModel>{
	override fun createFromParcel(parcel: Parcel): DropOffModel {
	  // AddressModel's creator comes from parcelize's parcelableCreator instead of a CREATOR field
	  // named here.
	  return DropOffModel(
		  if(parcel.readInt() == 0) null else DateTimeRangeModel.CREATOR.createFromParcel(parcel),
		  if(parcel.readInt() == 0) null else PersonModel.CREATOR.createFromParcel(parcel),
		  if(parcel.readInt() == 0) null else parcelableCreator<AddressModel>().createFromParcel(parcel),
		  parcel.readString()
	  )
	}
	
	override fun newArray(size: Int) = arrayOfNulls<DropOffModel>(size)
  }
}
