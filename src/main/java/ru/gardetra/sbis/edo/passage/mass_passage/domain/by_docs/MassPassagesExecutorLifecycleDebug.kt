/*
 * Turns lifecycle events of a mass passage run into one-line debug messages and hands each to the
 * logDebug callback. Methods that take a MassPassagesExecutorDebugState read its document lists or
 * current document. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds

/**
 * Собирает debug-сообщения для жизненного цикла массового выполнения маршрута.
 */
class MassPassagesExecutorLifecycleDebug(
    private val logDebug: (String) -> Unit
) {

    /**
     * A null uuid is printed as "null" by the string template.
     */
    fun getDocumentUuid(uuid: UUID?, ids: PassageDocumentIds) {
        logDebug("getDocumentUuid | uuid=$uuid | ids=$ids")
    }

    /**
     * Logs the input lists at setup start, while setupEnd logs only docsToCalculate and
     * docsToExecute, so the two lines together show how setup changed those lists.
     */
    fun setupStart(listener: PassageExecutionListener, state: MassPassagesExecutorDebugState) {
        logDebug(
            "setup start | " +
                "listener=$listener | " +
                "enableFailedProcessing=${state.enableFailedProcessing} | " +
                "initialDocs=${state.initialDocs.docsToDiagnosticString()} | " +
                "docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()} | " +
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

    fun setupEnd(listener: PassageExecutionListener, state: MassPassagesExecutorDebugState) {
        logDebug(
            "setup end | listener=$listener | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()} | " +
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

    /**
     * Only the comment's length is logged, never its text.
     */
    fun saveCommentSkipped(comment: String) {
        logDebug("saveComment skipped | commentLength=${comment.length}")
    }

    fun startMassPassages() {
        logDebug("startMassPassages delegated to startSinglePassage flow")
    }

    /**
     * currentDoc is the first entry of docsToExecute, so with an empty list the safe call gives
     * "currentDoc=null".
     */
    fun cancel(state: MassPassagesExecutorDebugState) {
        logDebug("cancel | currentDoc=${state.currentDoc?.toDiagnosticString()}")
    }

    fun cancelOperation(state: MassPassagesExecutorDebugState) {
        logDebug("cancelOperation | currentDoc=${state.currentDoc?.toDiagnosticString()}")
    }

    fun interruptOperation(state: MassPassagesExecutorDebugState) {
        logDebug("interruptOperation | currentDoc=${state.currentDoc?.toDiagnosticString()}")
    }

    fun listenOnCryptographyEventStart() {
        logDebug("listenOnCryptographyEvent start")
    }

    /**
     * The event appears through its toString.
     */
    fun listenOnCryptographyEventEnd(event: OnCryptographyApiEventEvent) {
        logDebug("listenOnCryptographyEvent end | event=$event")
    }
}
