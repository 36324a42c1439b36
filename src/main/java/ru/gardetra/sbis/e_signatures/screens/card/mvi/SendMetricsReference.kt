/*
 * Callable wrapper that passes each RegActionType it receives straight to the executor's
 * sendMetrics.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.cryptography.generated.RegActionType

private class SendMetricsReference(private val receiver: CardExecutor) :
    (RegActionType) -> Unit {
    override fun invoke(proc: RegActionType) {
        receiver.sendMetrics(proc)
    }
}
