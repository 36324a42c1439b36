/*
 * Deletes a document; as a single-method interface, a lambda taking params and the document can
 * implement it.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host.DocCardInputParams

/**
 * Юзкейс удаления документа.
 */
fun interface DocCardDeleteUseCase<Doc, Params : DocCardInputParams> {
    suspend operator fun invoke(params: Params, doc: Doc)
}
