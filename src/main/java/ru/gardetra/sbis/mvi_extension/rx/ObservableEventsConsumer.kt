package ru.gardetra.sbis.mvi_extension.rx

import io.reactivex.ObservableEmitter

/**
 * Класс-обертка консьюмера событий для ObservableEmitter
 *
 * @param emitter эмиттер, в который передаются события
 */
class ObservableEventsConsumer(
    private val emitter: ObservableEmitter<Any>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Forwards each value as is; RxJava drops values once the emitter is disposed.
        emitter.onNext(value)
    }
}
