package ru.gardetra.sbis.crud4.view.datachange

/**
 * Список заменён целиком на [allItems].
 * @property forceScrollToInitialPosition прокрутить список к начальной позиции после замены
 * @property forceScrollInitialPosition начальная позиция для прокрутки
 */
data class SetItems<ITEM>(
    override val allItems: List<ITEM>,
    val forceScrollToInitialPosition: Boolean = false,
    val forceScrollInitialPosition: Int = 0
) : DataChange<ITEM>()
