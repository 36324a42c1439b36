package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение данных элементов списка при обновлении.
 */
interface ComparableItem<ITEM> {

    /**
     * Представляют ли данные один и тот же элемент (например, совпадают идентификаторы).
     */
    fun areTheSame(otherItem: ITEM): Boolean

    /**
     * Совпадает ли содержимое, то есть нужно ли перерисовывать элемент. По умолчанию сравнивает через equals.
     */
    fun hasTheSameContent(otherItem: ITEM): Boolean = this == otherItem
}
