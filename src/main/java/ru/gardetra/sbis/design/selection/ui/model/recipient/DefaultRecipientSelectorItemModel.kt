package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta

/**
 * Базовая реализация модели получателя: служебные данные задаёт компонент выбора.
 */
abstract class DefaultRecipientSelectorItemModel : RecipientSelectorItemModel {
    override lateinit var meta: SelectorItemMeta
}
