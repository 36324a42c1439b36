package ru.gardetra.sbis.design.selection.ui.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta

/**
 * Модель элемента списка выбора.
 *
 * @property id Идентификатор элемента.
 * @property title Заголовок элемента.
 * @property subtitle Подзаголовок элемента.
 * @property meta Служебные данные элемента, которые компонент выбора задаёт перед отображением.
 */
interface SelectorItemModel {
    val id: String
    val title: String
    val subtitle: String?
    var meta: SelectorItemMeta
}
