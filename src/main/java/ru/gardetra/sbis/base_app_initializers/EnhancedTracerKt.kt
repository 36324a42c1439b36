/*
 * Times a suspending block with startTrace and finishes the Trace in finally, so it closes whether
 * the block returns, throws or is cancelled.
 */
package ru.gardetra.sbis.base_app_initializers

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
suspend inline fun EnhancedTracer.traceSuspendable(label: String, action: suspend () -> Unit) {
    contract {
        callsInPlace(action, EXACTLY_ONCE)
    }
    val trace: Trace = startTrace(label)
    try {
        action()
    } finally {
        trace.finish()
    }
}
