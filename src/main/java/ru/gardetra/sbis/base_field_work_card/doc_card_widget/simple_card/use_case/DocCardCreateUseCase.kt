/*
 * Creates a document from Create params, then persists later changes through update, mirroring the
 * edit use case.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host.DocCardInputParams

/** Аналог [DocCardEditUseCase] для создания. */
interface DocCardCreateUseCase<Doc, Params : DocCardInputParams.Create> {
    suspend fun create(params: Params): Doc
    suspend fun update(doc: Doc)
}
