/*
 * Binds a cell model that implements DocActiveEventVmAware to the shared active event view,
 * picking one of two setData overloads. When the model has both an active event id and a non-empty
 * event list, the view shows that list. Otherwise it shows the phase title from the execution
 * data, colored by the model's phaseColor.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import android.content.Context
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryActiveEventView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription
import ru.gardetra.sbis.edo.doc.registry.shared.utils.toAttrResId

/**
 * Элемент для отображения статуса активного события в журнале документов.
 */
internal class DocRegistryActiveEventElement<Model>(
    context: Context,
    override val config: DocRegistryActiveEventElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryActiveEventElementConfig>
        where Model : DocRegistryCellModel, Model : DocActiveEventVmAware {

    override val view: DocRegistryActiveEventView =
        DocRegistryActiveEventView(context, mode = config.mode)
            .addContentDescription(R.string.edodocregistry_content_desc_active_event_view)

    override fun setViewModel(vm: Model) {
        val activeEventId = vm.activeEventVm.activeEventId
        var events: List<EventRecord>? = vm.activeEventVm.activeEvents
        // An empty list is turned into null, so the single null check below covers both a missing
        // list and an empty one.
        if (events.isNullOrEmpty()) events = null

        // For example, a model from DocActiveEventAwareByRegistryRpDoc has a null id and an empty
        // list, so it always lands in this phase branch.
        if (activeEventId == null || events == null) {
            view.setData(
                executionData = vm.activeEventVm.executionData,
                phaseName = vm.activeEventVm.executionData.phaseTitle,
                phaseColorAttrResId = vm.activeEventVm.phaseColor.toAttrResId(),
                apiContainer = vm.activeEventVm.apiContainer
            )
        } else {
            // Here events is smart-cast to non-null and holds at least one record.
            view.setData(
                executionData = vm.activeEventVm.executionData,
                activeEvents = events,
                activeEventId = activeEventId,
                apiContainer = vm.activeEventVm.apiContainer
            )
        }
    }
}
