package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Интерфейс репозитория для создания заявления.
 */
interface CreateStatementRepository {

    /**
     * Создаёт заявление.
     *
     * @param model Входная модель.
     *
     * @return Заявление.
     */
    suspend fun create(model: CreateStatementModel): StatementDocument
}
