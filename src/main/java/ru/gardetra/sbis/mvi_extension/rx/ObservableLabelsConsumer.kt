package ru.gardetra.sbis.mvi_extension.rx

import io.reactivex.ObservableEmitter

/**
 * Класс-обертка консьюмера сообщений для ObservableEmitter
 *
 * @param emitter эмиттер, в который передаются сообщения
 */
class ObservableLabelsConsumer(
    private val emitter: ObservableEmitter<Any>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Passes the label unchanged; nothing is emitted after the emitter is disposed.
        emitter.onNext(value)
    }
}
