/*
 * Wraps a block's outcome in Result while letting coroutine cancellation propagate.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import java.util.concurrent.CancellationException

/**
 * Выполняет [block] и возвращает [Result], пробрасывая [CancellationException].
 */
suspend inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
