package ru.gardetra.sbis.notification_api.data.repository

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.counter_provider.BaseCounterRepository
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.callback.NotificationCounterRefreshedCallback
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Репозиторий счетчиков по уведомлениям.
 */
interface NotificationCounterRepository : BaseCounterRepository<UnreadAndTotalCounterModel, NotificationCounterRefreshedCallback> {

    /**
     * Получить счётчик непрочитанных уведомлений.
     *
     * @param typesFilter фильтр по типам уведомлений.
     * @return модель счётчика уведомлений.
     */
    @WorkerThread
    fun getCounter(typesFilter: Set<NotificationType>): UnreadAndTotalCounterModel
}
