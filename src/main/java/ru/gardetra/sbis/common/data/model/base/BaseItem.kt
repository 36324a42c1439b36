package ru.gardetra.sbis.common.data.model.base

/**
 * Элемент списка: данные [data] с типом элемента [type], по которому адаптер выбирает ячейку, и
 * подтипом [viewType] вида ячейки (например, последний элемент группы).
 */
data class BaseItem<T>(
    val type: Int,
    val viewType: Int = 0,
    val data: T
)
