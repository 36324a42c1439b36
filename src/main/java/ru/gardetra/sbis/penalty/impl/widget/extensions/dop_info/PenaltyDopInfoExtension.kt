/*
 * Keeps the card's list sections in step with the loaded traffic fine. Each document change hands
 * the whole card to a lazily built mapper, and the mapper's result replaces the sections value.
 * The other lifecycle hooks do nothing.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.view.PenaltyDopInfoExtensionSectionMapper
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal class PenaltyDopInfoExtension(override val orderInList: Int, initialConfig: Config) :
    DocCardExtension<TrafficPoliceFineCard, PenaltyDopInfoExtension.Config>(initialConfig), DocCardListExtension {

    /**
     * Observers of the card list read this flow. It is written only in onDocChanged, which puts a
     * fresh list there for each document.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    /**
     * The callbacks are read from config once, on the first document change. Because
     * onConfigChanged does nothing, the mapper keeps those callbacks afterwards.
     */
    private val mapper: PenaltyDopInfoExtensionSectionMapper by lazy {
        PenaltyDopInfoExtensionSectionMapper(
            onImageClick = config.onImageClick,
            onCopyUinClick = config.onCopyUinClick
        )
    }

    override fun bindUIHost(uiHost: UIHost) {
        // not necessary
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<TrafficPoliceFineCard>,
        newState: DocCardExtensionState<TrafficPoliceFineCard>
    ) {
        // not necessary
    }

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {
        // not necessary
    }

    override fun onDocChanged(oldDoc: TrafficPoliceFineCard?, newDoc: TrafficPoliceFineCard) {
        // oldDoc is ignored, so sections are rebuilt from newDoc alone, even on the first load
        // when oldDoc is null.
        sections.value = mapper.toSections(newDoc)
    }

    /**
     * Configuration of [PenaltyDopInfoExtension].
     *
     * @property onImageClick Callback for image click.
     */
    data class Config(val onImageClick: (id: String) -> Unit, val onCopyUinClick: (uin: String) -> Unit)
}
