package ru.gardetra.sbis.design_selection.contract.customization.selected.panel

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Выбранные элементы.
 *
 * @property items выбранные элементы в порядке выбора
 */
data class SelectedData<ITEM : SelectionItem>(val items: List<ITEM> = emptyList())
