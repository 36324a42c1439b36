/*
 * Interactor that forwards every call to the CalendarActivityCommandWrapper it receives from the
 * crud. It adds background schedulers only to the add-activity callback registration. The two
 * Observable queries are returned exactly as the wrapper produces them, so the subscriber decides
 * their threading.
 */
package ru.gardetra.sbis.calendar.activity_day.domain

import io.reactivex.Completable
import io.reactivex.Observable

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация контракта интерактора модуля "CalendarActivityDay".
 *
 */
internal class CalendarActivityDayInteractorImpl(
    private val calendarActivityDayCommandWrapper: CalendarActivityCommandWrapper<BaseItem<CalendarActivityItemCell>>,
) : BaseInteractor(), CalendarActivityDayInteractor {

    /**
     * Returns the injected wrapper itself, letting callers issue commands that this interactor
     * does not wrap.
     */
    override fun getCalendarActivityDayCommandWrapper() = calendarActivityDayCommandWrapper
    override fun getActivityByMapMarkId(filter: ActivityFilter): Observable<List<ActivityItemDto>> =
        calendarActivityDayCommandWrapper.getActivityByMapMarkId(filter)

    override fun getLastActivityFilter(): Observable<ActivityTypeForFilter> =
        calendarActivityDayCommandWrapper.getLastActivityFilter()

    /**
     * completableBackgroundSchedulers comes from BaseInteractor and is applied here to the
     * returned Completable.
     */
    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable =
        calendarActivityDayCommandWrapper.setAddActivityCallback(addActivityCallback).compose(completableBackgroundSchedulers)
}
