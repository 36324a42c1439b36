/*
 * Groups one timeline event's list items (header, contractor rows and state blocks) and flattens
 * them for the list.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor.DocTimelineContractorItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineUiState
import ru.gardetra.sbis.list.view.item.Item

internal class DocTimelineEvent(
    val headerItem: DocTimelineEventHeaderItem,
    val contractorsItems: List<DocTimelineContractorItem>,
    val states: List<DocTimelineUiState>,
    val listIndex: Int
) {

    /**
     * Rebuilt on every read: the header comes first, then the contractors in order, then each
     * state's items in the order of the states. Empty lists add nothing.
     */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>
        get() = buildList<Item<out Any, out RecyclerView.ViewHolder>> {
            add(headerItem)
            addAll(contractorsItems)
            states.forEach { state ->
                addAll(state.items)
            }
        }
}
