/*
 * Adapts the working-schedule repository and a prebuilt list command to the command-wrapper
 * interface. The list command is handed out unchanged. The user-status subscription is wrapped in
 * an RxJava Observable, so the repository call runs only when a caller subscribes, and the
 * getObservableBackgroundSchedulers transformer inherited from BaseInteractor is applied to it.
 */
package ru.gardetra.sbis.crud.working_schedule_controller

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.UserStatusUpdatedCallback
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка команд для [CalendarWorkingScheduleRepository].
 *
 * @param ITEM_MODEL модель транспортного объекта в списке
 */
internal class CalendarWorkingScheduleCommandWrapperImpl<ITEM_MODEL>(
    private val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback>,
    private val repository: CalendarWorkingScheduleRepository
) : BaseInteractor(), CalendarWorkingScheduleCommandWrapper<ITEM_MODEL> {

    /**
     * Returns the instance given to the constructor on every call, so all callers share one list
     * command.
     */
    override fun getListCommand(): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback> {
        return listCommand
    }

    override fun subscribeUserStatusUpdatedEvent(observer: UserStatusUpdatedCallback): Observable<Subscription> {
        // fromCallable runs the repository subscription again for each subscriber and emits its
        // Subscription once; an exception thrown there reaches the subscriber through onError
        // instead of being thrown at this call.
        return Observable.fromCallable { repository.subscribeUserStatusUpdatedEvent(observer) }
            .compose(getObservableBackgroundSchedulers())
    }
}
