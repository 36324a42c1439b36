/*
 * Builds debug messages for the end of a mass passage run, and hands each one to the injected
 * logDebug callback. Messages take counters, a single document or queue lists read from
 * MassPassagesExecutorDebugState. The failed and skipped-failed lists go through
 * failedDocsToDiagnosticString, and the other document lists go through docsToDiagnosticString.
 * Apart from the callback, the class keeps no state between calls.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/**
 * Debug-логи завершения mass-прохода:
 * [onCompleted], [finishCancelledOperation], [finishMassPassages], а также переходы состояния
 * ([postponeCalculatedDocsForFailedProcessing], [restorePostponedDocsIfFailedProcessingCompleted])
 * и [executeForCalculate].
 */
class MassPassagesCompletionDebug(
    private val logDebug: (String) -> Unit
) {

    /** Логирует начало обработки [onCompleted] и состояние очередей. */
    fun onCompletedStart(state: MassPassagesExecutorDebugState) {
        // All five queues are logged here: docsToCalculate, failed, skippedFailed, postponed and
        // success. One line is enough to see where every document is when completion handling
        // starts.
        logDebug(
            "onCompleted() start | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                    " | failed=${state.failedDocs.failedDocsToDiagnosticString()}" +
                    " | skippedFailed=${state.skippedFailedDocs.failedDocsToDiagnosticString()}" +
                    " | postponed=${state.postponedDocs.docsToDiagnosticString()}" +
                    " | success=${state.successDocs.docsToDiagnosticString()}"
        )
    }

    /** Логирует начало [executeForCalculate]: текущий документ и текущее состояние очередей. */
    fun executeForCalculateStart(doc: MassPassagesDocModel, state: MassPassagesExecutorDebugState) {
        // The "old" prefix labels the queues as they are read at the start call, before this
        // document is handled.
        logDebug(
            "executeForCalculate start | doc=${doc.toDiagnosticString()}" +
                    " | oldDocsToExecute=${state.docsToExecute.docsToDiagnosticString()}" +
                    " | oldFailed=${state.failedDocs.failedDocsToDiagnosticString()}" +
                    " | oldPostponed=${state.postponedDocs.docsToDiagnosticString()}" +
                    " | oldSuccess=${state.successDocs.docsToDiagnosticString()}"
        )
    }

    /** Логирует начало [finishCancelledOperation] вместе со счётчиками. */
    fun finishCancelledOperationStart(totalCount: Int, successCount: Int, failedCount: Int) {
        // Only the three counters are logged, with no document lists.
        logDebug(
            "finishCancelledOperation start | total=$totalCount | success=$successCount | failed=$failedCount"
        )
    }

    /** Логирует, что вызов [finishMassPassages] проигнорирован, так как массовое выполнение уже завершено. */
    fun finishMassPassagesIgnored() {
        // Fixed text, so repeated ignored calls produce identical lines.
        logDebug("finishMassPassages ignored - mass execution is already finished")
    }

    /**
     * Логирует, что есть следующий документ для расчёта.
     */
    fun onCompletedHasNext(doc: MassPassagesDocModel) {
        // Only the next document is logged, without any queue state.
        logDebug(
            "onCompleted() has next doc to calculate | doc=${doc.toDiagnosticString()}"
        )
    }

    /**
     * Логирует завершение mass-прохода: итоговые счётчики и списки failed / skipped failed.
     */
    fun onCompletedFinish(total: Int, success: Int, failed: Int, state: MassPassagesExecutorDebugState) {
        // The counters come from the caller rather than being counted from state lists, so they
        // are logged exactly as passed. The failed lists are printed next to them for comparison.
        logDebug(
            "onCompleted() finish mass passages | total=$total | success=$success" +
                    " | failed=$failed" +
                    " | failedDocs=${state.failedDocs.failedDocsToDiagnosticString()}" +
                    " | skippedFailedDocs=${state.skippedFailedDocs.failedDocsToDiagnosticString()}"
        )
    }

    /**
     * Logs the skip branch of postponeCalculatedDocsForFailedProcessing, showing postponed and
     * docsToCalculate so the reason for the skip can be read from the queues.
     */
    fun postponeCalculatedDocsSkipped(state: MassPassagesExecutorDebugState) {
        logDebug(
            "postponeCalculatedDocsForFailedProcessing skipped | postponed=${state.postponedDocs.docsToDiagnosticString()}" +
                    " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}"
        )
    }

    /**
     * The done branch logs only the postponed queue after postponing.
     */
    fun postponeCalculatedDocsDone(state: MassPassagesExecutorDebugState) {
        logDebug("postponeCalculatedDocsForFailedProcessing done | postponed=${state.postponedDocs.docsToDiagnosticString()}")
    }

    /** Логирует ветку выполнения [restorePostponedDocsIfFailedProcessingCompleted]. */
    fun restorePostponedDocsDone(state: MassPassagesExecutorDebugState) {
        // Only docsToCalculate is logged, so any restored documents show up in that list.
        logDebug(
            "restorePostponedDocsIfFailedProcessingCompleted done | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}"
        )
    }
}
