package ru.gardetra.sbis.edo.linked_docs.base

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для отображения отступа над списком связанных документов.
 */
internal data object LinkedDocTopOffsetItem : ComparableItem<LinkedDocTopOffsetItem> {

    /**
     * There is only one instance, so any two offset items are the same list item.
     */
    override fun areTheSame(otherItem: LinkedDocTopOffsetItem) = true
}
