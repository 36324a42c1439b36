/*
 * Combines several action panel element flows and, on each combined update, sorts all the
 * elements. Standalone elements become single blocks, and grouped elements are gathered into one
 * group block per group id. Each group block sits where its first sorted element stood among the
 * standalone blocks. Emission starts only after every source has emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement

class PanelBlocksCombinedFlow(
    private val flowArray: Array<out Flow<List<DocCardActionPanelElement>>>
) : Flow<List<PanelBlock>> {
    override suspend fun collect(collector: FlowCollector<List<PanelBlock>>) {
        collector.combineInternal(flowArray, { arrayOfNulls<List<DocCardActionPanelElement>>(flowArray.size) }) { arrayObject ->
            val result = mutableListOf<DocCardActionPanelElement>()
            arrayObject.forEach { peaceList ->
                result.addAll(peaceList)
            }
            val sorted = result.sortedWith(PanelActionsComparator())
            val groups = LinkedHashMap<Int, PanelGroupPack>()
            val blocks = mutableListOf<PanelBlock>()
            sorted.forEach { element ->
                when (element) {
                    is DocCardActionPanelElement.Grouped<*> -> {
                        // A group takes the position of its first element
                        val pack = groups.getOrPut(element.group.id) { PanelGroupPack(blocks.size, element.group.id) }
                        @Suppress("UNCHECKED_CAST")
                        pack.elements.add(element as DocCardActionPanelElement.Grouped<Any>)
                    }
                    is DocCardActionPanelElement.Standalone<*> -> blocks.add(PanelBlock.Single(element.content))
                }
            }
            // Packs are inserted in first-seen order, so each earlier insert shifts the later
            // slots by one, which is why the offset is added. For example, the sorted order S1,
            // Ga, S2, Gb gives slots 1 and 2, which become inserts at 1 and 3, yielding S1, A, S2,
            // B.
            for ((offset, pack) in groups.values.withIndex()) {
                blocks.add(pack.index + offset, GroupPackToGroup(pack))
            }
            collector.emit(blocks.toList())
        }
    }
}
