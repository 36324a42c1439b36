/*
 * Records passage listener callbacks so they can be replayed later instead of being handled when
 * they arrive. Each override appends a suspend lambda whose receiver is a PassageExecutionListener
 * and which calls the same method with the captured arguments. getCachedCalls exposes these
 * lambdas in arrival order, so invoking each on a target listener repeats the sequence on that
 * listener. Nothing here removes entries, so the list grows with every recorded call.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import java.util.UUID

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.regulation.generated.Passage

internal class CachingPassageExecutionListener() : PassageExecutionListener {

    /**
     * Inside each lambda, the unqualified call resolves to the lambda's receiver, not to this
     * cache, so replaying on another listener reaches that listener rather than appending again.
     * Arguments are captured by reference, not copied.
     */
    private val cachedCalls: MutableList<suspend PassageExecutionListener.() -> Unit> = mutableListOf()

    /**
     * Returns the same backing list behind a read-only type, so calls recorded after this returns
     * still appear in it.
     */
    fun getCachedCalls(): List<suspend PassageExecutionListener.() -> Unit> = cachedCalls

    override fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>) {
        cachedCalls.add { onAdditionalFieldsValidationFailed(validationFailures) }
    }

    override fun onCancelled() {
        cachedCalls.add { onCancelled() }
    }

    override fun onCompleted(passage: Passage) {
        cachedCalls.add { onCompleted(passage) }
    }

    /**
     * Null arguments are stored as they are and passed as null on replay.
     */
    override fun onExecution(passage: Passage?, certificate: Certificate?, comment: String?) {
        cachedCalls.add { onExecution(passage, certificate, comment) }
    }

    override fun onLicenseRestriction(exception: PassageLicenseException) {
        cachedCalls.add { onLicenseRestriction(exception) }
    }

    override fun onRegularError(errorMessage: String, userHint: String?, errorType: PassageErrorType) {
        cachedCalls.add { onRegularError(errorMessage, userHint, errorType) }
    }

    override fun onStopped() {
        cachedCalls.add { onStopped() }
    }

    override fun onUnexpectedException(errorMessage: String?) {
        cachedCalls.add { onUnexpectedException(errorMessage) }
    }

    override fun onUnsupportedDocPassage(errorMessage: String, docUuid: UUID) {
        cachedCalls.add { onUnsupportedDocPassage(errorMessage, docUuid) }
    }

    override fun showContractorEmailDialog() {
        cachedCalls.add { showContractorEmailDialog() }
    }

    override fun showGoskeyWaitingDialog(operationId: String) {
        cachedCalls.add { showGoskeyWaitingDialog(operationId) }
    }

    override fun showInfoMessage(message: String) {
        cachedCalls.add { showInfoMessage(message) }
    }

    /**
     * The lists and nullable values are kept as given, so a replay sees any later changes made to
     * those list objects.
     */
    override fun showPassageSelectionDialog(passages: List<Passage>, lockedPhasesIds: List<Int>, description: String?, currentPassageInfo: CurrentPassageInfo?, comment: String?, dataFillingAvailability: PassageDataFillingAvailability, edoContext: String?, event: EventRecord?) {
        cachedCalls.add { showPassageSelectionDialog(passages, lockedPhasesIds, description, currentPassageInfo, comment, dataFillingAvailability, edoContext, event) }
    }

    override fun showSigningInfoScreen(passage: Passage, docCloudId: Long, certificates: CertsForSign, attachmentLocalIds: List<Long>) {
        cachedCalls.add { showSigningInfoScreen(passage, docCloudId, certificates, attachmentLocalIds) }
    }

    override fun showWaitingContractorDialog(message: String) {
        cachedCalls.add { showWaitingContractorDialog(message) }
    }

    override fun showCertificateActivationDialog(item: ActivationItem) {
        // This overload is not recorded; it runs the interface's own implementation immediately
        // and is absent from getCachedCalls.
        super.showCertificateActivationDialog(item)
    }

    override fun showCertificateActivationDialog(request: ActivationRequest) {
        // Only the ActivationRequest overload of the activation dialog is queued for replay.
        cachedCalls.add { showCertificateActivationDialog(request) }
    }
}
