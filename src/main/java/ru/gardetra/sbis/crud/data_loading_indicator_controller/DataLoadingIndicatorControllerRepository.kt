package ru.gardetra.sbis.crud.data_loading_indicator_controller

import ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий контроллера индикатора загрузки данных.
 *
 */
interface DataLoadingIndicatorControllerRepository {

    /**
     * Позволяет получать уведомления об обновлении индикатора загрузки данных
     *
     * @param callback коллбек уведомления об обновлении
     */
    fun subscribeDataLoadingIndicatorUpdated(
        callback: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback
    ): Subscription
}
