package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.application.generated.FreeFormModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.FreeStatement

/**
 * Вспомогательный объект для преобразования свободного заявления
 */
internal object FreeStatementMapper {

    /**
     * Вернет преобразованное свободное заявление
     *
     * @param uuid     - идентификатор заявления
     * @param date     - дата создания заявления
     * @param model    - источник для мапинга
     */
    fun getStatement(uuid: UUID, date: Date, model: FreeFormModel?): FreeStatement =
        FreeStatement(
            uuid,
            date,
            "",
            model?.title ?: "",
            model?.comment ?: ""
        )

    /**
     * Вернет преобразованный контроллер на основе свободного заявления
     *
     * @param statement - источник для мапинга
     */
    fun mapToController(statement: FreeStatement): FreeFormModel =
        FreeFormModel(
            statement.title,
            statement.text
        )
}
