/*
 * Saves an edited document; a suspending lambda can implement it.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case

/**
 * Юзкейс редактирования документа.
 */
fun interface DocCardEditUseCase<Doc> {
    suspend operator fun invoke(doc: Doc)
}
