/*
 * Forwards each repository call directly to the controller fetched from the provider, with no
 * caching or mapping in this class. List and refresh return raw result DTOs, which the list
 * command's mapper converts.
 */
package ru.gardetra.sbis.crud.statistics_controller

import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация слоя данных: предоставляет данные из контроллера.
 */
class StatisticRepositoryImpl(private val controller: DependencyProvider<WorkingTimeStatisticsController>) : StatisticRepository {

    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: WorkingTimeStatisticsController.DataPossiblyUpdatedCallback): Subscription {
        // The controller is fetched from the provider on every call rather than kept in a field.
        return controller.get().dataPossiblyUpdated().subscribe(callback)
    }

    /**
     * List and refresh take the same filter and return the same type, and differ only in which
     * controller method they call.
     */
    override fun list(filterDto: WorkingTimeStatisticsFilterDto): ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata = controller.get().list(filterDto)

    override fun refresh(filterDto: WorkingTimeStatisticsFilterDto): ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata = controller.get().refresh(filterDto)

    /**
     * This is the dataRefreshed counterpart of the possibly-updated subscription.
     * setDataRefreshCallback reuses it after an as? cast.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedWorkingTimeStatisticsControllerCallback): Subscription
            = controller.get().dataRefreshed().subscribe(callback)

    /**
     * Subscribes a data refresh callback to this repository. The callback is untyped and nullable;
     * anything else than a [DataRefreshedWorkingTimeStatisticsControllerCallback] gives null.
     */
    fun setDataRefreshCallback(dataRefreshCallback: Any?): Subscription? =
        (dataRefreshCallback as? DataRefreshedWorkingTimeStatisticsControllerCallback)?.let { subscribeDataRefreshedEvent(it) }
}
