/*
 * Wraps the injected repository's suspend create call so that callers receive a Result instead of
 * a thrown error: a returned document becomes Success, and any Throwable becomes Failure.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import javax.inject.Inject
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Имплементация UseCase для создания заявления.
 */
@FragmentScope
internal class CreateStatementUseCaseImpl @Inject constructor(
    private val createStatementRepository: CreateStatementRepository
) : CreateStatementUseCase {

    /**
     * Errors from the repository call do not propagate from here; the caller tells success from
     * failure by the Result subtype.
     */
    override suspend fun create(
        model: CreateStatementModel
    ): Result<StatementDocument> =
        try {
            val statement = createStatementRepository.create(model)
            Result.Success(value = statement)
        } catch (e: Throwable) {
            Result.Failure(throwable = e)
        }
}
