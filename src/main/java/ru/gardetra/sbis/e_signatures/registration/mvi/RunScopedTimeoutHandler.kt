package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.CoroutineScope

/** Запускает обработчик таймаута в области корутины. */
internal suspend fun CoroutineScope.runScopedTimeoutHandler(
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit,
) {
    // Same order as runTimeoutHandler: the log first, then onTimeout.
    logTimeout()
    onTimeout()
}
