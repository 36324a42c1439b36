package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Handler for petition exists result in UES request flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class PetitionExistsHandler(
    private val receiver: RegistryExecutor
) : (IssueType, String) -> Unit {
    /**
     * Arguments reach onPetitionExists unchanged and in the same order; this handler checks
     * nothing itself.
     */
    override fun invoke(issueType: IssueType, reasonOfWithdrawal: String) =
        receiver.onPetitionExists(issueType, reasonOfWithdrawal)
}
