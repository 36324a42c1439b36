package ru.gardetra.sbis.edo.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collect [Flow] in [scope] on main dispatcher immediate.
 *
 * @return [Job] of the collecting coroutine.
 */
fun <T> Flow<T>.collect(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launchMainNow { collect { action(it) } }
