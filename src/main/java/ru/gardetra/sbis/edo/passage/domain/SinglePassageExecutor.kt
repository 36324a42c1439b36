package ru.gardetra.sbis.edo.passage.domain

import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Two passages give "[passage(...), passage(...)]" and an empty collection gives "[]".
 */
private fun Collection<Passage>.passagesToDiagnosticString(): String =
    joinToString(
        prefix = "[",
        postfix = "]"
    ) { it.toDiagnosticString() }

/**
 * Конвертер структуры [PassageDocumentIds] в отладочную строку.
 *
 * @return строка со значением полей структуры [PassageDocumentIds]
 */
private fun PassageDocumentIds.toDiagnosticString(): String {
    // Labels differ from property names: "docUuid" shows id and "activeEventUuid" shows
    // activeEventId.
    return "ids(" +
        "docUuid=${id}, " +
        "type=$type, " +
        "activeEventUuid=$activeEventId, " +
        "activeEventCloud=$activeEventCloudId, " +
        "docExtId=$docExtId, " +
        "needSendToContractor=$needSendToContractor" +
        ")"
}

/**
 * Конвертер структуры [Passage] в отладочную строку.
 *
 * @return строка со значением полей структуры [Passage]
 */
private fun Passage.toDiagnosticString(): String {
    val phasesString = toPhases.joinToString(prefix = "[", postfix = "]") {
        "phase(id=${it.id}, reglId=${it.reglId}, multiExecutor=${it.multiExecutor})"
    }
    // If fromPhaseRec is null, fromType prints as "null".
    return "passage(" +
        "uuid=${uuid}, " +
        "title=${title}, " +
        "fromType=${fromPhaseRec?.type}, " +
        "toPhases=$phasesString, " +
        "needExecutor=$needExecutor, " +
        "needComment=$needComment" +
        ")"
}
