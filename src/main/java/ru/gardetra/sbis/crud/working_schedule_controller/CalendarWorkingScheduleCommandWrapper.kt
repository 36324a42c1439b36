package ru.gardetra.sbis.crud.working_schedule_controller

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.UserStatusUpdatedCallback
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка команд для [CalendarWorkingScheduleCrud].
 *
 * @param ITEM_MODEL модель транспортного объекта в списке
 */
internal interface CalendarWorkingScheduleCommandWrapper<ITEM_MODEL> {

    /**
     * This public variance of the base list command works with the CRUD filter and item model objects
     *
     * @return the list command
     */
    fun getListCommand(): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback>

    /**
     * Nothing is registered until the returned Observable is subscribed; the Observable then emits
     * the Subscription for that registration.
     */
    fun subscribeUserStatusUpdatedEvent(observer: UserStatusUpdatedCallback): Observable<Subscription>
}
