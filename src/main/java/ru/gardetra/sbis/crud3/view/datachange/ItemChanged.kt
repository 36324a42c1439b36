package ru.gardetra.sbis.crud3.view.datachange

/**
 * Изменены элементы: пары (индекс, новый элемент) в [indexItemList].
 */
data class ItemChanged<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
