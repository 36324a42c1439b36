/*
 * Two-way pagination adapter that also serves its items as section items.
 */
package ru.gardetra.sbis.knowledge.util.crud3.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter

open class Crud3Adapter : UniversalTwoWayPaginationAdapter<UniversalBindingItem>(), ListSectionAdapter<UniversalBindingItem> {

    init {
        // Scroll state is restored only once the adapter holds items, so an empty list after
        // recreation does not drop the saved position.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setSupportMoveChanges(false)
    }

    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)
}
