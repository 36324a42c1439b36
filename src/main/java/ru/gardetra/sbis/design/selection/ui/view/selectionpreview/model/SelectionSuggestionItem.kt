package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

/**
 * Подсказка выбора в превью выборки.
 *
 * @property title Основной заголовок.
 * @property count Значение счётчика выбранных элементов.
 */
interface SelectionSuggestionItem {
    val title: String
    val count: Int
}
