/*
 * Declares the data access for the activity map screen, extending TrackingActivityInteractor with
 * paged loading of ActivityOnMap items for a day and exposing the filter and command wrapper
 * behind it.
 */
package ru.gardetra.sbis.calendar.calendar_map.contract.internal

import io.reactivex.Observable

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.crud.map_controller.CalendarMapCommandWrapper
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult

interface CalendarMapInteractor : TrackingActivityInteractor {

    fun mapActivityList(date: LocalDate): Observable<PagedListResult<ActivityOnMap>>

    /**
     * Takes a java.util.Date, unlike mapActivityList, which takes a LocalDate.
     */
    fun mapActivityRefresh(date: Date): Observable<PagedListResult<ActivityOnMap>>

    val mapActivityFilter: CalendarMapFilter

    val calendarMapCommandWrapper: CalendarMapCommandWrapper<ActivityOnMap>
}
