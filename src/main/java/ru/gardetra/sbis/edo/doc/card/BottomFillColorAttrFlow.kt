/*
 * Combines several nullable extension flows into one. For each combined snapshot, it emits the
 * last element that docCardComponent.filterVisible returns, or null when that result is empty.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

private class BottomFillColorAttrFlow(
    private val flowArray: Array<Flow<DocCardListExtension?>>,
    private val docCardComponent: DocCardComponentImpl<*>,
) : Flow<DocCardListExtension?> {

    override suspend fun collect(collector: FlowCollector<DocCardListExtension?>) {
        flowArray.run {
            // combine emits nothing until every flow in the array has emitted once. After that,
            // any new value recomputes the result.
            combine(*this) { result -> docCardComponent.filterVisible(result).lastOrNull() }
                .collect {
                    collector.emit(it)
                }
        }
    }
}
