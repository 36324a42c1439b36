/*
 * Logs the start and the result of the document-list filter used in the mass-execution error
 * report. The start entry records the to-execute, to-calculate and postponed queues. The result
 * entry takes one of two formats, chosen by isFailedDocsFilter. The only state is the injected
 * logDebug function.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import kotlin.Pair

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/** Логи для фильтра выбора документов в отчете об ошибках массового исполнения. */
class MassPassagesFilterDebug(
    private val logDebug: (String) -> Unit
) {

    fun emitDocListFilterStart(state: MassPassagesExecutorDebugState) {
        logDebug(
            "emitDocListFilter start | docsToExecute=${state.docsToExecute.docsToDiagnosticString()}" +
                " | docsToCalculate=${state.docsToCalculate.docsToDiagnosticString()}" +
                " | postponed=${state.postponedDocs.docsToDiagnosticString()}"
        )
    }

    fun emitDocListFilterEmitted(docs: Collection<Pair<MassPassagesDocModel, String?>>, isFailedDocsFilter: Boolean) {
        // When the flag is true, the entry also carries the document and error counts; otherwise
        // only the list is logged.
        if (isFailedDocsFilter) {
            logFailedDocsFilterEmitted(docs)
        } else {
            logDebug(
                "emitDocListFilter emitted | docs=${docs.failedDocsToDiagnosticString()}"
            )
        }
    }

    private fun logFailedDocsFilterEmitted(docs: Collection<Pair<MassPassagesDocModel, String?>>) {
        // Counts pairs whose second value is non-null; for example, three pairs with second values
        // null, "a" and "b" give docsCount=3 and errorsCount=2.
        val errorsCount = docs.count { it.second != null }
        logDebug(
            "showFailedPassageDocuments filter emitted | docsCount=${docs.size} | errorsCount=$errorsCount" +
                " | docs=${docs.failedDocsToDiagnosticString()}"
        )
    }
}
