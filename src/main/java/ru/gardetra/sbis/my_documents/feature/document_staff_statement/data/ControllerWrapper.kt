/*
 * Declares suspending create, read, update and delete operations on statements, each taking its
 * own model type. Create, read and update return the resulting StatementDocument, while delete
 * returns nothing, so callers get no document back after removal.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Обертка для взаимод. c контроллером
 */
internal interface ControllerWrapper {

    suspend fun create(model: CreateStatementModel): StatementDocument

    suspend fun read(model: ReadStatementModel): StatementDocument

    suspend fun update(model: StatementDocument): StatementDocument

    suspend fun delete(model: DeleteStatementModel)
}
