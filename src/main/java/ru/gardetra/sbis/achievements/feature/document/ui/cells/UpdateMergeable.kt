/*
 * Implements MergeableItem so that every pair of items reports as the same and merging changes
 * nothing, letting any update replace a cell's data outright.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Хелпер для [ru.gardetra.sbis.list.view.item.Item], объединяющий все обновления.
 */
@ExcludeFromCoverageGenerated
internal class UpdateMergeable<ITEM> : MergeableItem<ITEM> {
    override fun areTheSame(otherItem: ITEM): Boolean = true
    /**
     * Merging leaves this item's state untouched, whatever the other item holds.
     */
    override fun mergeFrom(otherItem: ITEM) = Unit
}
