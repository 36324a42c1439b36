package ru.gardetra.sbis.videocall.data.utils

import java.util.concurrent.CancellationException

/**
 * Выполнить блок [block], и в случае ошибки вернуть её в результате.
 */
suspend inline fun <R : Any> runSuspendCatching(block: () -> R): Result<R> {
    // Because block is inlined, it may call suspend functions. Cancellation is rethrown so that
    // the coroutine still cancels.
    return try {
        Result.success(block.invoke())
    } catch (e: CancellationException) {
        //CancellationException must be rethrown
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
