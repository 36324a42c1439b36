package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

/**
 * Класс для формирования данных для отображения части текста ячеек, состоящих из двух частей.
 *
 * @property text             текст.
 * @property style            стиль текста.
 * @property searchHighlights диапазоны подсветки результатов поиска.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class DocRegistryCellTextPart(
    val text: String,
    val style: DocRegistryCellTextStyle? = null,
    val searchHighlights: List<IntRange> = emptyList()
)
