package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.onPetitionExists] с типом выпуска сертификата.
 */
private class PetitionExistsRef(
    private val executor: RegistryExecutor
) : (IssueType, String) -> Unit {

    /**
     * issueType and petitionUuid reach onPetitionExists in the same order, without checks.
     */
    override fun invoke(issueType: IssueType, petitionUuid: String) =
        executor.onPetitionExists(issueType, petitionUuid)
}
