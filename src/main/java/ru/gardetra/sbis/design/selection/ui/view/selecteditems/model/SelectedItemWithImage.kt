package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Выбранный элемент с изображением.
 *
 * @property id идентификатор элемента
 * @property imageUrl ссылка на изображение
 * @property text текст элемента
 */
data class SelectedItemWithImage(
    override val id: String,
    val imageUrl: String,
    val text: String
) : SelectedItem()
