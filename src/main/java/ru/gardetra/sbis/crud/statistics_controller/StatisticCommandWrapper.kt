/*
 * Exposes what the statistics CRUD layer offers callers: the paged list command, the repository
 * behind it, and a reactive subscription to the controller's possibly-updated event.
 */
package ru.gardetra.sbis.crud.statistics_controller

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка над командой: предоставляет исполнение подписки на события.
 */
interface StatisticCommandWrapper<ITEM_MODEL> {
    /**
     * Filters are WorkingTimeStatisticsFilterDto and refresh notifications use the data-refreshed
     * callback type.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback>

    val repository: StatisticRepository

    /**
     * Returns an Observable that yields the platform Subscription instead of returning it
     * directly.
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: WorkingTimeStatisticsController.DataPossiblyUpdatedCallback): Observable<Subscription>
}
