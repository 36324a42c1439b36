package ru.gardetra.sbis.design.selection.ui.model.region

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Модель региона в списке выбора.
 *
 * @property counter Количество элементов, относящихся к региону.
 */
interface RegionSelectorItemModel : SelectorItemModel {
    val counter: Int
}
