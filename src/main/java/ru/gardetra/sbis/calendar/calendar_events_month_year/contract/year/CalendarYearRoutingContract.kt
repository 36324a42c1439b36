package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year

import android.os.Bundle

import java.util.GregorianCalendar

import org.joda.time.LocalDate

/**
 * Routing calls from the year screen. Every call carries a customData Bundle alongside its own
 * argument.
 */
interface CalendarYearRoutingContract {

    /**
     * Вызов roadmap'a
     * @param month месяц, дни которого будут отображены на roadmap'e
     */
    fun onCalendarYearMonthSelected(
        month: LocalDate,
        customData: Bundle
    )

    /**
     * Вызов экрана со статистикой событий
     * @param date дата, по которой будет формироваться статистика, null для отображения статистики по
     * сотрудникам, как правило статистика по сотрудникам отображается вместе с датой.
     */
    fun onCalendarYearStatisticsIconClick(
        date: GregorianCalendar?,
        customData: Bundle
    )
}
