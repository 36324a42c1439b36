/*
 * Bridges a one-shot result into coroutines: producers complete it through setValue or
 * setException, and await suspends until then. If the deferred ends by cancellation, the stop
 * token is interrupted, whichever comes first: setStopToken or the cancellation.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.GuardedBy
import androidx.annotation.Keep
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

@Keep
class CancellablePromise<T> private constructor(private val deferred: CompletableDeferred<T>) {

    constructor() : this(CompletableDeferred())

    constructor(job: Job) : this(CompletableDeferred(job))

    private val lock = ReentrantLock()

    @GuardedBy("lock")
    private var stopToken: StopTokenWrapper? = null

    init {
        // Only a cancellation reaches the token; a value or any other exception leaves it alone.
        deferred.invokeOnCompletion { e ->
            if (e is CancellationException)
                lock.withLock { stopToken?.interrupt() }
        }
    }

    suspend fun await(): T = deferred.await()

    fun setException(exception: Throwable) {
        deferred.completeExceptionally(exception)
    }

    @Throws(Exception::class)
    fun setStopToken(stopToken: StopTokenWrapper) {
        lock.withLock {
            if (this.stopToken != null)
                throw Exception("Double stop token setting")

            // Under the lock, a cancellation already seen is honoured at once; a later one finds
            // the stored token in the handler.
            if (deferred.isCancelled) stopToken.interrupt()
            else this.stopToken = stopToken
        }
    }

    fun setValue(value: T) {
        deferred.complete(value)
    }
}
