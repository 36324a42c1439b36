/*
 * Pairs a list header title with the collection decorator it comes from.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical

import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вьюмодель заголовка списка.
 */
internal data class DiskVerticalHeaderVM(
    private val model: DiskCollectionDecorator,
    val title: CharSequence
) : ComparableItem<DiskVerticalHeaderVM> {

    /**
     * As a data class it also compares the title in equals, but list identity here uses only the
     * decorator id.
     */
    override fun areTheSame(otherItem: DiskVerticalHeaderVM): Boolean = otherItem.model.id == model.id
}
