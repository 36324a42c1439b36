/*
 * Runs a block and wraps its outcome in a Result.
 */
package ru.gardetra.sbis.clients_directory

import java.util.concurrent.CancellationException

// Аналог runCatching, который не перехватывает CancellationException.
internal fun <T> runCatchingCancellable(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        // Rethrown so cancellation still propagates to the caller.
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
