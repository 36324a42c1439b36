/*
 * Group header for list display, matched by id for identity and by text for content.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Заголовок групп списка.
 */
class HeaderData(
    val id: Int,
    val value: String
) : ComparableItem<HeaderData> {
    /**
     * Identity ignores the text.
     */
    override fun areTheSame(data: HeaderData): Boolean = id == data.id

    /**
     * Compares only the text.
     */
    override fun hasTheSameContent(data: HeaderData): Boolean = value == data.value
}
