/*
 * Plain group model for the repost selector, filled in by the list mapper. Because meta is
 * lateinit, reading it before it is assigned throws.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel

class RepostGroupSelectorItem(
        override val title: String,
        override val subtitle: String?,
        override val id: String,
        override val membersCount: Int,
        override val imageUri: String) : GroupSelectorItemModel {
    override lateinit var meta: SelectorItemMeta
}
