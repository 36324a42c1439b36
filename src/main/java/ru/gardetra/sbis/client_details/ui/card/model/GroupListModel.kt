/*
 * List item wrapping tags with a click callback; every instance counts as the same item.
 */
package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class GroupListModel(val groups: List<TagData>) : ComparableItem<GroupListModel> {
    override fun areTheSame(model: GroupListModel) = true

    /**
     * It is declared in the body, so the generated equals ignores it.
     */
    var viewClickAction: (() -> Unit)? = null

    override fun hasTheSameContent(model: GroupListModel) = super.hasTheSameContent(model)
}
