package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Модель для представления выбранного элемента.
 *
 * Модель хранит обработчик [onClick] нажатия на нее.
 *
 * @property id идентификатор элемента
 */
sealed class SelectedItem {

    /** Идентификатор элемента */
    abstract val id: String

    /** Обработчик события нажатия на элемент */
    lateinit var onClick: () -> Unit
}
