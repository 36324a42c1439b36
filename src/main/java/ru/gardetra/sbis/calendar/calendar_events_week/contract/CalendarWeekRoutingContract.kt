package ru.gardetra.sbis.calendar.calendar_events_week.contract

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Navigation callbacks raised by the week screen. Each takes plain values (ids, captions, dates)
 * instead of screen objects, so the receiver can open the target screen from the arguments alone;
 * nullable ones may arrive empty.
 */
interface CalendarWeekRoutingContract {

    /**
     *  Обработка клика на кнопку назад в шапке
     */
    fun onCalendarWeekBackButtonClick(
        date: LocalDate,
        profileUuid: UUID?
    )

    /**
     * Клик на отчетный день в шапке недельной сетки
     */
    fun onReportingEventClick(
        id: UUID, caption: String?, inspCaption: String?, iconName: String?,
        iconColor: String?, orgsCaption: String?, date: Date, eventStateId: UUID?
    )

    /**
     * Нажатие на недельную сетку в диапазоне времени
     * */
    fun onWeekGridClick(
        dateFrom: LocalDateTime, dateTo: LocalDateTime
    )

    /**
     * Нажатие на отчетный день на календарном доске
     */
    fun onReportingGroupClick(
        caption: String?, docType: String?, docSubType: String?, periodYear: Short, periodCode: Short, eventDate: Date
    )

    /**
     * Нажатие на время в шапке на недельной сетке
     */
    fun onWeekHeaderTimeClick(profileUuid: UUID, date: LocalDate)

    /**
     * Клик по карточке "Комплект"
     */
    fun onComplectCardDetailsClick(uuid: UUID, eventStateId: UUID?)
}
