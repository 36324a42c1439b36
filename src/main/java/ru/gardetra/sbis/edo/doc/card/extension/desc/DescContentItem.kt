package ru.gardetra.sbis.edo.doc.card.extension.desc

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка, представляющий [DescContent].
 *
 * @param content контент инфоблока.
 * @param hasTopPadding имеет ли отступ сверху.
 *
 * @see DescContent
 * @see DescRow
 */
class DescContentItem(val content: DescContent, val hasTopPadding: Boolean) : ComparableItem<DescContentItem> {

    /**
     * Any two items count as the same item, so a list update changes this one in place instead of
     * inserting or removing it.
     */
    override fun areTheSame(otherItem: DescContentItem): Boolean = true

    /**
     * Content is never equal, so every update rebinds the item.
     */
    override fun hasTheSameContent(otherItem: DescContentItem): Boolean = false
}
