package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.TextException

/** События контроллера заявления. */
sealed class StatementEvent {

    /** Обновление документа. */
    data class UpdateDocument(
        val statementDocument: StatementDocument
    ) : StatementEvent()

    /** Ошибка при обмене с ДО. */
    data class WebError(val exception: TextException): StatementEvent()

    /** Ошибка при обмене с КП. */
    data class LocalError(val exception: ResourceException) : StatementEvent()

    /** Плейсхолдер для обработки ошибок. */
    data class ShowPlaceholder(val exception: PlaceholderException) : StatementEvent()
}
