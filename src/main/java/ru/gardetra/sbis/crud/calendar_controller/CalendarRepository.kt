package ru.gardetra.sbis.crud.calendar_controller

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/** @SelfDocumented */
interface CalendarRepository :
        CRUDRepository<CalendarDto>,
        BaseListRepository<ListResult<CalendarDto, HashMap<String, String>>,
                ru.gardetra.sbis.calendar.generated.CalendarFilter,
                CalendarController.DataRefreshedCallback> {

    /** @SelfDocumented */
    fun subscribeCalendarByPersonUpdated(callback: CalendarController.CalendarByPersonUpdatedCallback): Subscription

    /** @SelfDocumented */
    fun getCalendarByPerson(personUUID: UUID): CalendarDto?

    /** @SelfDocumented */
    fun subscribeCalendarForEventCreationUpdated(callback: CalendarController.CalendarForEventCreationUpdatedCallback): Subscription

    /** @SelfDocumented */
    fun getCalendarForEventCreation(profileUUID: UUID): CalendarDto?

    /** @SelfDocumented */
    fun isReportsCalendarEnabled(): Boolean

    /** @SelfDocumented */
    fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>)
}
