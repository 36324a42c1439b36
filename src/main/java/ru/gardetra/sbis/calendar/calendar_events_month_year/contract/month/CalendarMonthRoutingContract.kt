package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month

import android.os.Bundle
import java.util.GregorianCalendar
import org.joda.time.LocalDate

/**
 * Контракт для общения между видом месяца и роутингом.
 */
interface CalendarMonthRoutingContract {

    /**
     * Сообщить роутингу о нажатии кнопки возврата в годовой вид.
     *
     * @param year дата, которую нужно показать.
     */
    fun onCalendarMonthBackClick(year: LocalDate, key: String, customData: Bundle)

    /**
     * Сообщить роутингу о нажатии на день.
     */
    fun onCalendarMonthDayClick(date: LocalDate, key: String, customData: Bundle)

    /**
     * Unlike the other callbacks, the long click carries no key and no customData bundle.
     */
    fun onCalendarMonthDayLongClick(date: LocalDate)

    /**
     * Сообщить роутингу о нажатии на иконку статистики.
     */
    fun onCalendarMonthStatisticsIconClick(date: GregorianCalendar?, key: String, customData: Bundle)
}
