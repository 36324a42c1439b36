/*
 * Loads per-day calendar data for one person over a date range from a days repository and turns it
 * into a date-sorted map of Day values. Both list and refresh fill one shared filter under a lock,
 * build a DaysGroupFilter query from it, call the repository on the IO dispatcher and convert the
 * returned groups. subscribeDataRefreshed merges two callback-based repository events, keeps only
 * those raised for event-card month queries and re-runs refresh with each event's own range and
 * person. The shared filter is the only mutable state in the class.
 */
package ru.gardetra.sbis.calendar.eventcards.interactor

import android.graphics.Color

import java.util.Date
import java.util.SortedMap
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Application
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ListResultOfGroupOfDaysMapOfStringString
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter

/**
 * The device is only copied into the filter at construction and is not kept as a field.
 */
internal class LoadDaysDataUsecaseImpl(
    device: Device,
    private val calendarDaysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>
) : LoadDaysDataUsecase {

    /**
     * Screen, grouping, application and device are set once here. The person and dates are
     * overwritten by every list or refresh call, so all access goes through synchronized(filter).
     */
    private val filter = CalendarDaysListFilter().apply {
        groupOfDayType = GroupOfDayType.MONTH
        callingScreen = CallingScreen.EVENT_CARD
        application = Application.COMMUNICATOR
        this.device = device
    }

    /**
     * The repository result is cast to ListResultOfGroupOfDaysMapOfStringString, so any other
     * result type throws ClassCastException. The day map is then re-sorted by ascending date.
     */
    override suspend fun list(firstDate: Date, lastDate: Date, profileUUID: UUID): SortedMap<LocalDate, Day> =
        withContext(Dispatchers.IO) {
            // The three writes and the build run under one lock, so two concurrent calls cannot
            // interleave their ranges before the query is built.
            val query = synchronized(filter) {
                filter.personUuid = profileUUID
                filter.dateFrom = firstDate
                filter.dateTo = lastDate
                filter.queryBuilder().build() as DaysGroupFilter
            }
            (calendarDaysCommandWrapper.repository.list(query) as ListResultOfGroupOfDaysMapOfStringString)
                .result
                .calendarDaysMapResult()
                .toSortedMap()
        }

    /**
     * Same steps as list except that it calls repository.refresh. subscribeDataRefreshed also
     * calls it for every accepted event.
     */
    override suspend fun refresh(firstDate: Date, lastDate: Date, profileUUID: UUID): SortedMap<LocalDate, Day> =
        withContext(Dispatchers.IO) {
            val query = synchronized(filter) {
                filter.personUuid = profileUUID
                filter.dateFrom = firstDate
                filter.dateTo = lastDate
                filter.queryBuilder().build() as DaysGroupFilter
            }
            (calendarDaysCommandWrapper.repository.refresh(query) as ListResultOfGroupOfDaysMapOfStringString)
                .result
                .calendarDaysMapResult()
                .toSortedMap()
        }

    /**
     * The filter matches the constants this class puts into its own query, so events caused by
     * other screens or groupings are dropped. transformLatest cancels a refresh still running when
     * a newer event arrives. For example, if events A and B come in quickly, only B's map is
     * emitted. The dates and person come from the event, not from the last list call.
     */
    override suspend fun subscribeDataRefreshed(): Flow<Map<LocalDate, Day>> =
        merge(subscribeDataPossiblyUpdatedEvent(), subscribeDataRefreshedEvent())
            .filter { daysCallbackParameter ->
                daysCallbackParameter.daysGroupFilter.callingScreen == CallingScreen.EVENT_CARD &&
                        daysCallbackParameter.daysGroupFilter.groupOfDayType == GroupOfDayType.MONTH
            }
            .transformLatest { daysCallbackParameter ->
                emit(
                    refresh(
                        firstDate = daysCallbackParameter.daysGroupFilter.dateFrom,
                        lastDate = daysCallbackParameter.daysGroupFilter.dateTo,
                        profileUUID = daysCallbackParameter.daysGroupFilter.personUuid
                    )
                )
            }.flowOn(Dispatchers.IO)

    /**
     * Each repository event is pushed into the flow's channel. trySendBlocking waits on the
     * callback thread when the buffer is full instead of dropping the event.
     */
    private fun subscribeDataPossiblyUpdatedEvent() = callbackFlow {
        val dataPossiblyUpdatedSubscription =
            calendarDaysCommandWrapper.repository.subscribeDataPossiblyUpdatedDaysControllerEvent(object :
                DataPossiblyUpdatedDaysControllerCallback() {
                override fun onEvent(daysCallbackParameter: DaysCallbackParameter) {
                    trySendBlocking(daysCallbackParameter)
                }
            })
        // awaitClose keeps the flow open until the collector cancels and then disables the
        // subscription. callbackFlow fails if its block ends without it.
        awaitClose { dataPossiblyUpdatedSubscription.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern as subscribeDataPossiblyUpdatedEvent, for the data-refreshed event.
     */
    private fun subscribeDataRefreshedEvent() = callbackFlow {
        val dataRefreshedSubscription =
            calendarDaysCommandWrapper.repository.subscribeDataRefreshedEvent(object :
                DataRefreshedDaysControllerCallback() {
                override fun onEvent(daysCallbackParameter: DaysCallbackParameter) {
                    trySendBlocking(daysCallbackParameter)
                }
            })
        awaitClose { dataRefreshedSubscription.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Flattens all groups into one map keyed by date. A date seen twice keeps the later entry, and
     * a group whose days list is null is skipped.
     */
    private fun List<GroupOfDays>.calendarDaysMapResult(): HashMap<LocalDate, Day> {
        val calendarDaysMapResult: HashMap<LocalDate, Day> = HashMap()
        // An empty input returns an empty map straight away.
        if (this.isEmpty()) {
            return calendarDaysMapResult
        }
        this.forEach { groupOfDays ->
            groupOfDays.days?.forEach { daysInfo ->
                val calendarDate = LocalDate(daysInfo.date.time)
                // The key is built the same way as calendarDate, from epoch millis through Joda's
                // LocalDate, which uses the default time zone.
                calendarDaysMapResult[LocalDate(daysInfo.date.time)] = Day(
                    date = calendarDate,
                    eventType = when (daysInfo.type) {
                        // Most types map one-to-one. Both business-trip kinds become
                        // BUSINESS_TRIP, MATERNITY_LEAVE becomes BABY_CARE, and any type not
                        // listed falls back to WORKDAY.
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
                    },
                    dayActivitiesPaintingList = mutableListOf<ru.gardetra.sbis.calendar.date.data.ActivityForPainting>().apply {
                        // Each painting segment keeps its start and end percentages, and its color
                        // string is converted by ColorHelper.parse.
                        daysInfo.dayActivitiesPaintingList.forEach { activityForPainting ->
                            add(
                                ru.gardetra.sbis.calendar.date.data.ActivityForPainting(
                                    percentStart = activityForPainting.percentStart,
                                    percentEnd = activityForPainting.percentEnd,
                                    color = ColorHelper.parse(activityForPainting.color)
                                )
                            )
                        }
                    },
                    isProductionCalendarHoliday = daysInfo.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
                    isBirthday = daysInfo.isBirthday,
                    title = daysInfo.drawInfo.color ?: daysInfo.color,
                    colorValue = try {
                        // The draw-info color is preferred over the day's own color, the same
                        // choice used for title. If parsing throws for any reason, colorValue is
                        // -1.
                        Color.parseColor(daysInfo.drawInfo.color ?: daysInfo.color)
                    } catch (e: Exception) {
                        -1
                    },
                    isWeekendForUnwantedVac = daysInfo.isUnwantedVacDay
                )
            }
        }
        // Returned as a HashMap with no ordering. list and refresh sort it afterwards.
        return calendarDaysMapResult
    }

}
