/*
 * Declares what the calendar navigation item content needs beyond activity tracking: a status
 * stream, a tab-change event stream, a status data source and the activity command wrapper.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.model.Status

interface CalendarItemContentInteractor : TrackingActivityInteractor {
    /**
     * The return type is nullable, so callers must handle a missing stream as well as an empty
     * one.
     */
    fun subscribeToStatus(): Observable<Status>?
    fun subscribeTabsChangeEvent(): Observable<Unit>
    /**
     * Also nullable; implementations may have no status source to offer.
     */
    val statusDataSourceProvider: StatusDataSourceProvider?
    val calendarActivityCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>
}
