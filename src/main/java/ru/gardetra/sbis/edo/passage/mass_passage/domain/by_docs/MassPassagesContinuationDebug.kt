package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Debug-логи веток [continueExecute]. Помечает, какая именно ветка сработала.
 */
class MassPassagesContinuationDebug(
    private val logDebug: (String) -> Unit
) {

    /** Логирует начало обработки [continueExecute] с состоянием очередей. */
    fun continueExecuteStart(passage: Passage, state: MassPassagesExecutorDebugState) {
        // Queues are read from state when the call is made. docsToCalculate is not included.
        logDebug(
            "continueExecute start | passage=${passage.toDiagnosticString()}" +
                    " | docsToExecute=${state.docsToExecute.docsToDiagnosticString()}" +
                    " | failed=${state.failedDocs.failedDocsToDiagnosticString()}" +
                    " | success=${state.successDocs.docsToDiagnosticString()}"
        )
    }

    /** Логирует ветку "полный проход завершён" в [continueExecute]: идём к [onCompleted]. */
    fun continueExecuteComplete(enableFailedProcessing: Boolean, failedCount: Int) {
        // Only the flag and the failed count are logged, not the document lists.
        logDebug(
            "continueExecute complete flow -> onCompleted() | enableFailedProcessing=$enableFailedProcessing" +
                    " | failed=$failedCount"
        )
    }

    /** Логирует ветку, в которой UI просят показать неудавшиеся документы. */
    fun continueExecuteShowFailed(failedCount: Int, totalDocsCount: Int, state: MassPassagesExecutorDebugState) {
        // The counters are passed in, but the failed list is taken from state.
        logDebug(
            "continueExecute ask UI to show failed docs | failed=$failedCount | total=$totalDocsCount" +
                    " | failedDocs=${state.failedDocs.failedDocsToDiagnosticString()}"
        )
    }

    /** Логирует ветку продолжения: выполнение текущего документа. */
    fun continueExecuteNext(state: MassPassagesExecutorDebugState) {
        // currentDoc is nullable. When there is no current doc, the template prints "null".
        logDebug("continueExecute next -> execute current | currentDoc=${state.currentDoc?.toDiagnosticString()}")
    }

    /** Логирует удалённый документ и оставшуюся очередь [docsToExecute]. */
    fun continueExecuteRemoved(removed: MassPassagesDocModel?, state: MassPassagesExecutorDebugState) {
        // removed may be null, and it then prints as "null". The remaining docsToExecute queue is
        // logged either way.
        logDebug(
            "continueExecute removed doc=${removed?.toDiagnosticString()}" +
                    " | docsToExecuteNow=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

}
