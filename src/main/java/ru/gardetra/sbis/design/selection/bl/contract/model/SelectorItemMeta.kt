package ru.gardetra.sbis.design.selection.bl.contract.model

import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy

/**
 * Служебные данные элемента списка выбора.
 *
 * @property isSelected Выбран ли элемент.
 * @property queryRanges Диапазоны символов заголовка, совпавшие со строкой поиска.
 * @property formattedCounter Значение счётчика для отображения, null - без счётчика.
 * @property handleStrategy Стратегия обработки нажатия на элемент.
 */
data class SelectorItemMeta(
    var isSelected: Boolean = false,
    var queryRanges: List<IntRange> = emptyList(),
    var formattedCounter: String? = null,
    var handleStrategy: ClickHandleStrategy = ClickHandleStrategy.DEFAULT
)
