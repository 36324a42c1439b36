package ru.gardetra.sbis.crud3.view.datachange

/**
 * Удалены элементы с индексами [indexes], в порядке удаления.
 */
data class ItemRemoved<ITEM>(
    val indexes: List<Long>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
