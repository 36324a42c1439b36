package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Проверяет, может ли пользователь оформить переданный [issueType], и оборачивает результат
 * в [Pair] вместе с сохранённым типом.
 */
private class RegistryExecutorIssueTypeCheck(
    private val issueType: IssueType,
    private val executor: RegistryExecutor
) : suspend (CoroutineScope) -> Pair<IssueType, Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Pair<IssueType, Boolean> {
        val interactor: RequestsInteractor = executor.requestsInteractor
        val canCreate = interactor.checkIfCanIssue(issueType)
        // Returning the type with its answer lets a caller running several checks match each
        // result to its type.
        return issueType to canCreate
    }

}
