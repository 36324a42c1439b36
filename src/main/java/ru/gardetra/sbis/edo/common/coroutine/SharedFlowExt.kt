package ru.gardetra.sbis.edo.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [emit] value on main dispatcher immediate.
 *
 * Useful to emit value from non suspend function.
 *
 * @param scope that will executed coroutine [CoroutineScope]
 * @param value emitted value on [MutableSharedFlow]
 *
 * @return [Job] of the created coroutine.
 */
fun <T> MutableSharedFlow<T>.emitMainNow(
    scope: CoroutineScope,
    value: T
): Job {
    // Emit runs inside a coroutine, so it can suspend on a full buffer. Cancelling the scope first
    // drops the value.
    return scope.launchMainNow { emit(value) }
}
