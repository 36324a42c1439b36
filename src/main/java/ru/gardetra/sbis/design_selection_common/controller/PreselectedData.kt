package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Элементы, выбранные до открытия экрана выбора.
 *
 * @property ids идентификаторы выбранных элементов
 */
data class PreselectedData(val ids: List<SelectionItemId> = emptyList())
