/*
 * Runs the injected repository's suspend delete and turns its outcome into a Result: completion
 * without an exception yields Success carrying Unit, and any Throwable yields Failure holding it.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases

import javax.inject.Inject
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Имплементация UseCase для удаления заявления.
 */
@FragmentScope
internal class DeleteStatementUseCaseImpl @Inject constructor(
    private val deleteStatementRepository: DeleteStatementRepository
) : DeleteStatementUseCase {

    override suspend fun delete(
        model: DeleteStatementModel
    ): Result<Unit> =
        try {
            deleteStatementRepository.delete(model)
            // Unit is used because the repository delete returns no value, so reaching this line
            // is the only sign of success.
            Result.Success(value = Unit)
        } catch (e: Throwable) {
            Result.Failure(throwable = e)
        }
}
