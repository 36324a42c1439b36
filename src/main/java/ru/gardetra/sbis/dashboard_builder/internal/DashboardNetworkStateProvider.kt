/*
 * Turns the platform network state manager into a Flow of widget network states. Each collector
 * gets its own callback subscription, then immediately receives the current state, and the
 * subscription is disabled when collection stops.
 */
package ru.gardetra.sbis.dashboard_builder.internal

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.network.generated.NetworkState
import ru.gardetra.sbis.network.generated.NetworkStateManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkStateProvider

/**
 * Провайдер статусов интернета для дашбордов.
 */
internal class DashboardNetworkStateProvider : WidgetNetworkStateProvider {

    override fun observeState(): Flow<WidgetNetworkState> = callbackFlow {
        val manager = NetworkStateManager.instance()
        // Subscribing before reading the current state means a change that happens during the
        // getState call still reaches the collector.
        var subscription: Subscription? = manager.networkStateChanged().subscribe(object : NetworkStateManager.NetworkStateChangedCallback() {
            override fun onEvent(newState: NetworkState) {
                // If the channel buffer is full, this blocks the callback thread instead of
                // dropping the state.
                trySendBlocking(newState.toWidgetNetworkState())
            }

        })
        trySendBlocking(manager.getState().toWidgetNetworkState())
        // Suspends until the collector cancels, so the callback stays registered for the flow's
        // whole lifetime.
        awaitClose {
            subscription?.disable()
            subscription = null
        }
    }

    /**
     * Any platform state besides the three listed maps to Other.
     */
    private fun NetworkState.toWidgetNetworkState(): WidgetNetworkState =
        when (this) {
            NetworkState.OFFLINE -> WidgetNetworkState.Offline
            NetworkState.CELLULAR -> WidgetNetworkState.Cellular
            NetworkState.WIFI -> WidgetNetworkState.Wifi
            else -> WidgetNetworkState.Other
        }
}
