package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.domain.statement.CreateCRUDUseCase

/**
 * Интерфейс UseCase для создания заявления.
 */
interface CreateStatementUseCase : CreateCRUDUseCase<CreateStatementModel, StatementDocument>
