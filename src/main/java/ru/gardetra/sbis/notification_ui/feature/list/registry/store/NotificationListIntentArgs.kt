/*
 * Bundles the store's callbacks with the repositories, helpers, network check and dispatchers, so
 * intent handlers get everything they need as one value. The callbacks let a handler run other
 * intents, send messages to the reducer, publish labels, read the current state and start
 * subscriptions. Its one method picks the error label from connectivity.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStore.State

internal data class NotificationListIntentArgs(
    val scope: CoroutineScope,
    val executeIntent: (Intent) -> Unit,
    val dispatchMessage: (Message) -> Unit,
    val publishLabel: (Label) -> Unit,
    val getState: () -> State,
    val startSubscription: (subscription: () -> Job) -> Unit,
    val repository: NotificationOptionsRepository,
    val filterRepository: NotificationFilterRepository,
    val massActionHelper: NotificationMassActionHelper,
    val networkUtils: NetworkUtils,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * When connected, the text is published inside HandleActionError. When offline, the text is
     * dropped and HandleNetworkError is published instead, so callers need not check the network
     * themselves.
     */
    fun handleActionError(errorMessage: String) {
        if (networkUtils.isConnected()) {
            publishLabel(Label.HandleActionError(errorMessage))
        } else {
            publishLabel(Label.HandleNetworkError)
        }
    }

}
