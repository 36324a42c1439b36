/*
 * Turns a request for data-loading indicator updates into a subscription on the controller that
 * the provider returns, and hands the Subscription back to the caller.
 */
package ru.gardetra.sbis.crud.data_loading_indicator_controller

import ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/** Реализация репозитория контроллера индикатора загрузки данных */
internal class DataLoadingIndicatorControllerRepositoryImpl(
    private val controller: DependencyProvider<DataLoadingIndicatorController>
) : DataLoadingIndicatorControllerRepository {

    /**
     * The controller is asked from the provider on every call rather than held in a field.
     */
    override fun subscribeDataLoadingIndicatorUpdated(
        callback: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback
    ): Subscription = controller.get().dataLoadingIndicatorUpdated().subscribe(callback)
}
