/*
 * Merges five flows by collecting each in its own coroutine and sending the transform of the
 * latest values. All collectors share one set of value slots and received flags, guarded by a
 * single mutex. Each collector stores its value under the lock, then calls tryEmit, which sends
 * only once every flag is set.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Combines five flows into one, emitting the result of [transform] computed
 * from the most recent values received. Nothing is emitted until at least
 * one value has been received from each of the collected flows.
 */
fun <T1, T2, T3, T4, T5, R> combineLatestAfterFirst(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    transform: suspend (T1, T2, T3, T4, T5) -> R
): Flow<R> = channelFlow {
    val mutex = Mutex()
    var value1: T1? = null
    var value2: T2? = null
    var value3: T3? = null
    var value4: T4? = null
    var value5: T5? = null

    // These flags are kept apart from the values because a type argument may itself be nullable,
    // so a null slot cannot mean nothing has arrived yet.
    var received1 = false
    var received2 = false
    var received3 = false
    var received4 = false
    var received5 = false

    // The mutex is not reentrant, so this runs only after the store lock is released. Sending
    // while the lock is held ties each emission to one consistent set of values, but a slow
    // consumer holds back every collector.
    suspend fun tryEmit() = mutex.withLock {
        if (received1 && received2 && received3 && received4 && received5) {
            send(transform(value1 as T1, value2 as T2, value3 as T3, value4 as T4, value5 as T5))
        }
    }

    // This waits for all five collectors, so the flow completes only after every source has
    // completed.
    coroutineScope {
        launch {
            flow1.collect {
                mutex.withLock {
                    value1 = it
                    received1 = true
                }
                tryEmit()
            }
        }
        launch {
            flow2.collect {
                mutex.withLock {
                    value2 = it
                    received2 = true
                }
                tryEmit()
            }
        }
        launch {
            flow3.collect {
                mutex.withLock {
                    value3 = it
                    received3 = true
                }
                tryEmit()
            }
        }
        launch {
            flow4.collect {
                mutex.withLock {
                    value4 = it
                    received4 = true
                }
                tryEmit()
            }
        }
        launch {
            flow5.collect {
                mutex.withLock {
                    value5 = it
                    received5 = true
                }
                tryEmit()
            }
        }
    }
}
