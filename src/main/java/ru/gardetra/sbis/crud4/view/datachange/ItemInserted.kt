package ru.gardetra.sbis.crud4.view.datachange

/**
 * Вставлены элементы: пары (индекс, элемент) в [indexItemList], в порядке вставки.
 */
data class ItemInserted<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
