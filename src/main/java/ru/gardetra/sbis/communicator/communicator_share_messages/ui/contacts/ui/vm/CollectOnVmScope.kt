/*
 * A suspending helper that runs a flow into the collector it is given.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Собирает [flow] в [collector].
 */
internal suspend fun <T> collectOnVMScope(
    flow: Flow<T>,
    collector: FlowCollector<T>,
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(collector)
}
