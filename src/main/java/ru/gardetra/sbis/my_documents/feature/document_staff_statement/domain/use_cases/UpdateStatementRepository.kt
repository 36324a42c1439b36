package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Интерфейс репозитория для изменения заявления.
 */
interface UpdateStatementRepository {

    /**
     * Изменяет заявление.
     *
     * @param document Входная модель.
     *
     * @return Заявление.
     */
    suspend fun update(document: StatementDocument): StatementDocument
}
