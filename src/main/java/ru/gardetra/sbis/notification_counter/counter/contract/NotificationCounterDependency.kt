package ru.gardetra.sbis.notification_counter.counter.contract

import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider

/**
 * Зависимости модуля счетчиков уведомлений.
 */
interface NotificationCounterDependency {

    /**
     * Поставщик репозитория счетчика уведомлений.
     */
    val notificationCounterDataProvider: NotificationCounterDataProvider
}
