/*
 * Suspends while collecting a read use case's state flow for a card component.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

internal suspend fun CoroutineScope.subscribeToReadUseCase(
    readUseCase: DocCardReadUseCase<*>,
    impl: DocCardComponentImpl<*>,
    firstReadNotOccurred: Ref.BooleanRef
) {
    // The collector gets the component, the shared mutable first-read flag and this scope.
    readUseCase.state.collect(SubscribeToReadUseCaseCollector(impl, firstReadNotOccurred, this, readUseCase))
}
