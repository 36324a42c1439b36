/*
 * Exposes a document's load state as a StateFlow that read updates; being Closeable, it is closed
 * by its owner after use.
 */
package ru.gardetra.sbis.edo.doc.card.data_source.use_case

import android.content.Context
import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction

/** @SelfDocumented */
interface DocCardReadUseCase<out Doc>: Closeable {

    val state: StateFlow<State<Doc>>

    suspend fun read(refresh: Boolean)

    sealed interface State<out Doc> {
        // Loading is a class, not an object, so each new instance is unequal to the last and
        // StateFlow emits it again.
        class Loading<Doc> : State<Doc>
        class Success<Doc : Any>(val document: Doc) : State<Doc>

        // As a data class, two failures are equal only when both fields are equal, and the lambda
        // field compares by identity.
        data class Failure<Doc>(
            val noDocStubContentFactory: (Context) -> StubViewContent,
            val overDocReaction: FailureReaction?
        ) : State<Doc>

    }

}
