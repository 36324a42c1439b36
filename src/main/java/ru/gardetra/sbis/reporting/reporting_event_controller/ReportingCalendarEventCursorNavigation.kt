package ru.gardetra.sbis.reporting.reporting_event_controller

import java.util.Date

import ru.gardetra.sbis.reporting.ReportingCalendarNavigationDirection

/**
 * Конфигурация для навигации по календарю.
 *
 * @param date                        Дата, на которой находится мероприятие.
 * @param direction                   Направление навигации. По-умолчанию мероприятия загружаются за указанную дату в обе
 * стороны.
 * @param limit                       Требуемое количество результатов. По умолчанию сервер сам решает сколько записей
 * отдать.
 */
data class ReportingCalendarEventCursorNavigation(
    var date: Date,
    var direction: ReportingCalendarNavigationDirection = ReportingCalendarNavigationDirection.BOTH,
    var limit: Int = 0
)
