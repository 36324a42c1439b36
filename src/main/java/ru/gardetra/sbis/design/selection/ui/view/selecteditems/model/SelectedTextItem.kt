package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Выбранный элемент, с текстом.
 *
 * @property id идентификатор элемента
 * @property text отображаемый текст
 */
data class SelectedTextItem(
    override val id: String,
    val text: String
) : SelectedItem()
