/*
 * Runs the revocation of a certificate through a chain of callbacks and a few stored fields.
 * Public revoke checks the entity, stores it with its reason, then fetches reasons, asks for
 * confirmation or submits at once. Fetched reasons are routed to a confirmation dialog, a blank
 * screen or a reasons screen. The dialog's button id returns through handleConfirmation, which
 * submits using the stored entity and reason. One job field holds the running request, and reset
 * clears every stored value.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.revoke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.RevokeData
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.CommonDialogProvider
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.Helper
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData

/**
 * Помогает отозвать СКП.
 */
internal class RevokeHelper(
    override val entityInteractor: CertificateEntityInteractor,
    override val resourceProvider: ResourceProvider,
    override val showDialog: (dialog: ConfirmationDialog<*>) -> Unit,
    override val request: (suspend CoroutineScope.() -> Unit) -> Job,
    override val onSuccess: () -> Unit,
    override val onFailure: () -> Unit,
    private val showBlankScreen: (BlankConfig) -> Unit,
    private val showReasonsScreen: (entity: CertificateOrPetition, reasons: List<Reason>) -> Unit,
    private val onDialogDismissed: (tag: String) -> Unit,
) : Helper {

    /**
     * Each new request cancels the previous one first, so at most one fetch or submit started here
     * is running.
     */
    private var job: Job? = null
    /**
     * Set by public revoke and read later by the private revoke after confirmation; reset sets it
     * back to null.
     */
    override var entity: CertificateOrPetition? = null
    private var reason: Reason? = null

    private fun getRevocationReasons(entity: CertificateOrPetition) {
        job?.cancel()
        job = request {
            entityInteractor.getRevocationReasons(
                entity,
                { reasons -> handleRevocationReasons(entity, reasons) },
            )
        }
    }

    internal fun handleRevocationReasons(
        entity: CertificateOrPetition,
        reasons: List<Reason>,
    ) {
        // Order matters: an empty list is checked first, so even a qualified entity with no
        // reasons gets the confirmation dialog with a null reason. That branch keeps the stored
        // state for the later submit. The reasons-screen branch clears it, so a later call must
        // pass the entity again.
        when {
            reasons.isEmpty() -> showConfirmationDialog(null)
            entity.qualified -> {
                val config = BlankConfig.QesRevocation(
                    entity,
                    BlankData.QesRevocation(reasons = reasons)
                )
                showBlankScreen(config)
            }
            else -> {
                showReasonsScreen(entity, reasons)
                reset()
            }
        }
    }

    internal fun onRevoked(
        title: String?,
        description: String?,
    ) {
        // A null or blank title skips the success dialog and reports its tag to onDialogDismissed
        // directly.
        reset()
        onSuccess()
        when {
            title.isNullOrBlank() -> onDialogDismissed("REVOKE_SUCCESS_DIALOG_TAG")
            else -> showSuccessDialog(title, description)
        }
    }

    private fun reset() {
        job?.cancel()
        job = null
        entity = null
        reason = null
    }

    private fun showConfirmationDialog(
        reason: Reason?,
    ) {
        showDialog(CommonDialogProvider.RevocationConfirmation(reason, resourceProvider).dialog)
    }

    private fun showSuccessDialog(
        title: String,
        description: String?,
    ) {
        val dialog = CommonDialogProvider.OnRevoked(title, description, onDialogDismissed).dialog
        showDialog(dialog)
    }

    fun handleConfirmation(
        id: String,
    ) {
        when (id) {
            // Resource ids are compared as their string forms. Yes submits with the stored entity
            // and reason. Cancel and any other id clear the state.
            R.id.esigns_revocation_button_yes.toString() -> revoke()
            R.id.esigns_revocation_button_cancel.toString() -> reset()
            else -> {
                reset()
                safeIse("Unexpected id: $id.")
            }
        }
    }

    fun revoke(
        entity: CertificateOrPetition,
        reason: Reason?,
        data: RevokeData?,
    ) {
        // Only CpType.CERTIFICATE passes; anything else fails before entity or reason is stored.
        if (entity.type != CpType.CERTIFICATE) {
            safeIse("Unexpected entity: $entity.")
            onFailure()
            return
        }
        this.entity = entity
        this.reason = reason

        // Example traces: not qualified without a reason fetches reasons; not qualified with a
        // reason asks for confirmation; qualified without data fetches reasons; qualified with
        // data and a reason submits with no dialog; qualified with data but a null reason fails.
        when {
            !entity.qualified && reason == null -> getRevocationReasons(entity)
            !entity.qualified && reason != null -> showConfirmationDialog(reason)
            data == null -> getRevocationReasons(entity)
            reason != null -> revoke(data)
            else -> {
                onFailure()
                safeIse("Unexpected state.")
            }
        }
    }

    private fun revoke(
        data: RevokeData? = null,
    ) {
        job?.cancel()
        job = request {
            // Entity and reason are read from the fields when the coroutine runs, not when it is
            // launched.
            val entity = entity
            if (entity == null) {
                safeNpe(CertificateOrPetition::class)
                return@request
            }
            // The first callback gets the success title and description. The second gets a reasons
            // list and routes it again through handleRevocationReasons.
            entityInteractor.revoke(
                entity, reason, data,
                { title, description ->
                    onRevoked(title, description)
                },
                { reasons ->
                    handleRevocationReasons(entity, reasons)
                }
            )
        }
    }
}
