package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.domain.statement.ReadCRUDUseCase

/**
 * Интерфейс UseCase для чтения заявления.
 */
interface ReadStatementUseCase : ReadCRUDUseCase<ReadStatementModel, StatementDocument>
