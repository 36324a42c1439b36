/*
 * Gives a calendar view subscriptions to day-data events through the injected command wrapper.
 * Refresh events come from its list command and are returned directly. Possible-update events come
 * from its repository inside a deferred callable. Owner UUID members are delegated to an
 * OwnerUUIDDelegateImpl built from the constructor's ownerUuid.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.domain.interactor

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor
import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class YearEventsInteractorImpl (
        override var profileUuid: UUID?,
        private val calendarDaysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>,
        ownerUuid: String?
) :
        BaseInteractor(),
        CalendarEventsInteractor,
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(ownerUuid) {

    /**
     * The list command subscribes the callback right away, on the caller's thread.
     */
    override fun setDataRefreshCallback(callback: DataRefreshedDaysControllerCallback): Observable<Subscription> {
        return calendarDaysCommandWrapper.listCommand.subscribeDataRefreshedEvent(callback)
    }

    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: DataPossiblyUpdatedDaysControllerCallback): Observable<Subscription> {
        return Observable
                .fromCallable {
                    calendarDaysCommandWrapper.repository.subscribeDataPossiblyUpdatedDaysControllerEvent(callback)
                }
                .compose(getObservableBackgroundSchedulers())
    }
}
