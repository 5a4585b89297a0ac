/*
 * Formats and parses dates with the SimpleDateFormat patterns kept as constants, building a new
 * formatter on every call with the default locale, unless a locale is passed in or Locale.ROOT is
 * fixed. The parsing helpers never pass a ParseException to the caller. They print the stack trace
 * and return either an empty string or the current time, so bad input looks the same as "now". The
 * Calendar extensions compare only the year and day-of-year against the device clock. compareDate
 * cuts two server timestamps down to day precision before it compares them.
 */
package com.peltalio.android.lepartners.shared.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    @JvmStatic
    val SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH_YEAR_HOUR = "dd MMM yyyy, HH:mm"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH_YEAR_HOUR_2 = "dd.MM.yyyy, HH:mm"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH_YEAR = "dd MMM yyyy"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH_TIME = "dd MMMM HH:mm"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH_YEAR_2 = "dd MMMM, yyyy"
    @JvmStatic
    val DATE_PATTERN_DAY_MONTH = "dd MMM"
    @JvmStatic
    val DATE_PATTERN_MONTH = "MMM"
    @JvmStatic
    val DATE_PATTERN_DAY = "dd"
    @JvmStatic
    val DATE_PATTERN_YEAR = "yyyy"
    @JvmStatic
    val DATE_PATTERN_TIME_1 = "HH : mm"
    @JvmStatic
    val DATE_PATTERN_TIME_2 = "HH:mm"
    @JvmStatic
    val DATE_PATTERN_TIME_3 = "hh:mm aa"
    @JvmStatic
    val DATE_PATTERN_MINUTE = "mm"
    @JvmStatic
    val DATE_PATTERN_HOUR = "HH"
    @JvmStatic
    val DOWNLOADED_IMAGE_DATE_PATTERN = "yyyy.MM.dd 'at' HH:mm:ss z"

    /**
     * Parses date with datePattern and formats the result with convertingDatePattern. A null
     * input, an unparseable string and a null parse result all give an empty string. For example,
     * "14:05" read with DATE_PATTERN_TIME_2 and written with DATE_PATTERN_TIME_3 gives "02:05 PM"
     * under an English default locale.
     */
    fun convertServerDate(date: String?, datePattern: String, convertingDatePattern: String): String {
        date?.let {
            val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            val convertingSimpleDateFormat = SimpleDateFormat(convertingDatePattern, Locale.getDefault())
            // The parsing formatter also uses the default zone, so the instant is read and written
            // in the same zone and the clock time does not shift.
            convertingSimpleDateFormat.timeZone = TimeZone.getDefault()
            try {
                val parsedDate = simpleDateFormat.parse(date)
                parsedDate?.let { return convertingSimpleDateFormat.format(parsedDate) }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }


    fun convertDateToString(date: Date, datePattern: String): String {
        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    fun convertDateToString(calendar: Calendar, datePattern: String): String {
        return convertDateToString(calendar.time, datePattern)
    }

    /**
     * DateFormat.format accepts a Long as epoch milliseconds, so no Date has to be built here.
     */
    fun convertDateToString(time: Long, datePattern: String): String {
        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
        return simpleDateFormat.format(time)
    }

    fun convertDateToString(date: Date, datePattern: String, local: Locale): String {
        val simpleDateFormat = SimpleDateFormat(datePattern, local)
        return simpleDateFormat.format(date)
    }

    /**
     * Returns the current time when the input is null, fails to parse or parses to null, so
     * callers cannot tell a failure apart from "now".
     */
    fun convertStringToDate(date: String?, datePattern: String): Date {
        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
        return try {
            if (date != null) {
                simpleDateFormat.parse(date) ?: Date()
            } else
                Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }

    }

    /**
     * Gives the same fallbacks as convertStringToDate, wrapped in a Calendar in the default zone
     * and locale. On success, only its instant is set from the parsed date.
     */
    fun convertStringToCalendar(date: String?, datePattern: String): Calendar {
        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
        return try {
            if (date != null) {
                val parsedDate = simpleDateFormat.parse(date)
                parsedDate?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = parsedDate.time
                    calendar
                } ?: Calendar.getInstance()
            } else
                Calendar.getInstance()
        } catch (e: ParseException) {
            e.printStackTrace()
            Calendar.getInstance()
        }
    }

    /**
     * Joins the parts as "hoursStr amPmStr" and parses them with "hh:mm aa", so hoursStr must look
     * like "09:30" and amPmStr like "AM". Locale.ROOT makes the AM/PM marker match whatever the
     * device language is. Only time fields are parsed, so the date part keeps the formatter's
     * defaults, not today's date.
     */
    fun convertMultipartStringToDate(hoursStr: String, amPmStr: String): Date {
        val simpleDateFormat =
            SimpleDateFormat(DATE_PATTERN_TIME_3, Locale.ROOT)
        val convertingString = "$hoursStr $amPmStr"
        return try {
            simpleDateFormat.parse(convertingString)?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    /**
     * True when both server timestamps reduce to the same "dd MMM yyyy" text. If both fail to
     * parse, both become empty strings and compare as equal.
     */
    fun compareDate(firstDate: String, secondDate: String): Boolean {
        return convertServerDate(firstDate, SERVER_DATE_PATTERN, DATE_PATTERN_DAY_MONTH_YEAR) ==  convertServerDate(secondDate, SERVER_DATE_PATTERN, DATE_PATTERN_DAY_MONTH_YEAR)
    }

    /**
     * Moves a fresh "now" back one day. Calendar.add rolls over the year, so at the start of a
     * year this matches the last day of the previous year.
     */
    fun Calendar.isYesterday(): Boolean {
        val yesterdayCalendar = Calendar.getInstance()
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
        return yesterdayCalendar.get(Calendar.YEAR) == this.get(Calendar.YEAR) &&
                yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == this.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Checks only the year and day-of-year, so the time of day is ignored. Each calendar reads
     * these fields in its own time zone.
     */
    fun Calendar.isToday(): Boolean {
        val todayCalendar = Calendar.getInstance()
        return todayCalendar.get(Calendar.YEAR) == this.get(Calendar.YEAR) &&
                todayCalendar.get(Calendar.DAY_OF_YEAR) == this.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Moves "now" forward one day with the same year rollover as isYesterday.
     */
    fun Calendar.isTomorrow(): Boolean {
        val tomorrowCalendar = Calendar.getInstance()
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1)
        return tomorrowCalendar.get(Calendar.YEAR) == this.get(Calendar.YEAR) &&
                tomorrowCalendar.get(Calendar.DAY_OF_YEAR) == this.get(Calendar.DAY_OF_YEAR)
    }

}
