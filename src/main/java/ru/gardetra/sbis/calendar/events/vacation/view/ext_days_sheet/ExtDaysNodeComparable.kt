/*
 * Diffs the extra-days list: rows are matched by extDaysType alone, then the displayed fields
 * decide whether a matched row has changed content.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Сравнение строк для [ComparableItem]: одинаковые [areTheSame] по [ExtDaysNodeDto.extDaysType],
 * содержимое сравнивается по остальным отображаемым полям.
 */
internal class ExtDaysNodeComparable(
    private val node: ExtDaysNodeDto,
) : ComparableItem<ExtDaysNodeDto> {

    /**
     * The type is the identity key, so a row with the same type but a new title or count is still
     * the same item.
     */
    override fun areTheSame(otherItem: ExtDaysNodeDto) = node.extDaysType == otherItem.extDaysType

    /**
     * Returns false when any shown field differs, including isSelected, daysCntAvailable or
     * isAnyType.
     */
    override fun hasTheSameContent(otherItem: ExtDaysNodeDto) =
        node.title == otherItem.title &&
            node.daysCnt == otherItem.daysCnt &&
            node.daysCntAvailable == otherItem.daysCntAvailable &&
            node.isSelected == otherItem.isSelected &&
            node.isAnyType == otherItem.isAnyType
}
