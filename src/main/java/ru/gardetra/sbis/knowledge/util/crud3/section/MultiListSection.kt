/*
 * Combines several list sections into a single list section. The private constructor creates a
 * MultiSectionAdapter, passes the sections to a MultiListController with that adapter as its
 * visible-range observer, and registers the same sections with the adapter in init. Attach,
 * detach, save and restore run on the combined section first, then go to each child section in
 * array order.
 */
package ru.gardetra.sbis.knowledge.util.crud3.section

import android.os.Bundle
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection

/**
 * Объединение секций.
 *
 * Для корректной работы передаваемые секции должны быть совместимыми между собой.
 *
 * @param sections секции для объединения.
 */
class MultiListSection<ITEM : ListItem> private constructor(
    private val sections: Array<out ListSection<ITEM, *, *>>,
    adapter: MultiSectionAdapter<ITEM>
) : ListSection<ITEM, ListController, MultiSectionAdapter<ITEM>>(
    MultiListController(sections, adapter),
    adapter
) {

    /**
     * The vararg array is the one instance shared by the controller, the adapter and the lifecycle
     * forwarding.
     */
    constructor(vararg sections: ListSection<ITEM, *, *>) : this(sections, MultiSectionAdapter())

    init {
        // The adapter gets a list copy of the array, with the order unchanged.
        adapter.setSections(sections.toList())
    }

    override fun attachToView() {
        super.attachToView()
        sections.forEach { it.attachToView() }
    }

    override fun detachFromView() {
        super.detachFromView()
        sections.forEach { it.detachFromView() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        sections.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sections.forEach { it.onSaveInstanceState(outState) }
    }
}
