/*
 * Implements CalendarEventsRepository by forwarding every call to the EventController from the
 * DependencyProvider, with controller.get() called inside each method. Most methods pass their
 * arguments and results through unchanged. A few call a controller method with a different name:
 * setDayOff calls workTimeScheduleSetHoliday, setWorkday calls workTimeScheduleWriteOneDay, and
 * both getNewEventStartTime overloads call newEventStartTime. readPlanned first turns its Date
 * into a Joda LocalDate. Subscriptions come from taking an event object from the controller and
 * subscribing the callback to it. The class keeps no state besides the provider.
 */
package ru.gardetra.sbis.crud.event_controller

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.calendar.generated.ScheduleChangeCode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Only the provider is stored, not the controller itself; every method asks it for the controller
 * at call time.
 */
class CalendarEventsRepositoryImpl(private val controller: DependencyProvider<EventController>) : CalendarEventsRepository {

    /**
     * The null default for intersectionResolveType comes from the interface, so create(event)
     * forwards null; overrides inherit the interface defaults.
     */
    override fun create(event: EventDto, intersectionResolveType: IntersectionResolveType?): EventDto {
        return controller.get().create(event, intersectionResolveType)
    }

    override fun read(id: UUID): EventDto? {
        return controller.get().read(id)
    }

    /**
     * With the interface defaults, update(event) forwards updateAll = false and a null
     * intersection resolve type.
     */
    override fun update(event: EventDto, updateAll: Boolean, intersectionResolveType: IntersectionResolveType?): EventDto {
        return controller.get().update(event, updateAll, intersectionResolveType)
    }

    /**
     * deleteAll defaults to false through the interface; the controller's Boolean is returned as
     * is.
     */
    override fun delete(eventUuid: UUID, deleteAll: Boolean): Boolean {
        return controller.get().delete(eventUuid, deleteAll)
    }

    /**
     * Takes the read-complete event object from the controller and subscribes the callback to it;
     * the caller keeps the returned Subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: EventController.EventReadCompleteCallback): Subscription {
        return controller.get().eventReadComplete().subscribe(callback)
    }

    override fun eventActionComplete(): EventController.EventActionCompleteEvent {
        return controller.get().eventActionComplete()
    }

    override fun getEventCreationRegulations(personUuid: UUID): ArrayList<EventRegulations> {
        return controller.get().getEventCreationRegulations(personUuid)
    }

    override fun eventCreationRegulationsUpdated(): EventController.EventCreationRegulationsUpdatedEvent {
        return controller.get().eventCreationRegulationsUpdated()
    }

    /**
     * Maps to workTimeScheduleSetHoliday; a null chainId is passed through unchanged.
     */
    override fun setDayOff(personUuid: UUID, date: Date, chainId: Long?): ScheduleChangeCode {
        return controller.get().workTimeScheduleSetHoliday(personUuid, date, chainId)
    }

    override fun getAvailableNotificationTime(): ArrayList<Long> {
        return controller.get().availableNotificationTime()
    }

    override fun generateEvent(personUuid: UUID, calendarUuid: UUID, timeStart: Date, timeEnd: Date): EventDto {
        return controller.get().generateEvent(personUuid, calendarUuid, timeStart, timeEnd)
    }

    @Throws(SbisException::class)
    override fun getDocUuidByDocId(docId: Long): UUID {
        return controller.get().getDocUuidByDocId(docId)
    }

    /**
     * Returns nothing; the interface pairs this with getDocumentByUuidCompleted, whose event
     * delivers the stored document.
     */
    override fun getDocumentByUuid(documentUuid: UUID) {
        controller.get().getDocumentByUuid(documentUuid)
    }

    override fun getDocumentByUuidCompleted(): EventController.GetDocumentByUuidCompletedEvent {
        return controller.get().getDocumentByUuidCompleted()
    }

    override fun getEventAndScheduleShiftCreationRegulations(personUuid: UUID, date: Date, chainId: Long?): ArrayList<EventRegulations> {
        return controller.get().getEventAndScheduleShiftCreationRegulations(personUuid, date, chainId)
    }

    override fun getNewEventStartTime(date: Date): Long = controller.get().newEventStartTime(date)

    /**
     * The Long return type is inferred from the controller call rather than written out.
     */
    override fun getNewEventStartTime(date: Date, personUuid: UUID, calendarUuid: UUID) =
            controller.get().newEventStartTime(date, personUuid, calendarUuid)

    override fun getVacationDuration(personUuid: UUID, startDate: Date, endDate: Date): Long {
        return controller.get().getVacationDuration(personUuid, startDate, endDate)
    }

    override fun markEventSyncErrorAsReviewed(eventUUID: UUID): String {
        return controller.get().markEventSyncErrorAsReviewed(eventUUID)
    }

    /**
     * Uses the read overload that takes a Long work id, unlike read(id), which passes a UUID.
     */
    override fun readEventByWorkId(workId: Long): EventDto? {
        return controller.get().read(workId)
    }

    /**
     * Maps to workTimeScheduleWriteOneDay, passing the shift's start and end dates as given.
     */
    override fun setWorkday(personUuid: UUID, dateStart: Date, dateEnd: Date, chainId: Long?): ScheduleChangeCode {
        return controller.get().workTimeScheduleWriteOneDay(personUuid, dateStart, dateEnd, chainId)
    }

    override suspend fun getEventsForIntersectionResolve(personUuid: UUID): List<EventDto>? {
        return controller.get().getEventsForIntersectionResolve(personUuid)
    }

    override fun getCoordinatesSync(address: String): GeoInfo? {
        return controller.get().getCoordinatesSync(address)
    }

    override fun getGeolocationSync(latitude: Double, longitude: Double): String {
        return controller.get().getGeolocationSync(latitude, longitude)
    }

    /**
     * Maps to the controller's getDefaultGrid.
     */
    override fun getDefaultEventsGrid(personUuid: UUID, gridType: GridType): Grid {
        return controller.get().getDefaultGrid(personUuid, gridType)
    }

    /**
     * Same pattern as subscribeDataRefreshedEvent, using the default-grid-updated event.
     */
    override fun subscribeToGridUpdate(callback: EventController.DefaultGridUpdatedCallback): Subscription {
        return controller.get().defaultGridUpdated().subscribe(callback)
    }

    override fun getInputOptions(eventType: EventType): HashMap<InputOptionType, ArrayList<InputOption>> {
        return controller.get().getInputOptions(eventType)
    }

    override fun workTimeScheduleChange(): EventController.WorkTimeScheduleChangeEvent {
        return controller.get().workTimeScheduleChange()
    }

    /**
     * LocalDate.fromDateFields reads the Date's year, month and day in the default time zone and
     * drops the time. For example, 23:30 local time on 5 March becomes 5 March, whatever the UTC
     * day is.
     */
    override fun readPlanned(plannedEventId: Long, date: Date): EventDto? {
        return controller.get().readPlanned(plannedEventId, LocalDate.fromDateFields(date))
    }

    /**
     * workId may be null and is passed with the UUID to the two-argument read overload.
     */
    override fun readMaterialized(eventUuid: UUID, workId: Long?): EventDto? {
        return controller.get().read(eventUuid, workId)
    }
}
