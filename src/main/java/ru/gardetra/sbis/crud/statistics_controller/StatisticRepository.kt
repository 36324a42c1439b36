/*
 * Declares the statistics data source. The list, refresh and data-refreshed operations come from
 * BaseListRepository, typed with the statistics result, filter and callback. This interface adds a
 * subscription to the controller's possibly-updated event.
 */
package ru.gardetra.sbis.crud.statistics_controller

import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс слоя данных: предоставляет доступ к данным из контроллера.
 */
interface StatisticRepository : BaseListRepository<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback> {
    /**
     * This call is synchronous; the command wrapper moves it into an Observable.
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: WorkingTimeStatisticsController.DataPossiblyUpdatedCallback): Subscription
}
