package ru.gardetra.sbis.mvi_extension.rx

import io.reactivex.ObservableEmitter

/**
 * Класс-обертка консьюмера состояний для ObservableEmitter
 *
 * @param emitter эмиттер, в который передаются состояния
 */
class ObservableStatesConsumer(
    private val emitter: ObservableEmitter<Any>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Pushes each state as is; values after disposal are dropped by RxJava.
        emitter.onNext(value)
    }
}
