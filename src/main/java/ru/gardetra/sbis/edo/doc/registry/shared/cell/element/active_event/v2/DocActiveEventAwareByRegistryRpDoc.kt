/*
 * Adapts a registry-level document to DocActiveEventVmAware. Each read of activeEventVm builds a
 * new model with a null active event id and an empty event list, so the v2 element always takes
 * its phase-title branch.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.toPassageExecutionData
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.regulation.generated.PhaseColor

class DocActiveEventAwareByRegistryRpDoc(
    val registryRpDoc: RegistryRpDocument,
    val docflowApiContainer: DocflowApiContainer?
) : DocActiveEventVmAware {
    override val activeEventVm: DocActiveEventVM
        get() = registryRpDoc.let {
            DocActiveEventVM(
                executionData = it.toPassageExecutionData(),
                activeEventId = null,
                activeEvents = listOf(),
                phaseColor = it.phaseTitle?.color ?: PhaseColor.BLUE,
                apiContainer = docflowApiContainer
            )
        }
}
