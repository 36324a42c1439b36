package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result

/**
 * Описание результата сохранения карточки с её основным типом данных [Doc].
 */
sealed interface DocCardSaveResult<out Doc> {

    /**
     * Документ успешно сохранён.
     * @param doc сохранённый документ типа [Doc].
     */
    data class Success<out Doc : Any>(
        val doc: Doc
    ) : DocCardSaveResult<Doc>

    /**
     * В карточке документа есть ошибки заполнения полей.
     * @property errors список ошибок в полях.
     */
    data class ValidationErrors(
        val errors: List<DocCardValidationError>
    ) : DocCardSaveResult<Nothing>
}
