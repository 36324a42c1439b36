package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.application.generated.StaticHeaderModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ArbitraryStatement

/**
 * Вспомогательный объект для преобразования произвольного заявления
 */
internal object ArbitraryStatementMapper {

    /**
     * Вернет преобразованное произвольное заявление
     *
     * @param uuid     - идентификатор заявления
     * @param date     - дата создания заявления
     * @param text     - текст заявления
     * @param model    - источник для мапинга
     */
    fun getStatement(uuid: UUID, date: Date, text: String?, model: StaticHeaderModel?): ArbitraryStatement {
        // A null text becomes an empty string, so the statement's text is never null here. A null
        // model only leaves the comment null.
        val safeText: String = text ?: ""
        // Only the comment is read from the model. mapToController passes statement.text as the
        // model's single constructor argument.
        return ArbitraryStatement(uuid, date, safeText, model?.comment)
    }

    /**
     * Вернет преобразованный контроллер на основе произвольного заявления
     *
     * @param statement - источник для мапинга
     */
    fun mapToController(statement: ArbitraryStatement): StaticHeaderModel =
        StaticHeaderModel(
            statement.text
        )
}
