package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Блок в описании, отображающий дополнительную информацию.
 *
 * @param info строка, содержащая информацию для вывода.
 */
internal class SpecificInfo(val info: String) : ComparableItem<SpecificInfo> {

    /**
     * Any two info blocks are treated as the same entry, regardless of their text.
     */
    override fun areTheSame(otherItem: SpecificInfo): Boolean = true
}
