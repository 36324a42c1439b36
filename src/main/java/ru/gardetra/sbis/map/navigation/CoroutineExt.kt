/*
 * Makes a flow fail with TimeoutException unless its upstream emits within the given time. timeout
 * launches a child coroutine in the collector's context that throws after the delay, and timer
 * cancels that coroutine on the first element or on completion.
 */
package ru.gardetra.sbis.map.navigation

import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

suspend fun timeout(timeMillis: Long): Job =
    CoroutineScope(coroutineContext).launch {
        delay(timeMillis)
        throw TimeoutException("Timed out waiting for $timeMillis ms")
    }

internal fun <T> Flow<T>.timer(
    timeMillis: Long,
): Flow<T> = flow {
    var job : Job = timeout(timeMillis)

    onCompletion {
        if (job.isActive) job.cancel()
    }.collect {
        if (job.isActive) job.cancel()
        emit(it)
    }
}
