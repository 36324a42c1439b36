/*
 * Builds counter providers for chosen sets of notification types on top of one shared counter
 * repository.
 */
package ru.gardetra.sbis.notification_counter.counter

import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Фабрика счетчиков уведомлений поверх репозитория [repository].
 */
internal class NotificationCounterProviderFactoryImpl(
    private val repository: NotificationCounterRepository
) : NotificationCounterProviderFactory {

    /**
     * Each call creates a new provider over a new NotificationTypesCounterRepository bound to
     * types, so two calls with equal sets still give two independent providers. The object
     * expression with an empty body supplies the instance.
     */
    override fun createNotificationCounterProvider(types: Set<NotificationType>): CounterProvider<UnreadAndTotalCounterModel> =
        object : AbstractCounterProvider<UnreadAndTotalCounterModel, CounterRepository<UnreadAndTotalCounterModel>>(
            NotificationTypesCounterRepository(repository, types)
        ) {}
}
