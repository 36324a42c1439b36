/*
 * Edits the given document in a suspending call and returns either the edited document or a
 * FailureReaction describing the error.
 */
package ru.gardetra.sbis.edo.doc.card.data_source.use_case

import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction

/** @SelfDocumented */
interface DocCardEditUseCase<Doc : Any> {

    suspend fun edit(doc: Doc): Result<Doc>

    sealed interface Result<Doc> {
        class Success<Doc : Any>(val doc: Doc) : Result<Doc>
        class Failure<Doc>(val reaction: FailureReaction) : Result<Doc>
    }

}
