package ru.gardetra.sbis.crud3.view.datachange

/**
 * Список заменён целиком на [allItems].
 */
data class SetItems<ITEM>(
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
