/*
 * Reads a document for Read params as a Flow, so collectors may receive the document and its later
 * versions.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host.DocCardInputParams

/**
 * Юзкейс чтения документа.
 */
fun interface DocCardReadUseCase<Doc, Params : DocCardInputParams.Read> {
    operator fun invoke(params: Params): Flow<Doc>
}
