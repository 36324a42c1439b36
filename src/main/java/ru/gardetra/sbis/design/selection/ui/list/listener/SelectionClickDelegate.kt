package ru.gardetra.sbis.design.selection.ui.list.listener

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Делегат, которому элементы списка выбора передают нажатия.
 */
interface SelectionClickDelegate<in DATA : SelectorItemModel>
