package ru.gardetra.sbis.crud3.view.datachange

/**
 * Перемещены элементы: пары (прежний индекс, новый индекс) в [indexPairs], в порядке перемещения.
 */
data class ItemMoved<ITEM>(
    val indexPairs: List<Pair<Long, Long>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
