package ru.gardetra.sbis.design.tags.picker.contract

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Интерфейс элемента списка, который можно сравнивать с другими экземплярами.
 */
interface ComparableTagPickerItem : TagPickerItem, ComparableItem<ComparableTagPickerItem> {

    /**
     * Identity is the uuid alone, so a renamed tag still counts as the same entry.
     */
    override fun areTheSame(otherItem: ComparableTagPickerItem): Boolean {
        return uuid == otherItem.uuid
    }
}
