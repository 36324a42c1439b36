package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Debug-логи выполнения массового прохождения по документам.
 *
 * @param logDebug функция для логирования.
 */
internal class MassPassagesStartExecutionDebug(
    private val logDebug: (String) -> Unit
) {

    /** Логирование для executing of the docs to calculate. */
    fun executeCalculatingDocs() {
        logDebug("execute calculating docs to execute")
    }

    /** Логирование для состояния [MassPassagesExecutorDebugState.isMassExecutionFinished]. */
    fun executeIgnored(state: MassPassagesExecutorDebugState) {
        // Fields are joined with " | " so each call writes one log line; every method here uses
        // the same separator.
        logDebug(
            listOf(
                "execute ignored",
                "isMassExecutionFinished=${state.isMassExecutionFinished}",
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
            ).joinToString(" | ")
        )
    }

    /** Логирование для docs after calculate. */
    fun executeAfterCalculate(state: MassPassagesExecutorDebugState) {
        logDebug(
            listOf(
                "execute after calculate",
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}",
                "docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}"
            ).joinToString(" | ")
        )
    }

    /** Логирование для executing of single passage. */
    fun executeStart(
        data: MassPassagesExecuteDebugData,
        state: MassPassagesExecutorDebugState
    ) {
        // Only the comment length and whether a certificate is present are logged, never the
        // comment text or the certificate itself.
        logDebug(
            listOf(
                "execute start",
                "passage=${data.passage.toDiagnosticString()}",
                "hasCertificate=${data.certificate != null}",
                "commentLength=${data.comment?.length ?: 0}",
                "executionData=${data.executionData}",
                "executingForCalculate=${data.executingForCalculate}",
                "isMassExecutionFinished=${state.isMassExecutionFinished}",
                "currentDoc=${state.currentDoc?.toDiagnosticString()}",
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}",
                "docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}"
            ).joinToString(" | ")
        )
    }

    /** Логирование для события start executing of the single passage. */
    fun startSinglePassageStart(
        currentDoc: MassPassagesDocModel?,
        state: MassPassagesExecutorDebugState
    ) {
        // Initial docs are logged only as a count, while the remaining queues are listed through
        // docsToDiagnosticString.
        logDebug(
            listOf(
                "startSinglePassage start",
                "initialDocs=${state.initialDocs.size}",
                "currentDoc=${currentDoc?.toDiagnosticString()}",
                "isMassExecutionFinished=${state.isMassExecutionFinished}",
                "docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}",
                "docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
            ).joinToString(" | ")
        )
    }

    /** Логирование для состояния [MassPassagesExecutorDebugState.isMassExecutionFinished]. */
    fun startSinglePassageIgnoredFinished() {
        logDebug("startSinglePassage ignored - mass execution is already finished")
    }

    /** Логирование для event start executing of the single passage when initial docs is empty. */
    fun startSinglePassageNoInitialDocs() {
        // The "-> onCompleted()" suffix records which branch ended the run and tells it apart from
        // the no-current-doc case.
        logDebug("startSinglePassage no-initial-docs -> onCompleted()")
    }

    /** Логирование для события when no more docs to proceed. */
    fun startSinglePassageNoCurrentDoc() {
        logDebug("startSinglePassage no-current-doc -> onCompleted()")
    }

    /** Логирование для event start executing of the single passage with non-null `currentDoc`. */
    fun startSinglePassageProceed(currentDoc: MassPassagesDocModel) {
        // Built by concatenation rather than a list, but keeps the " | " separator so all lines
        // read alike.
        logDebug(
            "startSinglePassage proceed -> singlePassageExecutor.startSinglePassage() | " +
                "currentDoc=${currentDoc.toDiagnosticString()}"
        )
    }

    /** Логирование делегирования выполнения в singlePassageExecutor. */
    fun executeDelegate(
        passage: Passage,
        state: MassPassagesExecutorDebugState
    ) {
        // A null currentDoc prints as "null", which shows that delegation happened with no current
        // doc in the state.
        logDebug(
            listOf(
                "execute delegate to singlePassageExecutor",
                "currentDoc=${state.currentDoc?.toDiagnosticString()}",
                "passage=${passage.toDiagnosticString()}"
            ).joinToString(" | ")
        )
    }
}
