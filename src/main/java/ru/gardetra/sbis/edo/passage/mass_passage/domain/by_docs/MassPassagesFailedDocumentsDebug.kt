/*
 * Builds log messages for how failed mass-execution documents are shown, removed, added back for
 * recalculation or skipped, and passes each as one string to the injected logDebug function.
 * Methods that take a MassPassagesExecutorDebugState read its queues and current document only
 * when called, so each entry is a snapshot of that moment. The class keeps no state of its own.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import kotlin.Pair

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/** Логи отчета по упавшим во время массового исполнения документам. */
class MassPassagesFailedDocumentsDebug(
    private val logDebug: (String) -> Unit
) {

    fun showFailedPassageDocumentsStart(state: MassPassagesExecutorDebugState) {
        // The failed, to-calculate and to-execute queues go into one entry, separated by " | ", so
        // they can be compared side by side.
        logDebug(
            "showFailedPassageDocuments start | failed=${state.failedDocs.failedDocsToDiagnosticString()}" +
                " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                " | docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

    fun showFailedPassageDocumentsEmpty() {
        logDebug("showFailedPassageDocuments nothing to show - return")
    }

    fun showFailedPassageDocumentsRemoved(removed: Pair<MassPassagesDocModel, String?>?) {
        // removed can be null; the safe call then puts the text "null" after "removed=".
        logDebug(
            "showFailedPassageDocuments removed=${removed?.let { it.toDiagnosticString() }}"
        )
    }

    fun showFailedPassageDocumentsAddedBack(state: MassPassagesExecutorDebugState) {
        // Only the to-calculate and postponed queues are logged here; the failed queue is left
        // out.
        logDebug(
            "showFailedPassageDocuments added failed back to calculate | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                " | postponed=${state.postponedDocs.docsToDiagnosticString()}"
        )
    }

    fun skipFailedPassageDocuments(state: MassPassagesExecutorDebugState) {
        logDebug("skipFailedPassageDocuments start | failed=${state.failedDocs.failedDocsToDiagnosticString()}")
    }

    fun onPassageFailCurrentPassageNull() {
        logDebug("onPassageFail currentPassage is null -> onCompleted()")
    }

    fun onPassageFailAddToFailedAndContinue(state: MassPassagesExecutorDebugState) {
        logDebug("onPassageFail add to failed and continue | currentDoc=${state.currentDoc?.let { it.toDiagnosticString() }}")
    }
}
