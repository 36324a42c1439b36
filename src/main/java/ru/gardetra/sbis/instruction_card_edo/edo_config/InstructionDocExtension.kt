/*
 * Publishes the instruction document to the doc card as a list extension. Each time a document
 * arrives, it becomes a single section holding one regulation item, emitted through the sections
 * flow. Only onDocChanged does any work: the config, state and UI host callbacks are empty, so the
 * Config class carries no data.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import android.content.Context

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.instruction_card_edo.ui.toRegulationItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

@ExcludeFromCoverageGenerated
internal class InstructionDocExtension(
    private val context: Context,
    initialConfig: Config
) : DocCardExtension<RpDocument, InstructionDocExtension.Config>(initialConfig), DocCardListExtension {

    class Config

    override val orderInList = 51

    override val sections = createMutableSectionsFlow()

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {
    }

    override fun onDocChanged(oldDoc: RpDocument?, newDoc: RpDocument) {
        // Replaces the whole section list instead of editing it, so the card shows exactly one
        // item built from the newest document; oldDoc is ignored, and hasTopMargin = false drops
        // the gap above the section.
        sections.value = listOf(
            Section(
                listOf(
                    newDoc.toRegulationItem(context)
                        .createBindingItem()
                ),
                Options(hasTopMargin = false)
            )
        )
    }

    override fun bindUIHost(uiHost: UIHost) {
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<RpDocument>,
        newState: DocCardExtensionState<RpDocument>
    ) {
    }
}
