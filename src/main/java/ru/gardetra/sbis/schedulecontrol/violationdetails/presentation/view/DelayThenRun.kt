package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import kotlinx.coroutines.delay

/**
 * Ждёт [durationInMillis] миллисекунд, затем вызывает [block].
 *
 * @param durationInMillis количество миллисекунд.
 * @param block действие для выполнения после задержки.
 */
private suspend inline fun delayThenRun(durationInMillis: Long, crossinline block: () -> Unit) {
    // If the coroutine is cancelled during the delay, block never runs.
    delay(durationInMillis)
    block()
}
