package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Корутина прослушивания изменения состояния сети.
 * @param networkStates поток состояний сети.
 * @param args аргументы Intent Executor.
 */
internal class NetworkStateSubscription(
    private val networkStates: Flow<Boolean>,
    private val args: BaseListIntentArgs,
) {
    suspend operator fun invoke() {
        // Repeated equal states are dropped, so true, true, false sends two messages, one per
        // change.
        networkStates.distinctUntilChanged().collect { isConnected ->
            withContext(args.mainDispatcher) {
                // The message is dispatched only on the main dispatcher.
                args.dispatchMessage(Message.ChangeNetworkState(isConnected))
            }
        }
    }
}
