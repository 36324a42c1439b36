/*
 * Interactor for the daily activities of a calendar month. It keeps the owner's profile UUID and
 * gets its OwnerUUIDDelegate members by delegating to an OwnerUUIDDelegateImpl built from
 * personId. It hands add-activity callback registration to the activity command wrapper, then
 * passes the returned Completable through the base interactor's completable transformer.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class CalendarMonthActivityInteractor(override var profileUuid: UUID?,
                                      private val personId: String?,
                                      private val calendarActivityDayCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>)
    : BaseInteractor(),
        CalendarMonthEventsInteractor,
        TrackingActivityInteractor,
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId)
{


    /**
     * Inside run the wrapper becomes the innermost receiver, so the unqualified
     * setAddActivityCallback is looked up on the wrapper before this class's own override; the
     * result is then composed with getCompletableBackgroundSchedulers from BaseInteractor.
     */
    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable {
        return calendarActivityDayCommandWrapper.run {
            setAddActivityCallback(addActivityCallback)
        }.compose(getCompletableBackgroundSchedulers())
    }


}
