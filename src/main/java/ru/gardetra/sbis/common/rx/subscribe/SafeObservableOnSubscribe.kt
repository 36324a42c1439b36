package ru.gardetra.sbis.common.rx.subscribe

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Источник [io.reactivex.Observable], который передаёт исключение из [process] подписчику как ошибку,
 * а не бросает его из подписки.
 */
abstract class SafeObservableOnSubscribe<T> : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        try {
            process(emitter)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }

    /** Выдать значения в [emitter]. */
    abstract fun process(emitter: ObservableEmitter<T>)
}
