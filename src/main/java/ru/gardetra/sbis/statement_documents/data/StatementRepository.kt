/*
 * Defines the data-layer contract for statements, which reads, creates, updates and deletes drafts
 * and returns the presentation-level StatementModel. Sync results arrive later through a callback
 * registered for a document or event in a caller-supplied scope, and organizations are exposed as
 * a Flow.
 */
package ru.gardetra.sbis.statement_documents.data

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.statement_documents.domain.entity.CreateStatementModel
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.ReadStatementModel
import ru.gardetra.sbis.statement_documents.presentation.StatementModel

/**
 * Репозиторий для работы с заявлениями.
 */
internal interface StatementRepository {
    /**
     * The result is nullable, so callers must handle a statement that could not be read.
     */
    suspend fun read(model: ReadStatementModel): StatementModel?
    suspend fun readFromCache(model: ReadStatementModel): StatementModel?
    suspend fun create(model: CreateStatementModel): StatementModel
    suspend fun update(statement: StatementModel): StatementModel
    suspend fun deleteDraft(docUuid: UUID)
    /**
     * Both ids are nullable, and the action is a suspend function that receives a Result wrapping
     * the StatementModel.
     */
    fun setSyncResultCallback(
        docUuid: UUID?,
        eventUuid: UUID?,
        scope: CoroutineScope,
        action: suspend (result: Result<StatementModel>) -> Unit,
    )
    /**
     * Returns a Flow, so collectors receive a List<Organization> on each emission instead of a
     * single snapshot.
     */
    fun getOrganizationsFlow(userUuid: UUID, scope: CoroutineScope): Flow<List<Organization>>
    val controllerProvider: DependencyProvider<ApplicationController>
}
