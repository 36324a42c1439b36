/*
 * One-shot result over CompletableDeferred: the first setValue or setException wins and later
 * calls are ignored, while await suspends until completion or rethrows the exception.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

@Keep
class Promise<T> private constructor(private val deferred: CompletableDeferred<T>) {

    constructor() : this(CompletableDeferred())

    constructor(job: Job) : this(CompletableDeferred(job))

    suspend fun await(): T = deferred.await()

    fun setException(exception: Throwable) {
        deferred.completeExceptionally(exception)
    }

    fun setValue(value: T) {
        deferred.complete(value)
    }

}
