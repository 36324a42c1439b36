package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import kotlin.Pair
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.DocEventId
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Format a document's cloud ids and active event ids for diagnostic logs.
 */
private fun MassPassagesDocModel.toDiagnosticString(): String {
    return "doc(uuid=$docId, cloud=$docCloudId, eventUuid=$docActiveEventId, eventCloud=${docActiveEventCloudId})"
}

private fun Passage.toDiagnosticString(): String {
    val toPhasesString = toPhases.joinToString(
        prefix = "[",
        postfix = "]",
    ) { phase ->
        "phase(id=${phase.id}, reglId=${phase.reglId}, multiExecutor=${phase.multiExecutor})"
    }
    // A null fromPhaseRec prints as "null" rather than failing.
    return "passage(uuid=$uuid, title=$title, fromType=${fromPhaseRec?.type}, toPhases=$toPhasesString, needExecutor=$needExecutor, needComment=$needComment)"
}

/**
 * The second value is the error text recorded for this document.
 */
private fun Pair<MassPassagesDocModel, String>.toDiagnosticString(): String {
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
 * An empty collection yields "[]"; ids print in iteration order.
 */
internal fun Collection<Long>.cloudIdsToDiagnosticString(): String {
    return joinToString(prefix = "[", postfix = "]")
}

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
 * Each failure lists its items in a nested bracketed list, so one failure can show many items.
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

internal fun Collection<Pair<MassPassagesDocModel, String>>.failedDocsToDiagnosticString(): String {
    return joinToString(
        prefix = "[",
        postfix = "]",
    ) { failedDoc ->
        failedDoc.toDiagnosticString()
    }
}
