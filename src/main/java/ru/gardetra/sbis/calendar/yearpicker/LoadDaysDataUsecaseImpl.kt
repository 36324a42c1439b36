/*
 * Loads a person's calendar days for a date range from the repository, turns the grouped results
 * into a date-sorted map of Day values, and re-fetches and emits that map when the repository
 * reports changed data. One shared filter object is reconfigured under its own monitor before
 * every query. A lazily created event sync subscription is guarded by a coroutine mutex, and
 * change events are matched against its id. Only list creates that subscription, and the resume,
 * suspend and dispose calls forward to it when it exists.
 */
package ru.gardetra.sbis.calendar.yearpicker

import java.util.Date
import java.util.HashMap
import java.util.SortedMap
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Реализация [LoadDaysDataUsecase]
 *
 */
internal class LoadDaysDataUsecaseImpl(
    device: Device,
    private val calendarDaysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>,
    showVacation: Boolean = false,
    internal val dayType: GroupOfDayType = GroupOfDayType.MONTH
) : LoadDaysDataUsecase {

    /**
     * Built once and reused by every query. Only person and dates change per call, while the day
     * grouping, screen and device stay fixed.
     */
    private val filter: CalendarDaysListFilter =
        CalendarDaysListFilter().apply {
            groupOfDayType = dayType
            // showVacation true selects VACATION_CARD and false selects VACATION_SCHEDULE_CARD.
            callingScreen =
                if (showVacation) CallingScreen.VACATION_CARD
                else CallingScreen.VACATION_SCHEDULE_CARD
            this.device = device
        }

    /**
     * Null until the first list call and null again after disposeSubscription. It is read and
     * written only inside mutex.withLock.
     */
    private var eventSyncSubscription: EventSyncSubscription? = null
    private val mutex = Mutex()

    override suspend fun list(
        firstDate: Date,
        lastDate: Date,
        profileUUID: UUID
    ): SortedMap<LocalDate, Day> {
        // The whole load, including waiting for the mutex and the filter monitor, runs on
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                // The null check and the assignment happen under one lock, so concurrent first
                // calls to list create a single subscription.
                if (eventSyncSubscription == null) {
                    eventSyncSubscription =
                        calendarDaysCommandWrapper.repository.createEventSyncSubscription()
                }
            }

            // filter is shared and mutable, so setting the fields and building the query must
            // happen in one synchronized block. Otherwise a concurrent list or refresh could build
            // a query with another caller's person or dates.
            val calendarGroupFilter = synchronized(filter) {
                filter.apply {
                    this.personUuid = profileUUID
                    dateFrom = firstDate
                    dateTo = lastDate
                }
                // The built query is cast to DaysGroupFilter, and a ClassCastException is thrown
                // if it is any other type.
                filter.queryBuilder().build() as DaysGroupFilter
            }
            val result = calendarDaysCommandWrapper.repository
                .list(calendarGroupFilter)
            // toSortedMap orders the days by ascending LocalDate.
            calendarDaysMapResult(result.result).toSortedMap()
        }
    }

    /**
     * Same query construction as list, but it calls repository.refresh and never creates the event
     * sync subscription.
     */
    override suspend fun refresh(
        firstDate: Date,
        lastDate: Date,
        profileUUID: UUID
    ): SortedMap<LocalDate, Day> {
        return withContext(Dispatchers.IO) {
            val calendarGroupFilter = synchronized(filter) {
                filter.apply {
                    this.personUuid = profileUUID
                    dateFrom = firstDate
                    dateTo = lastDate
                }
                filter.queryBuilder().build() as DaysGroupFilter
            }
            val result = calendarDaysCommandWrapper.repository
                .refresh(calendarGroupFilter)
            calendarDaysMapResult(result.result).toSortedMap()
        }
    }

    /**
     * Each collection registers its own callback. awaitClose keeps the flow open until the
     * collector cancels, then disables that registration.
     */
    private fun subscribeDataPossiblyUpdatedEvent(): Flow<DaysCallbackParameter> {
        return callbackFlow<DaysCallbackParameter> {
            val subscription =
                calendarDaysCommandWrapper.repository.subscribeDataPossiblyUpdatedDaysControllerEvent(
                    object : DaysController.DataPossiblyUpdatedCallback() {
                        override fun onEvent(parameter: DaysCallbackParameter) {
                            // trySendBlocking blocks the callback's thread while the channel
                            // buffer is full. Its result is ignored, so an event arriving after
                            // the channel closes is dropped.
                            trySendBlocking(parameter)
                        }
                    }
                )
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

    private fun subscribeDataRefreshedEvent(): Flow<DaysCallbackParameter> {
        return callbackFlow<DaysCallbackParameter> {
            val subscription = calendarDaysCommandWrapper.repository.subscribeDataRefreshedEvent(
                object : DaysController.DataRefreshedCallback() {
                    override fun onEvent(param: DaysCallbackParameter) {
                        trySendBlocking(param)
                    }
                }
            )
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Flattens all groups into one map keyed by date. A null or empty result and groups with null
     * days give an empty map, and a later day with the same date overwrites an earlier one.
     */
    private fun calendarDaysMapResult(result: MutableList<GroupOfDays>): HashMap<LocalDate, Day> {
        val daysMap = HashMap<LocalDate, Day>()
        if (!result.isNullOrEmpty()) {
            for (group in result) {
                group.days?.forEach { day ->
                    val calendarDate = LocalDate(day.date.time)
                    val calendarActivity = LocalDate(day.date.time)
                    // Most generated types map to the domain type of the same name.
                    // BUSINESS_TRIP_NEW folds into BUSINESS_TRIP, MATERNITY_LEAVE becomes
                    // BABY_CARE, and any type not listed falls back to WORKDAY.
                    val eventType = when (day.type) {
                        EventType.WORKDAY -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
                        EventType.DAY_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF
                        EventType.TRUANCY -> ru.gardetra.sbis.calendar.date.data.EventType.TRUANCY
                        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW -> ru.gardetra.sbis.calendar.date.data.EventType.BUSINESS_TRIP
                        EventType.PLAN_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION
                        EventType.FACT_VACATION_WITHOUT_PAY -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_WITHOUT_PAY
                        EventType.PLAN_VACATION_ON_AGREEMENT -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_AGREEMENT
                        EventType.PLAN_VACATION_ON_DELETION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_DELETION
                        EventType.FACT_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION
                        EventType.FACT_VACATION_MOBILIZATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_MOBILIZATION
                        EventType.MATERNITY_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.BABY_CARE
                        EventType.SICK_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.SICK_LEAVE
                        EventType.DOWNTIME -> ru.gardetra.sbis.calendar.date.data.EventType.DOWNTIME
                        EventType.NOT_HIRED -> ru.gardetra.sbis.calendar.date.data.EventType.NOT_HIRED
                        EventType.REPORT -> ru.gardetra.sbis.calendar.date.data.EventType.REPORT
                        EventType.TIME_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.TIME_OFF
                        else -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
                    }
                    val activitiesList = mutableListOf<ActivityForPainting>()
                    // Each painting activity keeps its start and end percentages. Its color is the
                    // background color attribute returned by getEventColor(true) for the activity
                    // type.
                    day.dayActivitiesPaintingList.forEach { activity ->
                        activitiesList.add(
                            ActivityForPainting(
                                activity.percentStart,
                                activity.percentEnd,
                                SbisColor.Attr(
                                    activity.type.getEventColor(true)
                                        .backgroundColorAttrRes
                                )
                            )
                        )
                    }
                    // isHoliday is true only for the HOLIDAY production-calendar type, and every
                    // other type gives false.
                    daysMap[calendarDate] =
                        Day(
                            calendarActivity,
                            eventType,
                            activitiesList,
                            isHoliday = day.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
                            isBirthday = day.isBirthday,
                            isUnwantedVacDay = day.isUnwantedVacDay
                        )
                }
            }
        }
        return daysMap
    }

    override suspend fun resumeSubscription() {
        // Does nothing when list has not yet created a subscription or after it was disposed.
        mutex.withLock { eventSyncSubscription?.resume() }
    }

    override suspend fun suspendSubscription() {
        mutex.withLock { eventSyncSubscription?.suspend() }
    }

    /**
     * After dispose the field is cleared, so the next list call creates a new subscription.
     */
    override suspend fun disposeSubscription() {
        mutex.withLock {
            eventSyncSubscription?.dispose()
            eventSyncSubscription = null
        }
    }

    /**
     * Merges both repository events and keeps only those for this dayType, the requested person
     * and the current subscription id. It then refreshes the event's own date range.
     * transformLatest cancels a refresh still running when a newer event passes the filter. For
     * example, if two events arrive before the first refresh returns, only the map for the second
     * event is emitted.
     */
    override suspend fun subscribeDataRefreshed(personUUID: UUID): Flow<Map<LocalDate, Day>> =
        merge(subscribeDataPossiblyUpdatedEvent(), subscribeDataRefreshedEvent())
            .filter { parameter ->
                parameter.daysGroupFilter.groupOfDayType == dayType &&
                        parameter.daysGroupFilter.personUuid == personUUID &&
                        parameter.daysGroupFilter.eventSyncSubscriptionId == getSubscriptionId()
            }.transformLatest { parameter ->
                emitAll(
                    flowOf(
                        refresh(
                            parameter.daysGroupFilter.dateFrom,
                            parameter.daysGroupFilter.dateTo,
                            parameter.daysGroupFilter.personUuid
                        )
                    )
                )
            }.flowOn(Dispatchers.IO)

    /**
     * Read under the same mutex that guards creation and disposal, and null when no subscription
     * exists.
     */
    private suspend fun getSubscriptionId() =
        mutex.withLock { eventSyncSubscription?.id }
}
