package com.peltalio.android.lepartners.shared.enums

import com.peltalio.android.lepartners.R

// They includes week days and it's indexes with getIndex() function
enum class WeekDays(val nameResId: Int, val index: Int) {

  /**
   * The index counts from 0 at Monday, so SUNDAY is 6.
   */
  MONDAY(R.string.monday, 0),
  TUESDAY(R.string.tuesday, 1),
  WEDNESDAY(R.string.wednesday, 2),
  THURSDAY(R.string.thursday, 3),
  FRIDAY(R.string.friday, 4),
  SATURDAY(R.string.saturday, 5),
  SUNDAY(R.string.sunday, 6)
}
