/*
 * Exposes the filter controller's refresh event as a flow of Unit signals and passes the show-read
 * flag straight through to the controller. Nothing is stored here. Each read, write and collection
 * goes to the controller obtained from the Lazy.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.notices.generated.DataFilterRefreshEventCallback
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository

/**
 * Имплементация интерфейса [NotificationFilterRepository] для работы в рамках уведомлений.
 * @property controller контроллер фильтра уведомлений
 *
 */
internal class NotificationFilterRepositoryImpl(private val controller: Lazy<NotificationsFilterController>) :
    NotificationFilterRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    override val refreshes: Flow<Unit>
        get() = callbackFlow {
            // The event's map payload is discarded. Collectors only learn that the filter changed
            // and must read any state they need themselves.
            val subscription = controller.get().dataFilterRefreshEvent()
                .subscribe(object : DataFilterRefreshEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        // trySend does not suspend, so a signal is lost if the channel cannot take
                        // it immediately.
                        trySend(Unit)
                    }
                })
            // Enabled only after the callback is attached, and disabled in awaitClose once the
            // collector cancels.
            subscription.enable()
            awaitClose { subscription.disable() }
        }

    /**
     * There is no backing field. The getter and setter go to the controller on every access.
     */
    override var showRead: Boolean
        get() = controller.get().showRead()
        set(value) {
            controller.get().setShowRead(value)
        }
}
