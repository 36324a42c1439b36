/*
 * Checks that a notification counter provider built for a set of types reads the repository only
 * through that type filter, and emits a new value when the repository reports a refresh. A fake
 * repository records each filter it receives, returns a settable unread count and keeps the
 * callback passed to subscribe.
 */
package ru.gardetra.sbis.notification_counter.counter

import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.callback.NotificationCounterRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счетчик уведомлений фабрики считает только уведомления заданных типов и обновляется по событию репозитория.
 */
class NotificationCounterProviderFactoryImplTest {

    private class FakeRepository : NotificationCounterRepository {
        var unread = 1
        var callback: NotificationCounterRefreshedCallback? = null
        val requestedTypes = mutableListOf<Set<NotificationType>>()

        override fun getCounter(typesFilter: Set<NotificationType>): UnreadAndTotalCounterModel {
            requestedTypes.add(typesFilter)
            // The total is fixed at 10, while unread follows the field, so a refresh can change
            // it.
            return UnreadAndTotalCounterModel(unread, 10)
        }

        /**
         * The unfiltered counter returns 100, so reading it instead of the filtered one would fail
         * the first assertion.
         */
        override fun getCounter(): UnreadAndTotalCounterModel = UnreadAndTotalCounterModel(100, 100)

        override fun subscribe(callback: NotificationCounterRefreshedCallback): Subscription {
            this.callback = callback
            return object : Subscription() {
                override fun enable() = Unit
                /**
                 * Disabling the subscription drops the stored callback, after which the fake can
                 * deliver no more refresh events.
                 */
                override fun disable() { this@FakeRepository.callback = null }
            }
        }
    }

    @Test
    fun `counter of the given types follows repository refreshes`() {
        val repository = FakeRepository()
        val types = setOf(NotificationType.PENALTY)
        val provider = NotificationCounterProviderFactoryImpl(repository).createNotificationCounterProvider(types)

        assertEquals(1, provider.counter.unreadCount)
        assertEquals(types, repository.requestedTypes.single())

        val observer = provider.counterEventObservable.test()
        // Waits for the first value, which arrives once the observable is subscribed.
        observer.awaitCount(1)
        repository.unread = 2
        // Simulates the repository's refresh event, passing an empty map.
        repository.callback!!.onEvent(HashMap())
        observer.awaitCount(2)
        observer.assertValueAt(1) { it.unreadCount == 2 }
        // Three reads in all, each with the same filter: one by the time counter was checked, the
        // other two by the time the refreshed value arrived.
        assertEquals(listOf(types, types, types), repository.requestedTypes)
        observer.dispose()
    }
}
