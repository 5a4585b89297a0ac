/*
 * Classifies calendar dates relative to the current day, and buckets server date strings into
 * order sections. Today, tomorrow and yesterday compare year and day-of-year against a fresh
 * Calendar.getInstance().
 */
package com.peltalio.android.lepartners.shared.helpers.extensions

import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.enums.OrderSectionType
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import java.util.Calendar

fun Calendar.isMissed(): Boolean {
    val currentCalendar = Calendar.getInstance()
    // Today is ruled out first, so an earlier hour of the current day is never treated as missed.
    if (this.isToday()) return false
    else {
        return currentCalendar.after(this);
    }
}

fun Calendar.isYesterday(): Boolean {
    val currentCalender = Calendar.getInstance()
    // Calendar.add rolls across year boundaries, so on January 1 this matches December 31 of the
    // previous year.
    currentCalender.add(Calendar.DATE, -1)
    return currentCalender.get(Calendar.YEAR) == get(Calendar.YEAR) && currentCalender.get(Calendar.DAY_OF_YEAR) == get(
        Calendar.DAY_OF_YEAR
    )
}

fun Calendar.isToday(): Boolean {
    val currentCalender = Calendar.getInstance()
    return currentCalender.get(Calendar.YEAR) == get(Calendar.YEAR) && currentCalender.get(Calendar.DAY_OF_YEAR) == get(
        Calendar.DAY_OF_YEAR
    )
}

fun Calendar.isTomorrow(): Boolean {
    val currentCalender = Calendar.getInstance()
    currentCalender.add(Calendar.DATE, 1)
    return currentCalender.get(Calendar.YEAR) == get(Calendar.YEAR) && currentCalender.get(Calendar.DAY_OF_YEAR) == get(
        Calendar.DAY_OF_YEAR
    )
}

fun String.getDay():OrderSectionType {
    val stringDate = DateTimeUtils.convertStringToCalendar(this, DateTimeUtils.SERVER_DATE_PATTERN)
    // The checks run in order, so past dates are MISSED and any date after tomorrow falls through
    // to OTHER.
    return when {
        stringDate.isMissed() -> OrderSectionType.MISSED
        stringDate.isToday() -> OrderSectionType.TODAY
        stringDate.isTomorrow() -> OrderSectionType.TOMORROW
        else -> OrderSectionType.OTHER
    }
}

fun List<OrderModel>.getSectionOrdersCount(type:OrderSectionType?) = this.count {
    // A missing dropOff, period or start makes the left side null, so such orders are counted only
    // when type is null.
    it.dropOff?.period?.start?.getDay() == type
}
