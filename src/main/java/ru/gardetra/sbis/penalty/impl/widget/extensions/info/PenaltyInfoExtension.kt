/*
 * Document-card extension that turns a traffic police fine card into list sections. Each time the
 * card document changes, onDocChanged replaces the value of the sections flow with the mapper's
 * output for the new document. The previous document, config changes, state changes and the UI
 * host are all ignored.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.info

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.view.PenaltyInfoExtensionSectionMapper
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal class PenaltyInfoExtension(
    override val orderInList: Int,
    initialConfig: PenaltyInfoExtension.Config
) : DocCardExtension<TrafficPoliceFineCard, PenaltyInfoExtension.Config>(initialConfig), DocCardListExtension {

    class Config

    /**
     * The mapper is created on first use, which is the first document change.
     */
    private val mapper by lazy { PenaltyInfoExtensionSectionMapper() }

    override fun bindUIHost(uiHost: UIHost) {
    }

    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit
    override fun onStateChanged(
        oldState: DocCardExtensionState<TrafficPoliceFineCard>,
        newState: DocCardExtensionState<TrafficPoliceFineCard>
    ) {}

    override fun onDocChanged(oldDoc: TrafficPoliceFineCard?, newDoc: TrafficPoliceFineCard) {
        // The whole section list is replaced on every document change. No diffing against the old
        // document happens here.
        sections.value = mapper.toSections(newDoc)
    }
}
