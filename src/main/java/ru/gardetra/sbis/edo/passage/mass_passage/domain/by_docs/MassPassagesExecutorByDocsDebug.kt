/*
 * Groups the mass-passage debug loggers by stage and provides the string formatters they share.
 * Each sub-logger gets a reference to the private log method, so every record goes through
 * logMassPassages. The top-level extensions render documents, passages, ids and validation
 * failures as lists in square brackets, joined with ", " by joinToString's default separator. An
 * empty collection prints "[]". Nested collections nest their brackets, so a passage with two
 * phases prints "toPhases=[phase(...), phase(...)]".
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.logMassPassages
import kotlin.Pair
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.DocEventId
import ru.gardetra.sbis.regulation.generated.Passage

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
     * This is the single method that every sub-logger above receives as a function reference when
     * it is built.
     */
    private fun log(message: String) {
        logMassPassages(message)
    }
}

/**
 * Prints the ids of the document and of its active event, e.g. "doc(uuid=..., cloud=42,
 * eventUuid=..., eventCloud=7)".
 */
internal fun MassPassagesDocModel.toDiagnosticString(): String {
    return "doc(uuid=$docId, cloud=$docCloudId, eventUuid=$docActiveEventId, eventCloud=${docActiveEventCloudId})"
}

/**
 * A passage without fromPhaseRec prints "fromType=null", and one with no target phases prints
 * "toPhases=[]".
 */
internal fun Passage.toDiagnosticString(): String {
    val toPhasesString = toPhases.joinToString(
        prefix = "[",
        postfix = "]",
    ) { phase ->
        "phase(id=${phase.id}, reglId=${phase.reglId}, multiExecutor=${phase.multiExecutor})"
    }
    return "passage(uuid=$uuid, title=$title, fromType=${fromPhaseRec?.type}, toPhases=$toPhasesString, needExecutor=$needExecutor, needComment=$needComment)"
}

/**
 * A null second value prints "error=null" after the document part.
 */
internal fun Pair<MassPassagesDocModel, String?>.toDiagnosticString(): String {
    return "${first.toDiagnosticString()}, error=${second}"
}

internal fun Collection<MassPassagesDocModel>.docsToDiagnosticString(): String {
    return joinToString(
        prefix = "[",
        postfix = "]",
    ) { doc ->
        doc.toDiagnosticString()
    }
}

/**
 * Elements use their default toString, so listOf(1L, 2L) becomes "[1, 2]".
 */
internal fun Collection<Long>.cloudIdsToDiagnosticString(): String {
    return joinToString(prefix = "[", postfix = "]")
}

/**
 * Only the two cloud ids of each DocEventId are shown.
 */
internal fun Collection<DocEventId>.docEventIdsToDiagnosticString(): String {
    return joinToString(prefix = "[", postfix = "]") {
        "docEvent(docCloud=${it.docCloudId}, eventCloud=${it.eventCloudId})"
    }
}

internal fun Collection<Passage>.passagesToDiagnosticString(): String {
    return joinToString(prefix = "[", postfix = "]") { passage ->
        passage.toDiagnosticString()
    }
}

/**
 * Items are listed inside each failure, e.g. "[failure(message=m, items=[item(id=1, title=a),
 * item(id=2, title=b)])]".
 */
internal fun Collection<AddFieldsValidationFailure>.validationFailuresToDiagnosticString(): String {
    return joinToString(
        prefix = "[",
        postfix = "]",
    ) { failure ->
        val itemsString = failure.items.joinToString(
            prefix = "[",
            postfix = "]",
        ) { item ->
            "item(id=${item.id}, title=${item.title})"
        }
        "failure(message=${failure.userErrorMessage}, items=$itemsString)"
    }
}

/**
 * Each pair is rendered as "doc(...), error=..." by the Pair extension, and all pairs share one
 * pair of outer brackets.
 */
internal fun Collection<Pair<MassPassagesDocModel, String?>>.failedDocsToDiagnosticString(): String {
    return joinToString(
        prefix = "[",
        postfix = "]",
    ) { failedDoc ->
        failedDoc.toDiagnosticString()
    }
}
