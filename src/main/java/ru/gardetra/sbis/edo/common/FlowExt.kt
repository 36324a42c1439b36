package ru.gardetra.sbis.edo.common

import io.reactivex.ObservableSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

/**
 * Конвертирует [Flow] в [StateFlow].
 *
 * @param defaultValue значение по умолчанию
 */
fun <T> Flow<T>.asStateFlow(scope: CoroutineScope, defaultValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0L), defaultValue)

/**
 * Создаёт [StateFlow].
 *
 * @param value значение, хранящееся во Flow
 */
fun <T> stateFlow(value: T): StateFlow<T> = MutableStateFlow(value)

/** Создаёт [StateFlow] c начальным значением [true]. */
fun trueFlow(): StateFlow<Boolean> = stateFlow(true)

/** Создаёт [StateFlow] c начальным значением [false]. */
fun falseFlow(): StateFlow<Boolean> = stateFlow(false)

/** Конвертирует [ObservableSource] в [StateFlow]. */
fun <T : Any> ObservableSource<T>.asStateFlow(scope: CoroutineScope, defaultValue: T?): StateFlow<T?> =
    asFlow().asStateFlow(scope, defaultValue)

/** Преобразует значения [StateFlow] с помощью [mapper]. */
fun <T, R> StateFlow<T>.map(scope: CoroutineScope, mapper: (T) -> R): StateFlow<R> =
    map { mapper(it) }.asStateFlow(scope, mapper(value))

/** Переключается на [StateFlow], полученный через [mapper] для последнего значения. */
fun <T, R> StateFlow<T>.flatMapLatest(scope: CoroutineScope, mapper: (T) -> StateFlow<R>): StateFlow<R> =
    transformLatest { value: T -> emitAll(mapper(value)) }.asStateFlow(scope, mapper(value).value)

/** Создаёт  [StateFlow] со списком значений. */
fun <T> listFlow(list: List<T>): StateFlow<List<T>> = stateFlow(list)

/** Создаёт  [StateFlow] со списком значений. */
fun <T> listFlow(vararg values: T): StateFlow<List<T>> = listFlow(listOf(*values))
