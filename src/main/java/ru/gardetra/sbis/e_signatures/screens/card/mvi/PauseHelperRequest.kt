/*
 * Runs a suspend block through CardExecutor.request and returns that call's Job; the block is
 * wrapped in PauseHelperRequestBlock so it executes with the request's CoroutineScope as receiver.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class PauseHelperRequest(private val executor: CardExecutor) : (suspend CoroutineScope.() -> Unit) -> Job {
    override fun invoke(param: suspend CoroutineScope.() -> Unit): Job {
        return executor.request {
            PauseHelperRequestBlock(param).invoke(this)
        }
    }
}
