/*
 * Turns four callback-based events of the notification controller (refresh, error, network error
 * and update) into Kotlin flows of string maps. Each property getter builds a new cold flow, and
 * each collection subscribes anew through observeEvents. That helper enables the subscription on
 * start and disables it when the collector stops, so no subscription outlives its collector.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Имплементация интерфейса [NotificationEventManager] для работы в рамках уведомлений.
 *
 * @property controller контроллер уведомлений
 *
 */
internal class NotificationEventManagerImpl(private val controller: Lazy<NotificationsController>) :
        NotificationEventManager {

    /**
     * The caller decides which controller event to subscribe to. The helper supplies the callback
     * that forwards payloads into the flow's channel.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeEvents(
            subscribe: (NotificationDataRefreshedCallback) -> Subscription
    ): Flow<HashMap<String, String>> = callbackFlow {
        // A null payload is skipped. trySend does not suspend, so a payload that cannot be
        // delivered at once is dropped and its result ignored.
        val subscription = subscribe(NotificationDataRefreshedCallback { it?.let(::trySend) })
        subscription.enable()
        // The flow stays open until the collector cancels. Only then is the subscription disabled,
        // which stops further callbacks into a closed channel.
        awaitClose { subscription.disable() }
    }

    /**
     * This is a getter with no cached value, so each access yields a separate flow and, once
     * collected, a separate subscription.
     */
    override val dataRefreshes: Flow<HashMap<String, String>>
        get() = observeEvents { callback -> controller.get().dataRefreshed().subscribe(callback.toControllerCallback()) }

    override val errors: Flow<HashMap<String, String>>
        get() = observeEvents { callback -> controller.get().dataErrorEvent().subscribe(callback.toControllerErrorCallback()) }

    override val networkErrors: Flow<HashMap<String, String>>
        get() = observeEvents { callback ->
            controller.get()
                    .dataNetworkErrorEvent().subscribe(callback.toControllerNetworkErrorCallback())
        }

    override val updates: Flow<HashMap<String, String>>
        get() = observeEvents { callback -> controller.get().dataUpdateEvent().subscribe(callback.toControllerUpdateCallback()) }
}
