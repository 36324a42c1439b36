package ru.gardetra.sbis.calendar.screens.calendar_activity.contract

import org.joda.time.LocalDate

/**
 * Интерфейс для взаимодействия с элементом списка активности.
 */
internal interface CalendarActivityInternalListener {

    /**
     * Развернуть полную активность.
     */
    fun expandFullActivity()

    /**
     * Совершить скролл к выбранному [date].
     */
    fun scrollActivityToDate(date: LocalDate)

}
