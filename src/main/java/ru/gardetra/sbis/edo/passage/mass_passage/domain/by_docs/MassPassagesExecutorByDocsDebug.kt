package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.logMassPassages

/**
 * Набор диагностических логгеров массового прохождения по документам.
 *
 * Все записи пишутся через общий helper [logMassPassages].
 */
internal class MassPassagesExecutorByDocsDebug {

    /**
     * Debug-записи жизненного цикла массового прохождения.
     */
    val lifecycle = MassPassagesExecutorLifecycleDebug(::log)

    /**
     * Debug-записи старта массового прохождения.
     */
    val startExecution = MassPassagesStartExecutionDebug(::log)

    /**
     * Debug-записи по документам с ошибками.
     */
    val failedDocuments = MassPassagesFailedDocumentsDebug(::log)

    /**
     * Debug-записи событий слушателя массового прохождения.
     */
    val listener = MassPassagesListenerDebug(::log)

    /**
     * Debug-записи error-колбэков выполнения документа.
     */
    val errors = MassPassagesErrorsDebug(::log)

    /**
     * Debug-записи расчёта прохождения.
     */
    val calculation = MassPassagesCalculationDebug(::log)

    /**
     * Debug-записи продолжения массового прохождения.
     */
    val continuation = MassPassagesContinuationDebug(::log)

    /**
     * Debug-записи завершения массового прохождения.
     */
    val completion = MassPassagesCompletionDebug(::log)

    /**
     * Debug-записи применения фильтров.
     */
    val filter = MassPassagesFilterDebug(::log)

    /**
     * Each sub-logger receives a bound reference to this method, so all nine share one sink.
     * Changing it changes the output of every entry.
     */
    private fun log(message: String) {
        // Single forwarding point to the common mass-passage helper; no filtering or prefixing is
        // added here.
        logMassPassages(message)
    }
}
