package ru.gardetra.sbis.edo.common

import java.util.UUID
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData

/**
 * Получить этап исполнения из рп документа.
 */
fun RpDocument.getActiveEvent(): EventRecord? =
    activeEvents.find { it.event.uuid == doc.activeEvent } ?: activeEvents.firstOrNull()

/**
 * Получить UUID этапа исполнения из рп документа.
 */
fun RpDocument.getActiveEventUUID(): UUID? = getActiveEvent()?.event?.uuid ?: doc.activeEvent

/**
 * Получить название этапа исполнения.
 */
fun RpDocument.getPhaseTitle(): String? = getActiveEvent()?.event?.localizedDescription

/**
 * Преобразовать данные рп документа в данные исполнения прохождения.
 */
fun RpDocument.toPassageExecutionData(): PassageExecutionData =
    PassageExecutionData(
        docId = doc.uuid,
        docType = doc.type,
        activeEventId = getActiveEventUUID(),
        activeEventCloudId = getActiveEvent()?.event?.cloudId?.toString(),
        docExtId = doc.extId,
        docState = doc.docState,
        phaseTitle = getPhaseTitle(),
        regulationId = doc.regulation,
        isSendingToContractor = isSendingToContractor,
        canExecutePassage = canExecutePassage
    )
