package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import java.util.UUID
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.regulation.generated.PhaseColor

/**
 *  Модель представления активного события.
 * Для [ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocRegistryActiveEventElement]
 */
data class DocActiveEventVM(
    val executionData: PassageExecutionData,
    val activeEventId: UUID?,
    val activeEvents: List<EventRecord>,
    val phaseColor: PhaseColor = PhaseColor.BLUE,
    val apiContainer: DocflowApiContainer?
)
