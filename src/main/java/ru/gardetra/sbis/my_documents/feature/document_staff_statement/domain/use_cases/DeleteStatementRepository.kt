package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel

/**
 * Интерфейс репозитория для удаления заявления.
 */
interface DeleteStatementRepository {

    /**
     * Удаляет заявление.
     *
     * @param model Входная модель.
     */
    suspend fun delete(model: DeleteStatementModel)
}
