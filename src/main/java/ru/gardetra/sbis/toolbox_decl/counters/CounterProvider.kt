package ru.gardetra.sbis.toolbox_decl.counters

import io.reactivex.Observable

/**
 * Поставщик счетчика.
 *
 * @param T модель счетчика
 */
interface CounterProvider<T> {

    /** Поток изменений счетчика. */
    val counterEventObservable: Observable<T>

    /** Текущее значение счетчика. */
    val counter: T
}
