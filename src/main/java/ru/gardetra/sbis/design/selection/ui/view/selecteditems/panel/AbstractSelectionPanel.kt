package ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Панель выбранных элементов множественного выбора.
 *
 * @param DATA тип элементов выбора.
 */
abstract class AbstractSelectionPanel<DATA : SelectorItemModel>
