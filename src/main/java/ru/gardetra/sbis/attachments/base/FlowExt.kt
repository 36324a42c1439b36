package ru.gardetra.sbis.attachments.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** Создать [StateFlow], содержащий переданный список объектов. */
fun <T> listFlow(elements: List<T>): StateFlow<List<T>> = stateFlow(elements)

/** Создать [StateFlow], содержащий объект [value]. */
fun <T> stateFlow(value: T): StateFlow<T> = MutableStateFlow(value)

/** [StateFlow] со значением true. */
fun trueFlow(): StateFlow<Boolean> = trueFlowLazy.value

/** [StateFlow] со значением false. */
fun falseFlow(): StateFlow<Boolean> = falseFlowLazy.value

/** Создать [StateFlow], содержащий переданные объекты. */
fun <T> listFlow(vararg elements: T): StateFlow<List<T>> = listFlow(elements.toList())

/**
 * Создать [StateFlow] из [Flow].
 */
fun <T> Flow<T>.asStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
        stateIn(scope, SharingStarted.Eagerly, initialValue)

/** Аналог [Flow.flatMapLatest] для [StateFlow]. */
inline fun <T, R> StateFlow<T>.flatMapLatest(scope: CoroutineScope, crossinline function: (T) -> StateFlow<R>): StateFlow<R> =
        transformLatest { emitAll(function(it)) }.asStateFlow(scope, function(value).value)

/** Аналог [Flow.map] для [StateFlow]. */
inline fun <T, R> StateFlow<T>.map(scope: CoroutineScope, crossinline function: (T) -> R): StateFlow<R> =
        map { function(it) }.asStateFlow(scope, function(value))

/**
 * Created on first use and then shared by every trueFlow() caller. The cast only narrows the
 * declared type, so the value must never be changed through a downcast.
 */
private val trueFlowLazy = lazy { stateFlow(true) as StateFlow<Boolean> }
/**
 * Same single shared instance for falseFlow(), under the same rule: never change its value through
 * a downcast.
 */
private val falseFlowLazy = lazy { stateFlow(false) as StateFlow<Boolean> }
