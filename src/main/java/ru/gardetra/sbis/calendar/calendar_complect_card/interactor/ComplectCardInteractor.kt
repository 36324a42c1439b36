/*
 * Declares what the complect card screen uses to read and change an event's reporting state. It
 * exposes three command wrappers and two operations: listing the actions allowed for an event, and
 * performing one of them. Each operation returns a Single.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.interactor

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapper

interface ComplectCardInteractor {

    val commandWrapper : ReportingComplectCardCommandWrapper

    /**
     * Holds the repository that both operations go through in the implementation.
     */
    val reportingEventStateCommandWrapper : ReportingCalendarEventStateCommandWrapper

    val reportingCalendarEventCommandWrapper : ReportingCalendarEventCommandWrapper

    /**
     * Получить [Single] со списком доступных действий над событием [eventUuid]
     */
    fun getEventActions(eventUuid: UUID): Single<List<ReportAction>>

    /**
     * Выполнить действие [action] над событием [eventUuid]
     */
    fun doAction(eventUuid: UUID, action: ReportAction, eventCommentaryText: String?): Single<Boolean>

}
