/*
 * Combines several nullable extension flows into one flow of section lists. Each combined snapshot
 * passes through docCardComponent.filterVisible, and that result through transformToSections.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.list.view.section.Section

private class ListSectionFlow(
    private val flowArray: Array<Flow<DocCardListExtension?>>,
    private val docCardComponent: DocCardComponentImpl<*>,
) : Flow<List<Section>> {

    override suspend fun collect(collector: FlowCollector<List<Section>>) {
        flowArray.run {
            // No section list is emitted until every source flow has emitted at least once. From
            // then on, each new value rebuilds the whole list.
            combine(*this) { extensionList ->
                docCardComponent.transformToSections(docCardComponent.filterVisible(extensionList))
            }.collect {
                collector.emit(it)
            }
        }
    }
}
