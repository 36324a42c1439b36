/*
 * Diff identity for a spoiler row: any two spoilers count as the same item, and their content
 * differs only when vertical padding differs.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class DocTimelineSpoilerItemModel(val hasVerticalPadding: Boolean) : ComparableItem<DocTimelineSpoilerItemModel> {

    override fun areTheSame(otherItem: DocTimelineSpoilerItemModel): Boolean = true

    override fun hasTheSameContent(otherItem: DocTimelineSpoilerItemModel): Boolean {
        return hasVerticalPadding == otherItem.hasVerticalPadding
    }
}
