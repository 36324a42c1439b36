/*
 * Narrows the shared notification counter repository to one set of types when reading the counter,
 * while change signals come from the whole repository.
 */
package ru.gardetra.sbis.notification_counter.counter

import java.util.HashMap
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.callback.NotificationCounterRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счетчик уведомлений типов [types] из общего репозитория [repository].
 */
internal class NotificationTypesCounterRepository(
    private val repository: NotificationCounterRepository,
    private val types: Set<NotificationType>
) : CounterRepository<UnreadAndTotalCounterModel> {

    /**
     * Passes the fixed set of types to the repository on every read.
     */
    override fun getCounter(): UnreadAndTotalCounterModel = repository.getCounter(types)

    override fun subscribe(callback: () -> Unit): Subscription =
        repository.subscribe(object : NotificationCounterRefreshedCallback {
            // eventData is dropped and no type check is made, so callback runs on every refresh
            // the repository reports, including refreshes that concern other types. The returned
            // Subscription comes straight from the repository.
            override fun onEvent(eventData: HashMap<String, String>) = callback()
        })
}
