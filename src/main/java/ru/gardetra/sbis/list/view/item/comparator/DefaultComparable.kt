package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение по умолчанию: данные [item] сравниваются через equals.
 */
class DefaultComparable<ITEM>(private val item: ITEM) : ComparableItem<ITEM> {

    override fun areTheSame(otherItem: ITEM): Boolean = item == otherItem

    override fun hasTheSameContent(otherItem: ITEM): Boolean = item == otherItem
}
