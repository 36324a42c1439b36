package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

/**
 * Реализация [SelectionSuggestionItem] по умолчанию.
 *
 * @property title Основной заголовок.
 * @property count Значение счётчика выбранных элементов.
 */
data class DefaultSelectionSuggestionItem(
    override val title: String,
    override val count: Int
) : SelectionSuggestionItem
