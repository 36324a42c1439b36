package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

/**
 * Результат сокращения текста.
 *
 * @property text сокращенный текст.
 * @property removedTextRange диапазон удаленного из исходного текста фрагмента.
 */
internal data class EllipsizedText(
    val text: CharSequence,
    val removedTextRange: IntRange
)
