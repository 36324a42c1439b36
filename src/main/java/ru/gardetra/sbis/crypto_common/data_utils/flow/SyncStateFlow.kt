package ru.gardetra.sbis.crypto_common.data_utils.flow

import androidx.annotation.MainThread

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription

import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Синхронный [StateFlow], сохраняет и отдает значение синхронно, но отправка значения производится в корутине (используется [MutableSharedFlow])
 * Позволяет в момент подписки отправить текущее значение
 *
 * @param T - Тип отправляемого потока флоу
 *
 * @param initial - Начальное значение
 *
 * @see MutableSharedFlow
 */
class SyncStateFlow<T : Any>(initial: T) : StateFlow<T> {

    /**
     * Исходный [MutableSharedFlow] для инкапсуляции, отправляет значения при наличии подписчиков
     */
    private val updates = MutableSharedFlow<T>()

    /**
     * Сохраняемое значение, возвращается в [value]
     */
    @Volatile
    private var currentValue = initial

    /**
     * При подписке сначала отправляет текущее значение, затем обновления
     *
     * @see onSubscription
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // The current value is emitted once the collector is registered in updates. A set() made
        // during this step can reach it twice.
        updates.onSubscription {
            emit(currentValue)
        }.collect(collector)
    }

    /**
     * Always exactly one element, the current value.
     */
    override val replayCache: List<T>
        get() = listOf(currentValue)

    override val value: T
        get() = currentValue

    /**
     * Установка нового значения и отправка его подпищикам в виде потока
     *
     * @param value - Новое значение, которое пойдет в поток
     */
    @MainThread
    suspend fun set(value: T) {
        log(message = "Вызов SyncStateFlow.set: value=$value")
        // Stored before emitting, so value and new subscribers see it at once. emit suspends until
        // current subscribers take it and returns immediately when there are none.
        currentValue = value
        updates.emit(value)
    }
}
