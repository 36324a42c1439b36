/*
 * Creates a new document in a suspending call and returns either that document or a
 * FailureReaction to show.
 */
package ru.gardetra.sbis.edo.doc.card.data_source.use_case

import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction

/** @SelfDocumented */
interface DocCardCreateUseCase<out Doc> {

    suspend fun create(): Result<Doc>

    sealed interface Result<out Doc> {
        class Success<Doc : Any>(val doc: Doc) : Result<Doc>
        class Failure<Doc>(val stubContentFactory: FailureReaction) : Result<Doc>
    }

}
