/*
 * Wraps the repository's update of a statement document in a Result. A successful call becomes
 * Success holding the document the repository returns, and any Throwable thrown during the call
 * becomes Failure, so callers get failures as a value instead of an exception.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import javax.inject.Inject

import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.utils.Result

@FragmentScope
internal class UpdateStatementUseCaseImpl @Inject constructor(
    private val createStatementRepository: UpdateStatementRepository
) : UpdateStatementUseCase {

    override suspend fun update(document: StatementDocument): Result<StatementDocument> =
        try {
            Result.Success(createStatementRepository.update(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
}
