package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

import kotlin.ranges.IntRange

/**
 * Null text means there is nothing to show. Highlight ranges refer to positions in text.
 */
data class DocRegulationVM(
    /**
     * Текст нормативной базы.
     */
    val text: String?,
    /**
     * Диапазоны подсветки совпадений поиска в тексте
     */
    val searchHighlights: List<IntRange>? = null
)
