package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents_archs.domain.statement.DeleteCRUDUseCase

/**
 * Интерфейс UseCase для удаления заявления.
 */
interface DeleteStatementUseCase :
    DeleteCRUDUseCase<DeleteStatementModel>
