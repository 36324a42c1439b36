/*
 * Adapts a full RpDocument to DocActiveEventVmAware. Every read builds a new DocActiveEventVM from
 * the document's execution data, active event id and active events, and phaseColor keeps its
 * default value.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.toPassageExecutionData

/**
 * Модель представления активного события (фазы или этапа) для документов.
 * Для [ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocRegistryActiveEventElement]
 */
class DocActiveEventAwareByRpDoc(
    private val rpDocument: RpDocument,
    private val docflowApiContainer: DocflowApiContainer?
) : DocActiveEventVmAware {
    /**
     * The model is rebuilt on each access, so a caller that reads it several times repeats the
     * conversion every time.
     */
    override val activeEventVm: DocActiveEventVM
        get() = DocActiveEventVM(
            executionData = rpDocument.toPassageExecutionData(),
            activeEventId = rpDocument.doc.activeEvent,
            activeEvents = rpDocument.activeEvents,
            apiContainer = docflowApiContainer
        )

}
