package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Интерфейс репозитория для чтения заявления.
 */
interface ReadStatementRepository {

    /**
     * Читает заявление.
     *
     * @param model Входная модель.
     *
     * @return Заявление.
     */
    suspend fun read(model: ReadStatementModel): StatementDocument
}
