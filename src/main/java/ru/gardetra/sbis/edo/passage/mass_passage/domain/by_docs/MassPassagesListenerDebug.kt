/*
 * Logs each step of per-document mass execution. The steps are the action selection dialog,
 * certificate activation, info messages, the signing screen, contractor dialogs, the start of
 * execution, completion of a passage and cancellation. Each method builds a single string from its
 * arguments and, where one is passed, the current document of a MassPassagesExecutorDebugState,
 * then hands it to logDebug. The class keeps nothing between calls, so the calls can come in any
 * order.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.regulation.generated.Passage

/** Логи для массового исполнения по документам. */
class MassPassagesListenerDebug(
    private val logDebug: (String) -> Unit
) {

    fun showPassageSelectionDialogStart(data: MassPassagesSelectionDialogDebugData, state: MassPassagesExecutorDebugState) {
        // The description and the comment are logged only by length, 0 when null, so their text
        // never reaches the log. The other fields go into the string as they are.
        logDebug(
            "showPassageSelectionDialog start | passages=${data.passages.passagesToDiagnosticString()}" +
                " | lockedPhasesIds=${data.lockedPhasesIds} | descriptionLength=${data.description?.length ?: 0}" +
                " | commentLength=${data.comment?.length ?: 0} | dataFillingAvailability=${data.dataFillingAvailability}" +
                " | edoContext=${data.edoContext} | currentDoc=${state.currentDoc?.let { it.toDiagnosticString() }}"
        )
    }

    fun showCertificateActivationDialog(info: ActivationItem) {
        logDebug("showCertificateActivationDialog | info=$info")
    }

    fun showInfoMessage(message: String) {
        logDebug("showInfoMessage | message=$message")
    }

    fun showSigningInfoScreenStart(
        passage: Passage,
        docCloudId: Long,
        certificates: CertsForSign,
        attachmentLocalIds: List<Long>,
        state: MassPassagesExecutorDebugState
    ) {
        // certificates and attachmentLocalIds go into the message through their default string
        // form.
        logDebug(
            "showSigningInfoScreen start | passage=${passage.toDiagnosticString()} | docCloudId=$docCloudId" +
                " | certificates=$certificates | attachments=$attachmentLocalIds | currentDoc=${state.currentDoc?.let { it.toDiagnosticString() }}"
        )
    }

    fun showContractorEmailDialog() {
        logDebug("showContractorEmailDialog")
    }

    fun showWaitingContractorDialog(message: String) {
        logDebug("showWaitingContractorDialog | message=$message")
    }

    fun onExecutionStart(passage: Passage?, certificate: Certificate?, comment: String?, state: MassPassagesExecutorDebugState) {
        // passage and certificate may be null. The certificate is reduced to the hasCertificate
        // flag and the comment to its length, 0 when null.
        logDebug(
            "onExecution start | passage=${passage?.let { it.toDiagnosticString() }} | hasCertificate=${certificate != null}" +
                " | commentLength=${comment?.length ?: 0} | currentDoc=${state.currentDoc?.let { it.toDiagnosticString() }}"
        )
    }

    fun onCompletedPassageStart(passage: Passage, state: MassPassagesExecutorDebugState) {
        logDebug(
            "onCompleted(passage) start | passage=${passage.toDiagnosticString()} | currentDoc=${state.currentDoc?.let { it.toDiagnosticString() }}"
        )
    }

    fun onCancelled(shouldFinishOnCancel: Boolean) {
        // Only the flag is recorded; the caller decides whether cancelling finishes the run.
        logDebug("onCancelled | shouldFinishOnCancel=$shouldFinishOnCancel")
    }
}
