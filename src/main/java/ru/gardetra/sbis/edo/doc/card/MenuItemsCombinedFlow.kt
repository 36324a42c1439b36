/*
 * Merges several menu item list flows into one flow of their concatenation, using the library's
 * internal combine routine, which the file-level suppression makes reachable. As with combine,
 * nothing is emitted until every source has emitted, and after that each new emission produces a
 * fresh merged list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem

class MenuItemsCombinedFlow(
    private val flowArray: Array<out Flow<List<DocCardMenuItem>>>
) : Flow<List<DocCardMenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<DocCardMenuItem>>) {
        collector.combineInternal(flowArray, { arrayOfNulls<List<DocCardMenuItem>>(flowArray.size) }) { arrayObject ->
            val result = mutableListOf<DocCardMenuItem>()
            // Lists are joined in array order, not in the order the sources updated.
            arrayObject.forEach { peaceList ->
                result.addAll(peaceList)
            }
            collector.emit(result)
        }
    }
}
