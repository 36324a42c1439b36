package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.domain.statement.UpdateCRUDUseCase

/**
 * Интерфейс UseCase для изменения заявления.
 */
interface UpdateStatementUseCase : UpdateCRUDUseCase<StatementDocument>
