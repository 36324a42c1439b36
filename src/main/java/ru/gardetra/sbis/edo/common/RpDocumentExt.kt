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
        documentUuid = doc.uuid,
        documentType = doc.type,
        eventUuid = getActiveEventUUID(),
        eventType = getActiveEvent()?.event?.cloudId?.toString(),
        documentExtId = doc.extId,
        docState = doc.docState,
        phaseName = getPhaseTitle(),
        regulation = doc.regulation,
        isSendingToContractor = isSendingToContractor,
        canExecutePassage = canExecutePassage
    )
