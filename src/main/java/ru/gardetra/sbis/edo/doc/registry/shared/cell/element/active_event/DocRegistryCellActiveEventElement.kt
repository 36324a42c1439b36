/*
 * Renders a document's active event inside a registry cell. The view is built once, in the mode
 * taken from args. Each setViewModel call turns the model's rpDocument into execution data and its
 * active events, and asks the args provider and factory for the active event id and the API
 * container.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event

import android.content.Context
import ru.gardetra.sbis.edo.common.toPassageExecutionData
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент для отображения статуса активного события в журнале.
 */
internal class DocRegistryCellActiveEventElement<Model: DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellActiveEventArgs<Model>
) : DocRegistryCellElement<Model> {

    override val view: DocRegistryActiveEventView =
        DocRegistryActiveEventView(context, mode = args.mode)
            .addContentDescription(R.string.edodocregistry_content_desc_active_event_view)

    /**
     * Both args lambdas run again on every bind, so each call receives the model currently being
     * shown.
     */
    override fun setViewModel(vm: Model) {
        view.setData(
            executionData = vm.rpDocument.toPassageExecutionData(),
            activeEvents = vm.rpDocument.activeEvents,
            activeEventId = args.activeEventIdProvider(vm),
            apiContainer = args.apiContainerFactory(vm)
        )
    }
}
