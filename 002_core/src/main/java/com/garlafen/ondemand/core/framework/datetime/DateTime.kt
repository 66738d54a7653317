/*
 * Time helpers over the device clock and its default time zone. They give the current time, format
 * an instant with an English-locale pattern, and check whether an instant falls on today.
 */
package com.garlafen.ondemand.core.framework.datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTime {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Formats the instant in the device's time zone with a SimpleDateFormat pattern.
     */
    fun format(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(timeMillis))

    /**
     * Compares year and day of year in the default time zone. For example, 23:59 and 00:01 the
     * next day count as different days.
     */
    fun isToday(timeMillis: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
