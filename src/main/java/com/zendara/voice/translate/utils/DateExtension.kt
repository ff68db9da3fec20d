/*
 * Converts epoch-millisecond timestamps, calendars and minute-of-day counts into day, week and
 * month boundaries and into display strings. Each boundary is found by loading the timestamp into
 * a new Calendar in the device's default time zone and overwriting fields, so results follow that
 * zone. Formatting uses SimpleDateFormat or Android DateFormat, with the default locale or a
 * locale fixed per function. The helpers keep no shared state, and several build on toCalendar and
 * toDate.
 */
package com.zendara.voice.translate.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun now() = System.currentTimeMillis()

fun startOfDay(time: Long? = now()): Long = Calendar.getInstance().apply {
    // A null argument falls back to the current time, same as the default.
    timeInMillis = time ?: now()
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Inclusive end of the day: 23:59:59.999, one millisecond before the next midnight.
 */
fun endOfDay(time: Long? = now()): Long = Calendar.getInstance().apply {
    timeInMillis = time ?: now()
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.timeInMillis

fun Long.toCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = this@toCalendar }

fun Long.toTime(pattern: String = "HH:mm"): String = toDate(pattern)

fun Calendar.toTime(pattern: String = "HH:mm dd/MM/yyyy"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(time)
}

/**
 * Uses a fixed locale, unlike Calendar.toTime, which follows the default locale.
 */
fun Long.toDate(pattern: String = "dd/MM/yyyy"): String = SimpleDateFormat(pattern, Locale("en", "en")).format(toCalendar().time)


fun Long.startOfWeek() = Calendar.getInstance().apply {
    timeInMillis = this@startOfWeek
    // With Monday as first day, setting MONDAY moves to the Monday of the same week, not a later
    // one; the time of day is kept.
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
}.timeInMillis

fun Long.endOfWeek() = Calendar.getInstance().apply {
    timeInMillis = this@endOfWeek
    // Sunday is the last day of a Monday-first week, so this moves forward to that week's Sunday;
    // the time of day is kept.
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
}.timeInMillis

fun Long.startOfMonth() = Calendar.getInstance().apply {
    timeInMillis = this@startOfMonth
    set(Calendar.DAY_OF_MONTH, 1)
}.timeInMillis

fun Long.toHourMinute(): Float {
    val calendar = toCalendar()
    // Minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.
    return calendar.get(Calendar.HOUR_OF_DAY) * 60F + calendar.get(Calendar.MINUTE)
}

fun Int.toHour(): Int = this / 60

fun Int.toMinute(): Int = this - toHour() * 60

fun Int.toTime(): String {
    var minutes = this
    // Shifts by one day only: -30 becomes 1410 ("23:30") and 1500 becomes 60 ("01:00").
    minutes = when {
        minutes < 0 -> minutes + 1440
        minutes >= 1440 -> minutes - 1440
        else -> minutes
    }

    val hour = minutes.toHour()
    val min = minutes.toMinute()

    val hourText =  if (hour < 10) "0$hour" else "$hour"
    val minText =  if (min < 10) "0$min" else "$min"

    return "$hourText:$minText"
}

fun Long.toStartDate(pattern: String = "dd/MM/yyyy") =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this.toDate(pattern))?.time ?: 0L

fun Long.toEndDate(pattern: String = "dd/MM/yyyy") =
    (SimpleDateFormat(pattern, Locale.getDefault()).parse(this.toDate(pattern))?.time ?: 0L) + 86400000

fun Calendar.isOverTime(
    year: Int = -1,
    month: Int = -1,
    day: Int = -1,
    hour: Int = -1,
    minute: Int = -1,
    second: Int = -1,
    timeBonusMinute: Int = 2,
    timeBonusSecond: Int = 0,
): Boolean {
    // Negative fields fall back to this calendar's own value
    val now = Calendar.getInstance()
    if (year >= 0)
        now.set(Calendar.YEAR, year)
    else now.set(Calendar.YEAR, this.get(Calendar.YEAR))

    if (month >= 0)
        now.set(Calendar.MONTH, month)
    else now.set(Calendar.MONTH, this.get(Calendar.MONTH))

    if (day >= 0)
        now.set(Calendar.DATE, day)
    else now.set(Calendar.DATE, this.get(Calendar.DATE))

    if (hour >= 0)
        now.set(Calendar.HOUR_OF_DAY, hour)
    else now.set(Calendar.HOUR_OF_DAY, this.get(Calendar.HOUR_OF_DAY))

    if (minute >= 0)
        now.set(Calendar.MINUTE, minute)
    else now.set(Calendar.MINUTE, this.get(Calendar.MINUTE))

    if (second >= 0)
        now.set(Calendar.SECOND, second)
    else now.set(Calendar.SECOND, this.get(Calendar.SECOND))
    // Returns true unless this calendar is at or before the target minus the bonus. Default bonus
    // 2 * 60 + 0 = 120 s, i.e. 120000 ms.
    return !(timeInMillis <= now.timeInMillis - (timeBonusMinute * 60 + timeBonusSecond) * 1000)
}

fun Long.toDay() = try {
    // Formats the day of the month as "dd" and parses it as a number; a parse failure gives 0.
    this.toDate("dd").toFloat()
} catch (e: NumberFormatException) {
    0f
}

/**
 * Calendar numbering: Sunday is 1, Saturday is 7.
 */
fun Long.toDayOfWeek() = toCalendar().get(Calendar.DAY_OF_WEEK).toFloat()

fun Long.toDateWeek2(pattern: String = "dd/MM/yyyy"): String {
    val cal = this.toCalendar()
    val cal2 = this.toCalendar()
    cal2.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    // 12 * 5 * 60000 * 24 is 86400000 ms, one day. Sunday counts as 8, so it moves 0 days.
    // Wednesday (4) moves 8 - 4 = 4 days to Sunday.
    cal2.timeInMillis =
        (8 - (if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 8 else cal.get(Calendar.DAY_OF_WEEK))) * 12 * 5 * 60000 * 24L + cal.timeInMillis
    // Six days before that Sunday is Monday, giving a Monday-to-Sunday range.
    val dateStart = Date(((cal2.timeInMillis) - (6 * 24 * 60 * 60 * 1000L)))
    val dateStartFormat = SimpleDateFormat(pattern, Locale("vi", "VN")).format(dateStart.time)
    val dateEndFormat = SimpleDateFormat(pattern, Locale("vi", "VN")).format(cal2.time)
    return "$dateStartFormat - $dateEndFormat"
}

fun Long.toDateWeek(): String {
    val cal = this.toCalendar()
    val cal2 = this.toCalendar()
    cal2.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
    // Moves 7 - day-of-week days forward to Saturday. Six days earlier is Sunday, so the range
    // runs Sunday to Saturday.
    cal2.timeInMillis =
        (7 - cal.get(Calendar.DAY_OF_WEEK)) * 12 * 5 * 60000 * 24L + cal.timeInMillis
    val dateStart = Date(((cal2.timeInMillis) - (6 * 24 * 60 * 60 * 1000L)))
    val dateStartFormat =
        SimpleDateFormat("MMM dd", Locale("en", "en")).format(dateStart.time)
    val dateEndFormat = SimpleDateFormat("MMM dd", Locale("en", "en")).format(cal2.time)
    return "$dateStartFormat - $dateEndFormat"
}

fun Long.toDateText(): String {
    val date = this.toCalendar().time
    val hourMinute = DateFormat.format("k:mm", date) as String
    val day = DateFormat.format("dd", date) as String
    val month = DateFormat.format("MMM", date) as String
    return "$day $month at $hourMinute"
}

fun Long.toTotalTime(): String {
    // The receiver is in seconds. 3725 gives h = 1 and m = 2, so "1h 2m". 125 gives "2m", and
    // leftover seconds are dropped.
    val h = (this / 3600).toInt()
    val m = ((this - h * 3600) / 60).toInt()
    if (h == 0) {
        return "${m}m"
    } else {
        return "${h}h $m" + "m"
    }
}

fun Long.toSortDate(): String {
    // A compact day-month-year string with no separators.
    return SimpleDateFormat("ddMMyyyy", Locale("vi", "VN")).format(this.toCalendar().time)
}
