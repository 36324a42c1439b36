/*
 * Implements the wrapper with the list command and repository that the CRUD passes in. It turns
 * the repository's direct event subscription into an Observable that runs on the schedulers
 * supplied by BaseInteractor.
 */
package ru.gardetra.sbis.crud.activity_list_controller

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [CalendarFactWorkingShiftCommandWrapper]
 *
 * @param ITEM_MODEL тип конкретных сущностей списка, которые возвращает команда списка
 */
class CalendarFactWorkingShiftCommandWrapperImpl<ITEM_MODEL>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, FactWorkingShiftFilter, FactWorkingShiftController.DataRefreshedCallback>,
    override val repository: CalendarFactWorkingShiftRepository
) : BaseInteractor(), CalendarFactWorkingShiftCommandWrapper<ITEM_MODEL> {
    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: FactWorkingShiftController.DataPossiblyUpdatedCallback): Observable<Subscription> {
        // fromCallable defers the repository call until the Observable is subscribed, so nothing
        // is registered with the controller before then. The resulting Subscription is emitted as
        // the only item, and compose then applies the base interactor's background scheduler
        // transformer.
        return Observable.fromCallable { repository.subscribeDataPossiblyUpdatedDaysControllerEvent(callback) }
            .compose(getObservableBackgroundSchedulers())
    }
}
