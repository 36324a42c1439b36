package ru.gardetra.sbis.design.utils

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

/**
 * Утилиты для работы с датами.
 */
object CalendarUtils {

    /** Начало дня даты [calendar]. */
    @JvmStatic
    fun getDateStart(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Начало дня даты [date]. */
    @JvmStatic
    fun getDateStart(date: Date): Calendar = getDateStart(Calendar.getInstance().apply { time = date })

    /** Конец дня даты [calendar]. */
    @JvmStatic
    fun getDateEnd(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    /** Конец дня даты [date]. */
    @JvmStatic
    fun getDateEnd(date: Date): Calendar = getDateEnd(Calendar.getInstance().apply { time = date })

    /** Приходятся ли даты на один день. */
    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** Приходятся ли даты на один день. */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean =
        isSameDay(Calendar.getInstance().apply { time = first }, Calendar.getInstance().apply { time = second })

    /**
     * Краткое название дня недели [dayOfWeek] (1 — понедельник, 7 — воскресенье) в локали приложения.
     */
    @JvmStatic
    fun getDayOfWeekShortName(context: Context, dayOfWeek: Int): String {
        val symbols = DateFormatSymbols.getInstance(LocaleUtils.getDefaultLocale(context))
        val calendarDay = if (dayOfWeek == 7) Calendar.SUNDAY else dayOfWeek + 1
        return symbols.shortWeekdays[calendarDay]
    }
}
