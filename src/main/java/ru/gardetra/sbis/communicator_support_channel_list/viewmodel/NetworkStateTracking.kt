/*
 * Bridges the network state observable into a producer channel: each state is offered with
 * trySend, an error closes the channel, and closing the channel disposes the subscription.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Отслеживает состояние сетевого соединения.
 */
internal suspend fun ProducerScope<Boolean>.trackNetworkState(model: SupportChannelListHostViewModel) {
    val disposable = model.networkUtils.networkStateObservable()
        .subscribe(
            { trySend(it) },
            { close(it) }
        )
    awaitClose { disposable.dispose() }
}
