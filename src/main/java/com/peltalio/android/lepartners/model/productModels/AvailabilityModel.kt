/*
 * Stores one weekday and its time ranges, and writes them to and reads them from a Parcel in the
 * same order. prepareAvailability ignores the receiver's own fields and turns a given list of
 * these models into AvailabilityRuleModel entries, one for each distinct time range, each carrying
 * the weekdays on which that range appears.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.shared.helpers.extensions.toTime

data class AvailabilityModel(
    var weekday: Int? = 1,
    var times: MutableList<ProductTimeRangeModel>? = null
) : Parcelable {

    /**
     * Each nullable field is preceded by a 0/1 presence flag, and these reads must follow the
     * write order in writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            ProductTimeRangeModel.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    fun prepareAvailability(availabilities: List<AvailabilityModel>?): MutableList<AvailabilityRuleModel> {
        val _rules = mutableListOf<AvailabilityRuleModel>()
        val _rulesGrouped =
            mutableMapOf<ProductTimeRangeModel, MutableList<Int>>()
        var _rulesCount = 0

        if (!availabilities.isNullOrEmpty()) {
            for (availability in availabilities) {
                if ((availability.times?.size ?: 0) > 0) {
                    availability.times?.let { times ->
                        for (time in times) {
                            // Ranges that are equal as map keys share one day list. A weekday
                            // repeated for the same range is added again, which later only sets
                            // the same flag twice.
                            val days = _rulesGrouped[time]?.toMutableList() ?: mutableListOf()
                            // A null weekday adds no day, but the range is still stored and yields
                            // a rule with all seven flags false.
                            availability.weekday?.let { days.add(it.minus(1)) }
                            _rulesGrouped[time] = days
                        }
                    }
                }
            }
            // mutableMapOf keeps insertion order, so rule indices 0, 1, ... follow the first
            // appearance of each range.
            for (rules in _rulesGrouped) {
                val index = _rulesCount
                // Weekday 1 maps to slot 0, so weekdays must lie in 1..7 or the assignment throws.
                // For example, weekdays 2 and 4 sharing one range give [false, true, false, true,
                // false, false, false].
                val days = MutableList(7) { false }
                for (day in rules.value) {
                    days[day] = true
                }
                val startTime = rules.key.start?.toTime() ?: 0L
                val endTime = rules.key.end?.toTime() ?: 0L
                AvailabilityRuleModel(index, days, startTime, endTime).apply {
                    _rules.add(this)
                }
                _rulesCount++
            }
        }
        return _rules
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val weekday = weekday
        if (weekday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekday)
        }
        val times = times
        if (times == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(times.size)
            for (time in times) {
                time.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityModel> {
        override fun createFromParcel(parcel: Parcel): AvailabilityModel {
            return AvailabilityModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityModel?> {
            return arrayOfNulls(size)
        }
    }
}
