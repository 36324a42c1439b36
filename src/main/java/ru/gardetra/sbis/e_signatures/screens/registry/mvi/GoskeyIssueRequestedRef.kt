/*
 * Exposes RegistryExecutor.onIssueRequested as an (IssueType, RegistryResult) -> Unit function
 * object; its code is the same as UesIssueRequestedRef.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.onIssueRequested].
 */
private class GoskeyIssueRequestedRef(
    private val executor: RegistryExecutor
) : (IssueType, RegistryResult) -> Unit {

    /**
     * The issue type is not checked here, so any IssueType reaches onIssueRequested along with the
     * result.
     */
    override fun invoke(issueType: IssueType, result: RegistryResult) = executor.onIssueRequested(issueType, result)
}
