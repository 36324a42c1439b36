package ru.gardetra.sbis.mvi_extension.rx

import io.reactivex.ObservableEmitter

/**
 * Класс-обертка консьюмера значений для ObservableEmitter
 *
 * @param emitter эмиттер, в который передаются значения
 */
class WrapRxObservableDisposableConsumer(
    private val emitter: ObservableEmitter<Any>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Forwards the value unchanged; RxJava ignores it once this emitter is disposed.
        emitter.onNext(value)
    }
}
