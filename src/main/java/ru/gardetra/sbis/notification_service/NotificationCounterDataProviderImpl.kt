/*
 * Exposes a NotificationCounterRepository through the NotificationCounterDataProvider interface by
 * keeping the instance given to the constructor.
 */
package ru.gardetra.sbis.notification_service

import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository

/**
 * Реализация [NotificationCounterDataProvider] для получения счетчиков уведомлений.
 */
internal class NotificationCounterDataProviderImpl(counterRepository: NotificationCounterRepository) :
    NotificationCounterDataProvider {

    /**
     * Set once at construction; every read returns that same repository.
     */
    override val notificationCounterRepository: NotificationCounterRepository = counterRepository
}
