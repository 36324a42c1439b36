package ru.gardetra.sbis.design.selection.bl.vm.selection.multi

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Вью-модель множественного выбора.
 *
 * @param DATA тип элементов выбора.
 */
interface MultiSelectionViewModel<DATA : SelectorItemModel>
