/*
 * Implements the calendar repository by delegating every operation to the calendar controller,
 * which it fetches from the provider on each call instead of holding it as a field. Most methods
 * pass their arguments and results through unchanged; read is the exception, because it replaces a
 * missing calendar with a placeholder. The subscribe methods return the controller's Subscription
 * objects to the caller as they are.
 */
package ru.gardetra.sbis.crud.calendar_controller

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/** @SelfDocumented */
internal class CalendarRepositoryImpl(private val controller: DependencyProvider<CalendarController>) :
        CalendarRepository {

    /**
     * Unlike read, this passes a missing calendar through as null.
     */
    override fun getCalendarByPerson(personUUID: UUID): CalendarDto? {
        return controller.get().getCalendarByPerson(personUUID)
    }

    override fun getCalendarForEventCreation(profileUUID: UUID): CalendarDto? {
        return controller.get().getCalendarForEventCreation(profileUUID)
    }

    override fun isReportsCalendarEnabled(): Boolean {
        return controller.get().isReportsCalendarEnabled()
    }

    override fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>) {
        controller.get().setSelectedCalendars(calendars)
    }

    override fun subscribeCalendarByPersonUpdated(callback: CalendarController.CalendarByPersonUpdatedCallback): Subscription {
        return controller.get().calendarByPersonUpdated().subscribe(callback)
    }

    override fun subscribeCalendarForEventCreationUpdated(callback: CalendarController.CalendarForEventCreationUpdatedCallback): Subscription {
        return controller.get().calendarForEventCreationUpdated().subscribe(callback)
    }

    @Throws(SbisException::class)
    override fun create(): CalendarDto {
        return controller.get().create()
    }

    override fun delete(uuid: UUID): Boolean {
        return controller.get().delete(uuid)
    }

    override fun list(filter: ru.gardetra.sbis.calendar.generated.CalendarFilter): ListResult<CalendarDto, HashMap<String, String>> {
        return controller.get().list(filter)
    }

    override fun read(uuid: UUID): CalendarDto {
        // When the controller returns null, a CalendarDto with the nil UUID comes back instead, so
        // callers never get null and an absent calendar shows up as the nil id.
        return controller.get().read(uuid) ?: CalendarDto(UUIDUtils.NIL_UUID)
    }

    override fun readFromCache(uuid: UUID): CalendarDto {
        // There is no separate cache here: this is the same controller read as read, including its
        // nil-UUID fallback.
        return read(uuid)
    }

    override fun refresh(filter: ru.gardetra.sbis.calendar.generated.CalendarFilter): ListResult<CalendarDto, HashMap<String, String>> {
        // Takes the same filter and returns the same result shape as list, but calls the
        // controller's refresh.
        return controller.get().refresh(filter)
    }

    override fun subscribeDataRefreshedEvent(callback: CalendarController.DataRefreshedCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(callback)
    }

    @Throws(SbisException::class)
    override fun update(obj: CalendarDto): CalendarDto {
        return controller.get().update(obj)
    }
}
