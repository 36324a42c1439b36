/*
 * Defines the contract for the fact-working-shift list wrapper. It pairs the list command with the
 * repository that feeds it, and adds a "possibly updated" event subscription that the
 * implementation returns as an Observable.
 */
package ru.gardetra.sbis.crud.activity_list_controller

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Враппер над командами для списка фактических рабочих смен.
 *
 * @param ITEM_MODEL тип конкретных сущностей списка, которые возвращает команда списка
 */
interface CalendarFactWorkingShiftCommandWrapper<ITEM_MODEL> {
    val repository: CalendarFactWorkingShiftRepository
    /**
     * The command's type arguments match the repository's filter and refresh callback types.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, FactWorkingShiftFilter, FactWorkingShiftController.DataRefreshedCallback>
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: FactWorkingShiftController.DataPossiblyUpdatedCallback): Observable<Subscription>
}
