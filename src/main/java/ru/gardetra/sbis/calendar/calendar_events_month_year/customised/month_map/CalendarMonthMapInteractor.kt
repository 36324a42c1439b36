/*
 * Map-event counterpart of the month activity interactor. It uses the same OwnerUUIDDelegate
 * delegation to an OwnerUUIDDelegateImpl built from personId and the same forwarding of callback
 * registration, but goes through a CalendarMapCommandWrapper over ActivityOnMap. profileUuid
 * defaults to null, so callers may leave it out; because it is a var, it can be assigned after
 * construction.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.map_controller.CalendarMapCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Interactor для событий карты месяца
 *
 * @property calendarMapCommandWrapper - реализация [CalendarMapCommandWrapper] для работы с событиями карты.
 * @property profileUuid - uuid владельца события, передан в качетсве параметра.
 */
class CalendarMonthMapInteractor(private val calendarMapCommandWrapper: CalendarMapCommandWrapper<ActivityOnMap>,
                                 override var profileUuid: UUID? = null,
                                 personId: String?) :
        BaseInteractor(),
        CalendarMonthEventsInteractor,
        TrackingActivityInteractor,
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId)
{


    /**
     * Inside run the wrapper is the innermost receiver, so the unqualified call is looked up on it
     * first, ahead of this override. The Completable it returns is then passed through
     * BaseInteractor's getCompletableBackgroundSchedulers.
     */
    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable {
        return calendarMapCommandWrapper.run {
            setAddActivityCallback(addActivityCallback)
        }.compose(getCompletableBackgroundSchedulers())
    }

}
