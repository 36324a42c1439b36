/*
 * Wraps a collection decorator as a list item, so the list's comparator treats two separators as
 * the same item when their decorators share an id.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical

import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью-модель вертикального разделителя
 */
internal data class DiskVerticalSeparatorVM(
    private val model: DiskCollectionDecorator
) : ComparableItem<DiskVerticalSeparatorVM> {

    /**
     * Метод совпадения id декоратора
     */
    override fun areTheSame(otherItem: DiskVerticalSeparatorVM): Boolean {
        // Other decorator fields are ignored here.
        return otherItem.model.id == model.id
    }
}
