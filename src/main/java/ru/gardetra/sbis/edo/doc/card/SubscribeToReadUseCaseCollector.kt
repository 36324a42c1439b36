/*
 * Forwards every read use case state to the component, and on the first state starts one
 * synchronizing read in the given scope. A shared BooleanRef decides whether that read has already
 * been started, so every emission that uses the same ref sees the same flag.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

/**
 * Коллектор состояний [DocCardReadUseCase]: передаёт каждое состояние в компонент,
 * а при первом состоянии запускает чтение с синхронизацией.
 */
internal class SubscribeToReadUseCaseCollector(
    private val component: DocCardComponentImpl<*>,
    private val firstReadNotOccurred: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val readUseCase: DocCardReadUseCase<*>
) : FlowCollector<DocCardReadUseCase.State<*>> {
    override suspend fun emit(value: DocCardReadUseCase.State<*>) {
        component.onNewReadUseCaseState(value)
        if (firstReadNotOccurred.element) {
            // Clearing the flag before the launch keeps later states from starting a second read.
            firstReadNotOccurred.element = false
            component.logDocCard { "subscribeToReadUseCase read with sync" }
            // Runs on Dispatchers.Default, so emit returns without waiting for the read to finish.
            scope.launch(Dispatchers.Default) {
                readUseCase.read(true)
            }
        }
    }
}
