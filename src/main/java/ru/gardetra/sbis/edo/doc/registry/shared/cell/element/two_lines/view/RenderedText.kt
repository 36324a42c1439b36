package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

/**
 * Результат рендеринга текста для [DocRegistryCellTwoPartTextView].
 *
 * @property text итоговое содержимое для размещения на текущей ширине.
 * @property searchHighlights диапазоны поискового совпадения в [text].
 */
data class RenderedText(
    val text: CharSequence,
    val searchHighlights: List<IntRange>
)
