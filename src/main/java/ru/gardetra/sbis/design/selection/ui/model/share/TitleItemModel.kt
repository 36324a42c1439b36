package ru.gardetra.sbis.design.selection.ui.model.share

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Модель заголовка раздела иерархического списка выбора.
 */
interface TitleItemModel : SelectorItemModel
