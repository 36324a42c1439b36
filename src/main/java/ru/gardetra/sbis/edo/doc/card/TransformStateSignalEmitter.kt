/*
 * Emits a single Unit into the component's transformStateSignal each time it runs in a coroutine.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.CoroutineScope

private class TransformStateSignalEmitter(
    private val impl: DocCardComponentImpl<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.transformStateSignal.emit(Unit)
    }
}
