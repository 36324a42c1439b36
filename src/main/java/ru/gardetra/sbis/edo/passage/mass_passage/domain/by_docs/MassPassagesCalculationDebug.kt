/*
 * Builds debug messages for the phase that works out which documents can take a stage, and passes
 * each finished string to the injected logDebug callback. Each method covers one moment: the
 * start, success, failure or cancellation of calculateAvailableStageMass, and the start, empty
 * move, moved documents or calculated result of fillDocsToExecute. Queue contents are read from
 * the MassPassagesExecutorDebugState given to each call. The class keeps no state besides the
 * callback.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.DocEventId
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Форматирование и вывод debug-логов фазы расчёта доступности этапа для списка документов.
 */
class MassPassagesCalculationDebug(
    private val logDebug: (String) -> Unit
) {

    /**
     * Логирует начало расчёта доступности этапа.
     */
    fun calculateAvailableStageMassStart(
        passage: Passage,
        requestedIds: List<DocEventId>,
        state: MassPassagesExecutorDebugState
    ) {
        // Each message is a label followed by key=value pairs joined with " | ", so all the values
        // for one event fit on one log line.
        logDebug(
            "calculateAvailableStageMass start | passage=${passage.toDiagnosticString()}" +
                    " | requestedIds=${requestedIds.docEventIdsToDiagnosticString()}" +
                    " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}"
        )
    }

    /**
     * Логирует успешное завершение расчёта: результат, разделение документов на доступные/недоступные
     * и cloudId из результата, которых нет среди запрошенных документов.
     */
    fun calculateAvailableStageMassSuccess(
        result: Set<Long>,
        requestedDocs: List<MassPassagesDocModel>
    ) {
        // Duplicate docCloudId values are kept in this list. The next line collapses them.
        val requestedCloudIds = requestedDocs.map(MassPassagesDocModel::docCloudId)
        // The set is used only for the subtraction below, so unknownCloudIds lists each extra id
        // once. For example, result {1, 2, 5} with requested ids 1, 2 and 3 gives {5}.
        val requestedSet = requestedCloudIds.toSet()
        val resultCloudIds = result.cloudIdsToDiagnosticString()
        // These two filters split requestedDocs by whether their id is in result. Docs 1, 2 and 3
        // with result {1, 2, 5} give available 1 and 2 and unavailable 3. A document listed twice
        // shows up twice in its group.
        val availableDocs = requestedDocs.filter { it.docCloudId in result }
        val unavailableDocs = requestedDocs.filter { it.docCloudId !in result }
        logDebug(
            "calculateAvailableStageMass success | result=$resultCloudIds" +
                    " | availableDocs=${availableDocs.docsToDiagnosticString()}" +
                    " | unavailableDocs=${unavailableDocs.docsToDiagnosticString()}" +
                    " | unknownCloudIds=${(result - requestedSet).cloudIdsToDiagnosticString()}"
        )
    }

    /**
     * Логирует момент ошибки расчёта.
     */
    fun calculateAvailableStageMassFailed(exception: Exception) {
        // The exception goes into the message through its toString, without a stack trace.
        logDebug("calculateAvailableStageMass failed | ex=$exception")
    }

    /**
     * Логирует отмену расчёта.
     */
    fun calculateAvailableStageMassCancelled(exception: Exception) {
        // Same format as the failure message, told apart only by the "cancelled" label.
        logDebug("calculateAvailableStageMass cancelled | ex=$exception")
    }

    /** Логирует начало обработки [fillDocsToExecute]. */
    fun fillDocsToExecuteStart(passage: Passage, state: MassPassagesExecutorDebugState) {
        // Both queues are logged together, so the line shows docsToCalculate and docsToExecute as
        // they are when the call is made.
        logDebug(
            "fillDocsToExecute start | passage=${passage.toDiagnosticString()}" +
                    " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                    " | docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

    /** Логирует, что в [fillDocsToExecute] переносить нечего. */
    fun fillDocsToExecuteNothingToMove() {
        // Fixed text with no parameters.
        logDebug("fillDocsToExecute nothing to move")
    }

    /** Логирует перенос документов и текущие очереди [docsToCalculate] и [docsToExecute]. */
    fun fillDocsToExecuteMoved(movedDocs: List<MassPassagesDocModel>, state: MassPassagesExecutorDebugState) {
        // The moved documents sit next to both queues, so one line shows what moved and what
        // remains.
        logDebug(
            "fillDocsToExecute moved=${movedDocs.docsToDiagnosticString()}" +
                    " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                    " | docsToExecute=${state.docsToExecute.docsToDiagnosticString()}"
        )
    }

    /** Логирует результат расчёта в [fillDocsToExecute]. */
    fun fillDocsToExecuteCalculated(calculateResult: Set<Long>) {
        // Only the id set is logged, with no queue state.
        logDebug("fillDocsToExecute calculated | result=${calculateResult.cloudIdsToDiagnosticString()}")
    }
}
