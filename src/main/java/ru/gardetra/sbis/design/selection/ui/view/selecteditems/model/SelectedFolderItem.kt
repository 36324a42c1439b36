package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Выбранный элемент, отображающий каталог.
 *
 * @property id идентификатор элемента
 * @property name название каталога
 */
data class SelectedFolderItem(
    override val id: String,
    val name: String
) : SelectedItem()
