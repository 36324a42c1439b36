package ru.gardetra.sbis.design_selection.contract.data

/**
 * Элемент выбора - папка, в которую можно перейти.
 *
 * @property isSelectable папку можно выбрать целиком
 */
interface SelectionFolderItem : SelectionItem {
    val isSelectable: Boolean
}
